package app.remote.core;

/**
 * Rate-limited fetch of the remote data (MainActivity). Its URL and interval are not in the app.
 */
public class RemoteFetcher {
    /**
     * Empty by default; this class never sets it.
     */
    public static String url = "";
    public static RemoteFetcher instance;
    public static long lastFetchTime;
    public static long fetchInterval;
}
