package promo.prefs;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.cyrilia.gamemp3.App;

import app.storage.PrefsManager;

public class AdPrefs {
    // The app names no file of its own for these values; they share PrefsManager's store.
    public static SharedPreferences prefs = PrefsManager.getInstance(App.appContext).prefs;

    public static boolean isPackageInstalled(String packageName) {
        try {
            App.appContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
