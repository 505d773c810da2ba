/*
 * Copies each animated float value into the layout's height field and redraws, so a float
 * ValueAnimator drives the FloatingLayoutParams height.
 */
package ui.anim;

import android.animation.ValueAnimator;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingLayoutParams target;

    public HeightUpdateListener(FloatingLayoutParams target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator updatedAnimation) {
        FloatingLayoutParams layout = this.target;
        layout.height = (Float) updatedAnimation.getAnimatedValue();
        layout.invalidate();
    }
}
