/*
 * Integer counterpart of DragUpdateListener. Each frame reports the x/y delta from the current
 * layout params to the positioner's listener, stores the new position, and pushes it to the
 * WindowManager.
 */
package ui.anim;

import android.animation.ValueAnimator;

public final class MoveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingPositioner.IntAnim target;

    public MoveUpdateListener(FloatingPositioner.IntAnim target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator updatedAnimation) {
        FloatingPositioner.IntAnim anim = this.target;
        int startX = (Integer) updatedAnimation.getAnimatedValue("x");
        int startY = (Integer) updatedAnimation.getAnimatedValue("y");
        FloatingPositioner.MoveListener listener = anim.positioner.listener;
        if (listener != null) {
            // The delta is computed before params change, so it is the step since the last applied
            // frame.
            listener.onMove(startX - anim.params.x, startY - anim.params.y);
        }

        anim.params.x = startX;
        anim.params.y = startY;

        try {
            anim.positioner.windowManager.updateViewLayout(anim.positioner.view, anim.params);
        } catch (IllegalArgumentException e) {
            // A rejected layout update cancels the animation.
            updatedAnimation.cancel();
        }

    }
}
