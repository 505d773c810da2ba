/*
 * Starts a 200 ms float animation of the window from startState.y to endState.y, feeding frames to
 * the controller's listener. It sets animating first and does nothing while the window is being
 * dragged.
 */
package ui.anim;

import android.animation.ValueAnimator;

public final class StartFadeRunnable implements Runnable {
    public final FadeController target;

    public StartFadeRunnable(FadeController target) {
        this.target = target;
    }

    @Override
    public final void run() {
        FadeController target = this.target;
        if (!target.window.dragging) {
            target.window.animating = true;
            ValueAnimator animator = ValueAnimator.ofFloat(target.window.startState.y, target.window.endState.y);
            animator.setDuration(200);
            animator.addUpdateListener(target.listener);
            animator.start();
        }

    }
}
