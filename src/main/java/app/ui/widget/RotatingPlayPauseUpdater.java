package app.ui.widget;

import android.animation.ValueAnimator;

import com.cyrilia.gamemp3.ui.view.MusicPlayPauseView;

public final class RotatingPlayPauseUpdater implements ValueAnimator.AnimatorUpdateListener {
	public final MusicPlayPauseView view;

	public RotatingPlayPauseUpdater(MusicPlayPauseView view) {
		this.view = view;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		// once the sweep reaches 90 degrees, keep turning and wrap after a full circle
		if ((view.sweepAngle = (Float) animation.getAnimatedValue()) >= 90.0F && (view.rotationAngle += 1.0F) >= 360.0F) {
			view.rotationAngle = 0.0F;
		}
		view.invalidate();
	}
}
