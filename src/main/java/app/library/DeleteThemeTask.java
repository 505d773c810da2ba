package app.library;

import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.GThemeActivity;

import app.StringDecoder;
import app.model.PlaybackParams;
import app.music.provider.RecentPlayContract;

import task.TaskCallback;

import java.io.File;

public class DeleteThemeTask extends TaskCallback {

    public final GThemeActivity activity;
    public final PlaybackParams theme;

    @Override
    public Object doInBackground() throws InterruptedException {
        // theme.label is used as the file path. The file is deleted before the database row.
        File file = new File(theme.label);
        if (file.exists()) {
            file.delete();
        }
        //remove from database
        long timestamp = theme.timestamp;
        try {
            // The row is matched by the theme's timestamp appended to the selection text. No
            // selection arguments are passed.
            App.appContext.getContentResolver().delete(RecentPlayContract.CONTENT_URI, StringDecoder.decode("W1ZF") + timestamp, null);
        }
        catch (Throwable t){
            // Delete failures are swallowed, and onSuccess still removes the theme from the list.
            t.getMessage();
        }
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        // Skipped once the activity is finishing, so the list and the adapter stay untouched.
        if (!activity.isFinishing()) {
            GThemeActivity.themeList.remove(theme);
            activity.binding.playlistView.getAdapter().notifyDataSetChanged();
        }
    }

    public DeleteThemeTask(GThemeActivity activity, PlaybackParams theme) {
        this.activity = activity;
        this.theme = theme;
    }
}
