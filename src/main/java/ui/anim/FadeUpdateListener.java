/*
 * Stores the animator's animated fraction in the view's fraction field and sets the background
 * alpha from fixed keyframes, then redraws. ExpandAnimListener uses the same keyframes over its
 * 1080–1920 span.
 */
package ui.anim;

import android.animation.ValueAnimator;

import app.util.MusicUtils;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingView target;

    public FadeUpdateListener(FloatingView target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        FloatingView view = this.target;
        float fraction = view.fraction = animation.getAnimatedFraction();
        // fade in, hold, then fade out again
        view.background.setAlpha((int) MusicUtils.interpolateKeyframes(fraction, 0.0F, 0.0F, 255.0F, 0.33F, 255.0F, 0.66F, 0.0F, 1.0F));
        view.invalidate();
    }
}
