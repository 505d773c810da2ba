/*
 * Drives the expansion of the floating view, using the animator's integer expandPosition as a
 * timeline plus its alpha value. Up to 540 the paint color shifts, and up to 720 the bounds widen
 * from the docked side. Until 600 icon slot 2 sits at an edge slot; from 600 to 1080 it slides
 * back to its own place. From 1200 to 1620 progress rises, and from 1080 to 1920 the background
 * pulses while fraction is tracked. Every frame ends by applying alpha and redrawing.
 */
package ui.anim;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import app.util.MusicUtils;

public final class ExpandAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingView target;

    public ExpandAnimListener(FloatingView target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        FloatingView view = this.target;
        float position = (long) ((Integer) animation.getAnimatedValue("expandPosition")).intValue();
        // The color here follows the raw fraction of 0–540, without the interpolator.
        if (MusicUtils.inRange(position, 0.0F, 540.0F)) {
            float fraction = MusicUtils.rangeFraction(position, 0.0F, 540.0F);
            view.paint.setColor(view.colors.interpolate(fraction));
        }
        if (MusicUtils.inRange(position, 0.0F, 720.0F)) {
            float fraction = MusicUtils.rangeFraction(position, 0.0F, 720.0F);
            float interpolation = view.interpolator.getInterpolation(fraction);
            float padding = view.padding;
            float doublePadding = 2.0F * padding;
            float bottom = padding + doublePadding;
            float right;
            float left;
            if (view.dockSide == 1) {
                right = view.maxWidth;
                float startLeft = right - doublePadding;
                // On side 1 right stays at maxWidth and left moves from maxWidth − 2·padding to 0;
                // example: maxWidth 200, padding 10, interpolation 0.5 gives left 180 − 90 = 90.
                left = startLeft - interpolation * startLeft;
            } else {
                // On other sides left stays 0 and right grows from 2·padding to maxWidth.
                right = (view.maxWidth - doublePadding) * interpolation + (doublePadding + 0.0F);
                left = 0.0F;
            }
            view.bounds.set(left, padding, right, bottom);
        } else if (position > 720.0F) {
            if (view.dockSide == 1) {
                view.bounds.left = 0.0F;
            } else {
                view.bounds.right = view.maxWidth;
            }
        }
        if (MusicUtils.inRange(position, 0.0F, 600.0F)) {
            // Until 600 slot 2 is laid out at the position of slot 4 on side 1, or slot 0
            // otherwise.
            if (view.dockSide == 1) {
                view.layoutRect(4, view.rects[2]);
            } else {
                view.layoutRect(0, view.rects[2]);
            }
        }
        if (MusicUtils.inRange(position, 0.0F, 1200.0F)) {
            // Every icon except slot 2 stays hidden from 0 through 1200.
            for (int i = 0; i < view.rects.length; i++) {
                if (i != 2) {
                    view.icons[i].setAlpha(0);
                }
            }
        }
        if (MusicUtils.inRange(position, 1200.0F, 1620.0F)) {
            // Progress climbs from 0 to 1 as position goes from 1200 to 1620.
            view.setProgress(MusicUtils.rangeFraction(position, 1200.0F, 1620.0F));
        }
        if (MusicUtils.inRange(position, 600.0F, 1080.0F)) {
            float fraction = MusicUtils.rangeFraction(position, 600.0F, 1080.0F);
            float interpolation = view.interpolator.getInterpolation(fraction);
            Rect rect = view.rects[2];
            view.layoutRect(2, rect);
            int top = rect.top;
            int bottom = rect.bottom;
            float startLeft;
            // Side 1 lerps from slot 4's left to slot 2's own left; other sides use the checked
            // formula, which throws if slot 0's left is beyond slot 2's.
            if (view.dockSide == 1) {
                view.layoutRect(4, view.tmpRect);
                startLeft = MusicUtils.lerp(view.tmpRect.left, rect.left, interpolation);
            } else {
                view.layoutRect(0, view.tmpRect);
                float from = view.tmpRect.left;
                float to = rect.left;
                if (from > to) {
                    throw new IllegalArgumentException("Start size can't be larger than end size.");
                }
                startLeft = (to - from) * interpolation + from;
            }
            int left = (int) startLeft;
            rect.set(left, top, rect.width() + left, bottom);
        } else if (position >= 1080.0F) {
            view.layoutRect(2, view.rects[2]);
        }
        if (MusicUtils.inRange(position, 1080.0F, 1920.0F)) {
            float fraction = MusicUtils.rangeFraction(position, 1080.0F, 1920.0F);
            // The same fade-in, hold, fade-out keyframes as FadeUpdateListener, mapped onto
            // 1080–1920; outside that span the background is fully transparent.
            view.background.setAlpha((int) MusicUtils.interpolateKeyframes(fraction, 0.0F, 0.0F, 255.0F, 0.33F, 255.0F, 0.66F, 0.0F, 1.0F));
        } else {
            view.background.setAlpha(0);
        }
        if (MusicUtils.inRange(position, 1080.0F, 1920.0F)) {
            view.fraction = MusicUtils.rangeFraction(position, 1080.0F, 1920.0F);
        }
        view.setAlpha(((Float) animation.getAnimatedValue("alpha")).floatValue());
        view.invalidate();
    }
}
