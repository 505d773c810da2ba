package app.ui.listener;

import android.view.View;

import media.player.PlayerManager;

public final class PlayerStopClickListener implements View.OnClickListener {
    public static final PlayerStopClickListener INSTANCE = new PlayerStopClickListener();

    @Override
    public final void onClick(View v) {
        if (PlayerManager.getInstance().canSkip()) {
            PlayerManager.getInstance().stopMusic();
        }
    }
}
