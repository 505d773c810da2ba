/*
 * Copies each animated float frame into the container's alpha field and redraws it, so a float
 * ValueAnimator drives the container's fade.
 */
package ui.anim;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final FloatingContainer target;

    public AlphaUpdateListener(FloatingContainer target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator updatedAnimation) {
        FloatingContainer container = this.target;
        container.alpha = (Float) updatedAnimation.getAnimatedValue();
        container.invalidate();
    }

}
