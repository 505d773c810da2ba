package lib.ads;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import adsdk.AdCache;
import lib.ads.data.AdInfo;
import promo.prefs.AdPrefs;

/**
 * The cross-promo manager. Nothing is fetched: its entries come only from remote data, which the
 * app does not have.
 */
public class AdManager {
    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final AdManager instance = new AdManager();

    public static Context context;

    public Application application;
    public final AdCache adCache = new AdCache();
    public final Source source = new Source();
    public final Tracker tracker = new Tracker();
    // Set when a native ad may stand in for the promo dialog; nothing in the app sets it.
    public AdInfo backupAd;

    public static AdManager getInstance() {
        return instance;
    }

    // An entry is offered until the user opens or closes it (CommonUtils.recordPackage).
    public boolean canShow(AdInfo info) {
        // A null or empty package_name is never offered; any stored value under the name hides it,
        // whatever the time.
        return !TextUtils.isEmpty(info.package_name) && !AdPrefs.prefs.contains(info.package_name);
    }

    // The entry for the floating icon; nothing in the app sets it.
    public static class Source {
        public AdInfo item;

        /**
         * Null while item is unset.
         */
        public AdInfo current() {
            return item;
        }
    }

    public static class Tracker {
        // Reports an opened entry to the promo server; the app has none, so nothing is sent.
        public void report(AdInfo info) {
        }
    }
}
