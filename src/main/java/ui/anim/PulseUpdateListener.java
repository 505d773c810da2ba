/*
 * Scales the icon rect at pulseIndex around its laid-out center by the animated float value, then
 * redraws.
 */
package ui.anim;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;

public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingView target;

    public PulseUpdateListener(FloatingView target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator updatedAnimation) {
        FloatingView view = this.target;
        int index = view.pulseIndex;
        // A pulseIndex of −1 means no pulse; indexes past the end of rects are ignored too.
        if (index != -1 && index < view.rects.length) {
            view.layoutRect(index, view.tmpRect);
            Rect rect = view.rects[view.pulseIndex];
            float width = view.tmpRect.width();
            // Example: laid-out width 100 and animated value 1.2 give halfWidth 60, so the rect
            // spans centerX ± 60.
            float halfWidth = (Float) updatedAnimation.getAnimatedValue() * width / 2.0F;
            float height = view.tmpRect.height();
            float halfHeight = (Float) updatedAnimation.getAnimatedValue() * height / 2.0F;
            int left = (int) (view.tmpRect.centerX() - halfWidth);
            int right = (int) (view.tmpRect.centerX() + halfWidth);
            rect.set(left, (int) (view.tmpRect.centerY() - halfHeight), right, (int) (view.tmpRect.centerY() + halfHeight));
            // API 28 and later invalidate the whole view; earlier versions invalidate only the
            // pulsed rect.
            if (Build.VERSION.SDK_INT >= 28) {
                view.invalidate();
            } else {
                view.invalidate(rect);
            }
        }

    }
}
