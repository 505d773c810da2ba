package app.ui.dialog;

import android.view.View;

import java.util.Timer;

/**
 * Stateless, so one shared instance serves every view.
 */
public final class PlayPauseListener implements View.OnClickListener {
	public static final PlayPauseListener INSTANCE = new PlayPauseListener();

	@Override
	public void onClick(View v) {
		lambda$setView$0$BaseActivity(v);
	}

	// toggles playback and restarts the once-a-second progress timer when resuming
	static void lambda$setView$0$BaseActivity(View v){
		if (e.b0.s_2.b_3.isPlaying()){
			e.b0.s_2.b_3.pause();
			// The progress timer is cancelled on pause so it stops ticking while paused.
			e.b0.s_2.c_3.e();
			if (e.b0.s_2.d != null){
				e.b0.s_2.d.cancel();
			}

		}else {
			e.b0.s_2.b_3.start();
			e.b0.s_2.c_3.d();
			// Any old timer is cancelled before a new one is made, so there is never more than one
			// tick per second.
			if (e.b0.s_2.d != null){
				e.b0.s_2.d.cancel();
			}
			e.b0.s_2.d = new Timer();
			e.b0.s_2.d.scheduleAtFixedRate(new PlayerProgressTask(), 0L, 1000L);
		}

	}
}
