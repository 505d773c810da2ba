package app.chart;

// URL bases; their values are not in the app.
public class ConfigKeys {
    /**
     * These are static and mutable, so a write changes the value for every later reader.
     */
    public static String keyTheme = "";
    public static String keyLanguage = "";
}
