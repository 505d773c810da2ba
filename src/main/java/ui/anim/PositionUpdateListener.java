/*
 * Feeds a float animation into the window's currentY, truncated to an int, and has the fade
 * controller reposition the window. Frames are ignored while animating is false.
 */
package ui.anim;

import android.animation.ValueAnimator;

public final class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FadeController target;

    public PositionUpdateListener(FadeController target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator updatedAnimation) {
        FloatingWindow window = this.target.window;
        if (window.animating) {
            window.currentY = (int) ((Float) updatedAnimation.getAnimatedValue()).floatValue();
            this.target.updatePosition();
        }
    }
}
