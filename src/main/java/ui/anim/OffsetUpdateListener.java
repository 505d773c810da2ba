/*
 * Copies each animated float value into the container's offsetY and redraws, so a float
 * ValueAnimator drives its vertical offset.
 */
package ui.anim;

import android.animation.ValueAnimator;

public final class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingContainer target;

    public OffsetUpdateListener(FloatingContainer target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator updatedAnimation) {
        FloatingContainer container = this.target;
        container.offsetY = (Float) updatedAnimation.getAnimatedValue();
        container.invalidate();
    }
}
