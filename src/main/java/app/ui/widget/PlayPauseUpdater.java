package app.ui.widget;

import android.animation.ValueAnimator;

import com.cyrilia.gamemp3.ui.view.MusicPlayPauseView;

public final class PlayPauseUpdater implements ValueAnimator.AnimatorUpdateListener {
	public final MusicPlayPauseView view;

	public PlayPauseUpdater(MusicPlayPauseView view) {
		this.view = view;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		view.animationProgress = (Float) animation.getAnimatedValue();
		view.invalidate();
	}
}
