package app.ui.listener;

import android.graphics.PorterDuff;
import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.ui.activitys.GDriveModeActivity;
import media.player.PlayerManager;

public final class DriveModeToggleClickListener implements View.OnClickListener {
    public final GDriveModeActivity activity;
    public DriveModeToggleClickListener(GDriveModeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        if (!this.activity.repeatOne) {
            this.activity.repeatOne = true;
            PlayerManager.getInstance().setRepeatMode(100, true);
            this.activity.repeatButton.setImageResource(R.drawable.mr);
        } else {
            this.activity.repeatOne = false;
            PlayerManager.getInstance().setRepeatMode(200, true);
            this.activity.repeatButton.setImageResource(R.drawable.mu);
        }
        this.activity.repeatButton.setColorFilter(this.activity.activeColor, PorterDuff.Mode.SRC_IN);
    }
}
