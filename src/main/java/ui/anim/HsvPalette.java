package ui.anim;

import android.graphics.Color;

/**
 * Blends two colours through HSV space: {@code from} and {@code to} hold their hue, saturation
 * and value.
 */
public final class HsvPalette {
    public final float[] from = new float[3];
    public final float[] to = new float[3];
    private final float[] blend = new float[3];

    /** The opaque colour at this fraction of the way from {@code from} to {@code to}. */
    public int interpolate(float fraction) {
        float hueDelta = to[0] - from[0];
        // the hue takes the shorter way round the colour wheel
        if (hueDelta > 180.0F) {
            hueDelta -= 360.0F;
        } else if (hueDelta < -180.0F) {
            hueDelta += 360.0F;
        }
        float hue = from[0] + hueDelta * fraction;
        // Brings the hue back into 0..360. Example: from 350 to 10, the delta is -340, which
        // becomes +20, and at fraction 0.5 the hue 360 wraps to 0.
        blend[0] = hue < 0.0F ? hue + 360.0F : hue % 360.0F;
        blend[1] = from[1] + (to[1] - from[1]) * fraction;
        blend[2] = from[2] + (to[2] - from[2]) * fraction;
        return Color.HSVToColor(blend);
    }
}
