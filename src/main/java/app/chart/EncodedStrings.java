package app.chart;

// URL base; its value is not in the app. The class name tags its requests.
public class EncodedStrings {
    /**
     * Static and mutable, so every reader sees the last value written.
     */
    public static String label = "";
}
