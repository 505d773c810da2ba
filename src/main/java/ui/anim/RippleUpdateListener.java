/*
 * Advances the container's ripple effect each frame. The ripple paint alpha follows keyframes over
 * the whole animation. Between 180 and 300 ms of play time, the glow color shifts and the two
 * icons cross-fade. The 20 ripple values scale with the animated fraction.
 */
package ui.anim;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import app.util.MusicUtils;

public final class RippleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final FloatingContainer target;

    public RippleUpdateListener(FloatingContainer target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator updatedAnimation) {
        FloatingContainer container = this.target;
        long playTime = updatedAnimation.getCurrentPlayTime();
        float animatedFraction = updatedAnimation.getAnimatedFraction();
        int rippleAlpha = (int) MusicUtils.interpolateKeyframes(animatedFraction, 0.0F, 0.0F, 0.0F, 0.3F, 255.0F, 0.5F, 225.0F, 0.7F, 0.0F, 1.0F);
        container.ripplePaint.setAlpha(rippleAlpha);
        float time = playTime;
        // This window uses elapsed play time in ms rather than the fraction, so it stays at
        // 180–300 ms whatever the duration.
        if (MusicUtils.inRange(time, 180.0F, 300.0F)) {
            float fraction = MusicUtils.rangeFraction(time, 180.0F, 300.0F);
            container.glowPaint.setColor(container.colors.interpolate(fraction));
            // cross-fade between the two icons
            Drawable fadingIcon;
            // Mode 1 fades secondaryIcon in and primaryIcon out, other modes the reverse; at
            // fraction 0.5 both get alpha 127, and clamping keeps values within 0–255.
            if (container.config.mode == 1) {
                container.secondaryIcon.setAlpha((int) MusicUtils.clamp(fraction * 255.0F, 0.0F, 255.0F));
                fadingIcon = container.primaryIcon;
            } else {
                container.primaryIcon.setAlpha((int) MusicUtils.clamp(fraction * 255.0F, 0.0F, 255.0F));
                fadingIcon = container.secondaryIcon;
            }
            fadingIcon.setAlpha((int) MusicUtils.clamp((1.0F - fraction) * 255.0F, 0.0F, 255.0F));
        }
        // ripples and rippleSpeeds must each hold at least 20 entries.
        for (int i = 0; i < 20; i++) {
            container.ripples[i] = container.rippleSpeeds[i] * animatedFraction;
        }
        container.invalidate();
    }
}
