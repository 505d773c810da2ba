package app.chart;

import java.util.Locale;

public class TimeFormatter {
    // URL; its value is not in the app. The class name tags its requests.
    public static String helpText = "";

    /**
     * Seconds as decimal text ("83.5") to LRC time text ("01:23.50").
     */
    public static String formatSeconds(String seconds) {
        // Rounds to hundredths. For example, 83.5 gives 8350, which is 1 minute, 23 seconds and 50
        // hundredths. Text that is not a number throws.
        long hundredths = Math.round(Double.parseDouble(seconds) * 100);
        return String.format(Locale.US, "%02d:%02d.%02d", hundredths / 6000, hundredths / 100 % 60, hundredths % 100);
    }
}
