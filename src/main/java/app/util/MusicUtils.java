package app.util;

/**
 * Small math helpers for the ui/anim animators.
 */
public final class MusicUtils {

    private MusicUtils() {
    }

    public static boolean inRange(float v, float start, float end) {
        return v >= start && v <= end;
    }

    /**
     * Inverse of lerp: for example, v 15 in 10..20 gives 0.5. When start equals end, the float
     * division yields NaN or infinity.
     */
    public static float rangeFraction(float v, float start, float end) {
        return (v - start) / (end - start);
    }

    public static float lerp(float from, float to, float t) {
        return from + (to - from) * t;
    }

    /**
     * Piecewise-linear value at t over (value, time) pairs given in rising time order; before the
     * first time the first value, after the last time the last value.
     */
    public static float interpolateKeyframes(float t, float... valueTimePairs) {
        // Needs at least one pair, because index 1 is read first. An odd trailing element is
        // ignored. For example, pairs (0,0),(10,1) at t 0.5 give 5.
        int count = valueTimePairs.length / 2;
        if (t <= valueTimePairs[1]) {
            return valueTimePairs[0];
        }
        for (int i = 1; i < count; i++) {
            float startValue = valueTimePairs[2 * i - 2];
            float startTime = valueTimePairs[2 * i - 1];
            float endValue = valueTimePairs[2 * i];
            float endTime = valueTimePairs[2 * i + 1];
            if (t <= endTime) {
                // Two equal times would divide by zero, so the value jumps to the end value.
                if (endTime == startTime) {
                    return endValue;
                }
                return lerp(startValue, endValue, (t - startTime) / (endTime - startTime));
            }
        }
        return valueTimePairs[2 * count - 2];
    }

    public static float clamp(float v, float min, float max) {
        // If min exceeds max, the result is min.
        return Math.max(min, Math.min(max, v));
    }
}
