/*
 * Timer task that pushes the shared player's position, in whole seconds, to the player view.
 */
package app.ui.dialog;

import java.util.TimerTask;

import common.util.MusicUtils;

public class PlayerProgressTask extends TimerTask {
    @Override
    public void run() {
        if (MusicUtils.playerView != null) {
            // The update is posted because the timer thread cannot touch the view, and the player
            // is checked again when the post runs.
            MusicUtils.playerView.post(new Runnable() {
                @Override
                public void run() {
                    if (MusicUtils.mediaPlayer != null) {
                        MusicUtils.playerView.setProgress(MusicUtils.mediaPlayer.getCurrentPosition() / 1000);
                    }
                }
            });
        }
    }
}
