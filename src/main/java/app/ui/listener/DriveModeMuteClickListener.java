package app.ui.listener;

import android.graphics.PorterDuff;
import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.ui.activitys.GDriveModeActivity;

import app.storage.AppUtils;
import media.player.PlayerManager;

public final class DriveModeMuteClickListener implements View.OnClickListener {
    public final GDriveModeActivity activity;
    public DriveModeMuteClickListener(GDriveModeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        PlayerManager.getInstance().setRepeatMode(300, false);
        AppUtils.showLongToastRes(R.string.o2);
        this.activity.shuffleButton.setImageResource(R.drawable.n5);
        this.activity.shuffleButton.setColorFilter(this.activity.inactiveColor, PorterDuff.Mode.SRC_IN);
    }
}
