package app.chart;

/**
 * Holds no state, so checkSecondarySource may be called any number of times.
 */
public class NetworkSourceLoader {

    /**
     * Re-checks the secondary source after the VPN notice closes. The app names no URL for it, so
     * there is nothing to check.
     */
    public static void checkSecondarySource() {
    }
}
