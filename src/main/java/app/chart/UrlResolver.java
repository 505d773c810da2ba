package app.chart;

/**
 * Last fallbacks for a song's audio URL and video URL. The app names no server for them, so they
 * find none.
 */
public class UrlResolver {

    /**
     * Always returns null, so callers must treat null as no URL found.
     */
    public static String resolveUrl(String pageUrl) {
        return null;
    }

    public static String fetchBackupUrl(String pageUrl) {
        return null;
    }
}
