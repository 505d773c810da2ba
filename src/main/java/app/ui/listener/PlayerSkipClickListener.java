package app.ui.listener;

import android.view.View;

import media.player.PlayerManager;

public final class PlayerSkipClickListener implements View.OnClickListener {
    public static final PlayerSkipClickListener INSTANCE = new PlayerSkipClickListener();

    @Override
    public final void onClick(View v) {
        if (PlayerManager.getInstance().canSkip()) {
            PlayerManager.getInstance().skipToNext();
        }
    }
}
