package app.ui.listener;

import android.view.View;

import media.player.PlayerManager;

public final class PlayPauseClickListener implements View.OnClickListener {
    public static final PlayPauseClickListener INSTANCE = new PlayPauseClickListener();

    @Override
    public final void onClick(View v) {
        if (PlayerManager.getInstance().isPlaying()) {
            PlayerManager.getInstance().pauseMusic();
        } else {
            PlayerManager.getInstance().resumeMusic();
        }
    }
}
