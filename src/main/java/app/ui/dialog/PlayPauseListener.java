/*
 * Stateless play/pause listener shared through INSTANCE; it flips the shared media player in
 * MusicUtils and updates the player view to match.
 */
package app.ui.dialog;

import android.view.View;

import java.util.Timer;

public final class PlayPauseListener implements View.OnClickListener {
	public static final PlayPauseListener INSTANCE = new PlayPauseListener();

	@Override
	public void onClick(View v) {
		togglePlayback(v);
	}

	// toggles playback and restarts the once-a-second progress timer when resuming
	static void togglePlayback(View v){
		if (common.util.MusicUtils.mediaPlayer.isPlaying()){
			// Pausing also cancels the progress timer, so no ticks run while paused.
			common.util.MusicUtils.mediaPlayer.pause();
			common.util.MusicUtils.playerView.showStopped();
			if (common.util.MusicUtils.timer != null){
				common.util.MusicUtils.timer.cancel();
			}

		}else {
			common.util.MusicUtils.mediaPlayer.start();
			common.util.MusicUtils.playerView.showPlaying();
			// A cancelled Timer cannot be scheduled again, so any old one is stopped and a fresh
			// one is created; only one progress task runs, first at once and then every 1000 ms.
			if (common.util.MusicUtils.timer != null){
				common.util.MusicUtils.timer.cancel();
			}
			common.util.MusicUtils.timer = new Timer();
			common.util.MusicUtils.timer.scheduleAtFixedRate(new PlayerProgressTask(), 0L, 1000L);
		}

	}
}
