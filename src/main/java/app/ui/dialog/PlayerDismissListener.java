/*
 * On dialog dismissal, stops the shared MusicUtils preview. It stops and releases the media
 * player, resets the player view to stopped and cancels the progress timer. Each field is nulled
 * behind its own null check, so the next preview starts fresh.
 */
package app.ui.dialog;

import common.util.MusicUtils;

public class PlayerDismissListener implements android.content.DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(android.content.DialogInterface dialogInterface) {
        if (MusicUtils.mediaPlayer != null) {
            MusicUtils.mediaPlayer.stop();
            MusicUtils.mediaPlayer.release();
            MusicUtils.mediaPlayer = null;
        }
        if (MusicUtils.playerView != null) {
            MusicUtils.playerView.showStopped();
            MusicUtils.playerView = null;
        }
        if (MusicUtils.timer != null) {
            MusicUtils.timer.cancel();
            MusicUtils.timer = null;
        }
    }
}
