package app.ui.listener;

import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.ui.activitys.GMusicYTActivity;

import app.storage.AppUtils;
import media.player.PlayerManager;

public final class YtPlayClickListener implements View.OnClickListener {
    public final GMusicYTActivity activity;
    public YtPlayClickListener(GMusicYTActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        if (this.activity.currentSong != null) {
            this.activity.videoView.pause();
            GMusicYTActivity.isResumed = false;
            this.activity.isRated = true;
            PlayerManager.getInstance().playSong(this.activity.currentSong);
            if (this.activity.videoView.getCurrentPosition() > 0) PlayerManager.getInstance().seekTo(this.activity.videoView.getCurrentPosition());
            AppUtils.showLongToastRes(R.string.od);
            this.activity.finish();
        }
    }
}
