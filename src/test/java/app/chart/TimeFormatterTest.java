package app.chart;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeFormatterTest {
    @Test
    public void secondsBecomeLrcTimeTags() {
        assertEquals("01:23.50", TimeFormatter.formatSeconds("83.5"));
        assertEquals("00:00.00", TimeFormatter.formatSeconds("0"));
        // rounding to hundredths carries into the next second and minute
        assertEquals("01:00.00", TimeFormatter.formatSeconds("59.999"));
        assertEquals("61:01.25", TimeFormatter.formatSeconds("3661.25"));
    }
}
