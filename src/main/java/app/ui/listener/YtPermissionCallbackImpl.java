package app.ui.listener;

import com.cyrilia.gamemp3.ui.activitys.GMusicYTActivity;

import app.storage.FloatLyricShower;
import floatwindow.callback.PermissionCallback;

public class YtPermissionCallbackImpl implements PermissionCallback {
    public final GMusicYTActivity activity;
    public YtPermissionCallbackImpl(GMusicYTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(boolean z) {
        if (z && this.activity.currentSong != null) {
            FloatLyricShower.showFloatLyric(this.activity, this.activity.currentSong, this.activity.songList, this.activity.videoView.getCurrentPosition());
            this.activity.isRated = true;
            this.activity.finish();
        }

    }
}
