package app.util;

import static app.util.MusicUtils.interpolateKeyframes;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MusicUtilsTest {

    @Test
    public void keyframesBlendBetweenTheirTimesAndHoldOutsideThem() {
        // the bubble's burst: 0 until 0.3, 255 at 0.5, 225 at 0.7, 0 at 1
        float[] burst = {0.0F, 0.0F, 0.0F, 0.3F, 255.0F, 0.5F, 225.0F, 0.7F, 0.0F, 1.0F};
        assertEquals(0.0F, interpolateKeyframes(-0.5F, burst), 0.01F);
        assertEquals(0.0F, interpolateKeyframes(0.2F, burst), 0.01F);
        assertEquals(127.5F, interpolateKeyframes(0.4F, burst), 0.01F);
        assertEquals(240.0F, interpolateKeyframes(0.6F, burst), 0.01F);
        assertEquals(112.5F, interpolateKeyframes(0.85F, burst), 0.01F);
        assertEquals(0.0F, interpolateKeyframes(1.5F, burst), 0.01F);
        // the highlight: up to 255 by 0.33, held to 0.66, down to 0 at 1
        float[] highlight = {0.0F, 0.0F, 255.0F, 0.33F, 255.0F, 0.66F, 0.0F, 1.0F};
        assertEquals(255.0F, interpolateKeyframes(0.5F, highlight), 0.01F);
        assertEquals(127.5F, interpolateKeyframes(0.83F, highlight), 0.01F);
    }
}
