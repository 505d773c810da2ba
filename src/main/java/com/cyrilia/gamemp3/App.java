package com.cyrilia.gamemp3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.bratevio.GRateActivity;
import com.cyrilia.gamemp3.ui.activitys.GMusicPlayerActivity;
import com.vungle.warren.VungleNativeAd;

import app.rewardad.RewardState;
import app.storage.ActivityLifecycleWatcher;
import app.storage.FloatingPlayerManager;
import app.storage.PrefsManager;
import lib.ads.AdLoader;
import lib.ads.AdManager;

/**
 * onCreate runs before any activity or service, so the static contexts and prefs set here are
 * ready for every class afterwards.
 */
public class App extends Application {

    public static Context appContext;
    public static Context context;
    public static Context globalAppContext;
    public static App instance;
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;
    public static boolean sessionEnabled;
    public static boolean chartTaskStarted;

    public AdLoader.Listener callback;
    public VungleNativeAd nativeAd;

    @Override
    public void onCreate() {
        super.onCreate();
        // All three fields hold the same application context, which outlives every activity.
        appContext = context = globalAppContext = getApplicationContext();
        instance = this;
        // prefs and preferences always refer to the same object.
        prefs = preferences = PrefsManager.getInstance(this).prefs;
        FloatingPlayerManager.appContext = appContext;
        // The music bubble shows when the full player closes while music plays, and hides while it is open.
        registerActivityLifecycleCallbacks(new ActivityLifecycleWatcher(GMusicPlayerActivity.class));
        app.ads.AdManager.appContext = appContext;
        RewardState.context = appContext;
        AdManager.getInstance().application = this;
        AdManager.context = appContext;
        // The empty body compiles only because RateCallback has no abstract methods, so
        // GRateActivity gets just its default behaviour.
        GRateActivity.rateCallback = new RateListener() {
        };
    }

    public interface RateListener extends GRateActivity.RateCallback {
    }
}
