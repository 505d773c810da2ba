/*
 * Collapses the floating view one ValueAnimator frame at a time, reading the named values
 * expandPosition, alpha and percent. The integer expandPosition acts as a timeline. From 0 to 180
 * progress runs backwards. From 180 to 720 icon slot 2 slides toward slot 4 or slot 0, depending
 * on dockSide. From 120 to 720 the bounds narrow and the paint color shifts. Every frame then
 * applies alpha, redraws, and forwards percent to the progress listener if one is set.
 */
package ui.anim;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import app.util.MusicUtils;

public final class CollapseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingView target;

    public CollapseUpdateListener(FloatingView target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        FloatingView view = this.target;
        float position = (long) ((Integer) animation.getAnimatedValue("expandPosition")).intValue();
        float left = 0.0F;
        if (MusicUtils.inRange(position, 0.0F, 180.0F)) {
            // Progress is 1 minus the share of 0–180 covered, so it falls from full toward zero
            // across this span.
            view.setProgress(1.0F - MusicUtils.rangeFraction(position, 0.0F, 180.0F));
        }
        // Past 180 every icon except slot 2 is hidden, leaving only that icon to travel.
        if (position > 180.0F) {
            for (int i = 0; i < view.rects.length; i++) {
                if (i != 2) {
                    view.icons[i].setAlpha(0);
                }
            }
        }
        if (MusicUtils.inRange(position, 180.0F, 720.0F)) {
            float fraction = MusicUtils.rangeFraction(position, 180.0F, 720.0F);
            float interpolation = view.interpolator.getInterpolation(fraction);
            Rect rect = view.rects[2];
            // rects[2] is first reset to its laid-out position, so only its left edge moves while
            // top, bottom and width come from layout.
            view.layoutRect(2, rect);
            int top = rect.top;
            int bottom = rect.bottom;
            float startLeft;
            if (view.dockSide == 1) {
                view.layoutRect(4, view.tmpRect);
                float from = rect.left;
                float to = view.tmpRect.left;
                // On side 1 the icon moves right toward slot 4, so its start must not exceed the
                // target or this throws.
                if (from > to) {
                    throw new IllegalArgumentException("Start size can't be larger than end size.");
                }
                // Example: from 100, to 300, interpolation 0.25 gives 100 + 200·0.25 = 150.
                startLeft = (to - from) * interpolation + from;
            } else {
                view.layoutRect(0, view.tmpRect);
                startLeft = MusicUtils.lerp(rect.left, view.tmpRect.left, interpolation);
            }
            int rectLeft = (int) startLeft;
            int rectRight = rect.width() + rectLeft;
            view.rects[2].set(rectLeft, top, rectRight, bottom);
        }
        if (MusicUtils.inRange(position, 120.0F, 720.0F)) {
            float fraction = MusicUtils.rangeFraction(position, 120.0F, 720.0F);
            float interpolation = view.interpolator.getInterpolation(fraction);
            // The paint color is read from the palette at the interpolated fraction, not the raw
            // one.
            view.paint.setColor(view.colors.interpolate(interpolation));
            float padding = view.padding;
            float doublePadding = 2.0F * padding;
            // bottom is three paddings, so the bounds start at padding and are two paddings tall.
            float bottom = padding + doublePadding;
            float right;
            if (view.dockSide == 1) {
                right = view.maxWidth;
                float startRight = right - doublePadding;
                // On side 1 the right edge stays at maxWidth and left grows as
                // interpolation·(maxWidth − 2·padding); with maxWidth 200 and padding 10,
                // interpolation 0 gives left 0 and 1 gives left 180.
                left = startRight - (1.0F - interpolation) * startRight;
            } else {
                // On other sides left stays 0 and right shrinks from maxWidth to 2·padding; with
                // 200 and 10, interpolation 0 gives 200 and 1 gives 20.
                right = (1.0F - interpolation) * (view.maxWidth - doublePadding) + (doublePadding + 0.0F);
            }
            view.bounds.set(left, padding, right, bottom);
        }
        view.setAlpha(((Float) animation.getAnimatedValue("alpha")).floatValue());
        view.invalidate();
        // percent is read and forwarded only when a progress listener is set.
        FloatingView.ProgressListener progressListener = view.progressListener;
        if (progressListener != null) {
            float percent = (Float) animation.getAnimatedValue("percent");
            ((FloatingWindow.ProgressForwarder) progressListener).onProgress(percent);
        }
    }
}
