package app.player.fragment;

import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

import app.storage.PrefsManager;
import app.storage.SettingsStore;
import media.player.PlayerManager;

/**
 * Play-mode button of the player: steps to the next of the modes PlayerFragment.bindUI restores
 * (0 in order, 1 repeat the song, 2 shuffle), sets it on the player, shows its icon and saves the
 * index that SettingsStore.getIndex reads.
 */
public final class PlayModeClickListener implements View.OnClickListener {
    public final PlayerFragment holder;

    public PlayModeClickListener(PlayerFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Wraps around: after mode 2 comes 0, so clicks cycle 0, 1, 2, 0.
        int index = (SettingsStore.getIndex() + 1) % 3;
        switch (index) {
            case 0:
                // 100, 200 and 300 are the codes handed to setRepeatMode; only mode 1 passes true.
                PlayerManager.getInstance().setRepeatMode(100, false);
                holder.playModeButton.setImageResource(R.drawable.mv);
                break;
            case 1:
                PlayerManager.getInstance().setRepeatMode(200, true);
                holder.playModeButton.setImageResource(R.drawable.ms);
                break;
            default:
                PlayerManager.getInstance().setRepeatMode(300, false);
                holder.playModeButton.setImageResource(R.drawable.n7);
                break;
        }
        // Saved after the player and icon change, so the next click steps on from this mode.
        PrefsManager.getInstance(App.appContext).put(SettingsStore.indexKey, index);
    }
}
