package lib.platform.common.app.api.base.utils;

import android.content.Context;
import android.content.Intent;

import com.cyrilia.gamemp3.App;

import promo.prefs.AdPrefs;

public class CommonUtils {

    // Records when the user opened or closed the promoted package (read by AdManager.canShow).
    public static void recordPackage(String packageName, long time) {
        AdPrefs.prefs.edit().putLong(packageName, time).apply();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    // Starts the package when it is installed; its store page address is not in the app.
    public static void openPackage(String packageName) {
        Intent intent = App.appContext.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // Needed because the start comes from the application context, not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.appContext.startActivity(intent);
        }
    }

    public static int dipToPixels(Context context, int dp) {
        // The 0.5 rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5, so 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
