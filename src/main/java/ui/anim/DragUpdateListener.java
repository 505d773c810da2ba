/*
 * Moves a window view along a float x/y animation. Each frame reports the movement delta to the
 * positioner's listener, truncates the position into the layout params, and applies them through
 * the WindowManager.
 */
package ui.anim;

import android.animation.ValueAnimator;

public final class DragUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingPositioner.FloatAnim target;

    public DragUpdateListener(FloatingPositioner.FloatAnim target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator updatedAnimation) {
        FloatingPositioner.FloatAnim anim = this.target;
        float startX = (Float) updatedAnimation.getAnimatedValue("x");
        float startY = (Float) updatedAnimation.getAnimatedValue("y");
        FloatingPositioner.MoveListener listener = anim.positioner.listener;
        if (listener != null) {
            // The delta is taken before params are updated, so it is measured from the last
            // applied integer position.
            listener.onMove(startX - anim.params.x, startY - anim.params.y);
        }

        anim.params.x = (int) startX;
        anim.params.y = (int) startY;

        try {
            anim.positioner.windowManager.updateViewLayout(anim.positioner.view, anim.params);
        } catch (IllegalArgumentException e) {
            // If the WindowManager rejects the update, the animation is cancelled instead of
            // continuing.
            updatedAnimation.cancel();
        }

    }
}
