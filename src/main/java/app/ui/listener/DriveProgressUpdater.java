package app.ui.listener;

import com.cyrilia.gamemp3.ui.activitys.GDriveModeActivity;

import app.storage.AppUtils;
import media.player.PlayerManager;

public final class DriveProgressUpdater implements Runnable {
    public final GDriveModeActivity activity;
    public DriveProgressUpdater(GDriveModeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        long currentPosition = PlayerManager.getInstance().getPlayingPosition();
        long duration = PlayerManager.getInstance().getDuration();
        this.activity.progressBar.setMax((int) duration);
        this.activity.progressBar.setProgress((int) currentPosition);
        this.activity.positionText.setText(AppUtils.formatDuration(currentPosition));
        this.activity.durationText.setText(AppUtils.formatDuration(duration));
    }

}
