package app.library;

import android.database.Cursor;

import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.GThemeActivity;

import app.StringDecoder;
import app.model.PlaybackParams;
import app.music.provider.RecentPlayContract;

import task.TaskCallback;

import java.util.ArrayList;

public class ThemeLoadTask extends TaskCallback {

    public final GThemeActivity activity;

    @Override
    public Object doInBackground() throws InterruptedException {
        // Stays null when the query gives no cursor or fails. onSuccess then adds only the fixed
        // entries.
        ArrayList<PlaybackParams> themes = null;
        try {
            Cursor cursor = App.appContext.getContentResolver().query(RecentPlayContract.CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                themes = new ArrayList<>();
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow throws if a column is absent. The catch then discards
                    // the rows read so far and returns null.
                    long timestamp = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                    String data = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                    PlaybackParams theme = new PlaybackParams(data, timestamp);

                    themes.add(theme);
                }
                cursor.close();
            }
        } catch (Throwable t) {
        	t.getMessage();
        	themes = null;
        }
        return themes;
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList<PlaybackParams> themes = (ArrayList<PlaybackParams>) result;
        if (!activity.isFinishing()) {
            // The order sets list positions: the picker tile first, then the stored themes, then
            // the built-in track indices.
            GThemeActivity.themeList.add(new PlaybackParams(true));

            if (themes != null && themes.size() > 0) {
                GThemeActivity.themeList.addAll(themes);
            }

            // Built-in entries by track index. Index 107 is not added here.
            GThemeActivity.themeList.add(new PlaybackParams(100));
            GThemeActivity.themeList.add(new PlaybackParams(101));
            GThemeActivity.themeList.add(new PlaybackParams(102));
            GThemeActivity.themeList.add(new PlaybackParams(103));
            GThemeActivity.themeList.add(new PlaybackParams(104));
            GThemeActivity.themeList.add(new PlaybackParams(105));
            GThemeActivity.themeList.add(new PlaybackParams(106));
            GThemeActivity.themeList.add(new PlaybackParams(108));

            activity.binding.playlistView.getAdapter().notifyDataSetChanged();
        }
    }

    public ThemeLoadTask(GThemeActivity activity) {
        this.activity = activity;
    }
}
