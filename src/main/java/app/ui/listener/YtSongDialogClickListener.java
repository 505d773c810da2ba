package app.ui.listener;

import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.GMusicYTActivity;

import app.ui.dialog.SongListDialog;

public final class YtSongDialogClickListener implements View.OnClickListener {
    public final GMusicYTActivity activity;
    public YtSongDialogClickListener(GMusicYTActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        if (this.activity.currentSong != null) {
            try {
                new SongListDialog(this.activity, this.activity.currentSong, this.activity).show();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

}
