package app.chart;

// Log tag and URL base; their values are not in the app. The class name tags its requests.
public class PreferenceKeys {
    /**
     * Static and mutable, so a write is seen by every later reader.
     */
    public static String TAG = "";
    public static String keyPlaylist = "";
}
