package update.core;

import android.content.SharedPreferences;

/**
 * Holds a pending offer to install another app. Nothing in the app sets pendingUpdate (it comes
 * from remote data).
 */
public class UpdateChecker {
    public static final UpdateChecker instance = new UpdateChecker();
    public static UpdateInfo pendingUpdate;
    /**
     * Must be set before markShown is called; markShown uses it without a null check.
     */
    public static SharedPreferences prefs;

    // Stores that the offer under this key was shown.
    public static void markShown(String key) {
        prefs.edit().putBoolean(key, false).apply();
    }

    public static class UpdateInfo {
        public String packageName;
    }
}
