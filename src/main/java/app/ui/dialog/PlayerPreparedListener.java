/*
 * Runs when the shared MusicUtils player is prepared; starts playback and shows the playing state.
 */
package app.ui.dialog;

import common.util.MusicUtils;

public class PlayerPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
    @Override
    public void onPrepared(android.media.MediaPlayer mediaPlayer) {
        if (MusicUtils.mediaPlayer != null) {
            MusicUtils.mediaPlayer.start();
        }
        MusicUtils.playerView.showPlaying();
        // Duration is in milliseconds, so dividing by 1000 gives a maximum in seconds; for
        // example, 215000 becomes 215.
        MusicUtils.playerView.setMax(MusicUtils.mediaPlayer.getDuration() / 1000);
    }
}
