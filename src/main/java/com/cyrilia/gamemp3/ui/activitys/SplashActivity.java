/*
 * Chooses between a first-launch welcome screen and a normal timed splash by reading the boolean
 * preference SettingsStore.sortKey, which defaults to true. On the welcome path, bindUI shows
 * container gb, hides gc, shows un and blocks taps on z5. initView then re-enables z5 after 1100
 * ms and attaches the tap handler, which opens the main screen and clears the flag. On later
 * launches, bindUI shows gc instead and posts a LaunchMainRunnable with the presenter after one
 * second. restoreState pushes gb down by the navigation bar height.
 */
package com.cyrilia.gamemp3.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.umeng.commonsdk.UMConfigure;

import app.StringDecoder;
import app.chart.PlayerSettings;
import app.search.LaunchMainRunnable;
import app.search.SplashPresenter;
import app.storage.SettingsStore;
import app.storage.AppUtils;
import app.storage.InstallReferrerCallback;
import app.storage.PrefsManager;
import app.ui.base.LayoutActivity;

import common.util.MusicUtils;

public class SplashActivity extends LayoutActivity {
    public static final int INITIAL_PAGE = 0;

    @Override
    public void bindUI(View rootView) {
        getWindow().setNavigationBarColor(ContextCompat.getColor(App.appContext, R.color.ir));
        // Runtime permission requests exist only from API 23; below that, permissions are granted
        // at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (!MusicUtils.hasStartPermission(App.appContext)){
                // Request code 111 is what identifies this request in the permission result
                // callback.
                ActivityCompat.requestPermissions(this, new String[]{
                        StringDecoder.decode("U1wcEQkaAEsIV0AVChUADQoWHGUqKjI2OyAgZncqLSc/OzYsfWA5JCM=")}, 111);
            }
        }
        // First launch: show the welcome screen until the user taps to continue
        if (PrefsManager.getInstance(App.appContext).getBoolean(SettingsStore.sortKey, true)) {
            findViewById(R.id.gc).setVisibility(View.GONE);
            findViewById(R.id.gb).setVisibility(View.VISIBLE);
            // The flag is read as true on the very first run and set to false before connecting,
            // so the referrer query is started at most once, even if the connection attempt
            // throws.
            if (PrefsManager.getInstance(App.appContext).getBoolean(StringDecoder.decode("QVYeEAI="), true)){
                PrefsManager.getInstance(App.appContext).put(StringDecoder.decode("QVYeEAI="),false);
                try {
                    Context context = App.appContext;
                    com.android.installreferrer.api.InstallReferrerClient referrerClient = com.android.installreferrer.api.InstallReferrerClient.newBuilder(context).build();
                    // startConnection returns before the service is connected, so the result
                    // arrives in the callback, which is handed the client.
                    referrerClient.startConnection(new InstallReferrerCallback(referrerClient));
                } catch (Throwable throwable) {
                    // A failure is only logged, so the welcome screen still appears.
                    throwable.printStackTrace();
                }
            }
            // z5 stays unclickable while un is visible, until the task that initView posts for
            // 1100 ms later enables it.
            findViewById(R.id.z5).setClickable(false);
            findViewById(R.id.un).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.gc).setVisibility(View.VISIBLE);
            findViewById(R.id.gb).setVisibility(View.GONE);
            SplashPresenter presenter = (SplashPresenter) getPresenter();
            // launched is static and the welcome tap sets it, so UMConfigure.init is not run a
            // second time in the same process.
            if (!SplashPresenter.launched) {
                UMConfigure.init(App.appContext, "YOUR_UMENG_APP_KEY", "google_play", UMConfigure.DEVICE_TYPE_PHONE, null);
            }
            // After 1000 ms on the main handler, the runnable receives both the presenter and this
            // activity.
            AppUtils.mainHandler.postDelayed(new LaunchMainRunnable(presenter, this), 1000L);
        }
    }

    @Override
    public Object createModel() {
        return new SplashPresenter();
    }

    @Override
    public void initView() {
        // This is the same test as in bindUI, so the delayed task and the tap handler exist only
        // on the welcome path.
        if (PrefsManager.getInstance(App.appContext).getBoolean(SettingsStore.sortKey, true)) {
            findViewById(R.id.un).postDelayed(new Runnable() {
                @Override
                public void run() {
                    findViewById(R.id.un).setVisibility(View.GONE);
                    findViewById(R.id.z5).setClickable(true);
                }
            }, 1100L);
                findViewById(R.id.z5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SplashActivity activity = SplashActivity.this;
                        // If PlayerSettings reports active, the tap opens MainActivity; otherwise
                        // it opens CMainMusicActivity.
                        activity.startActivity(PlayerSettings.getInstance().isActive() ? new Intent(activity, MainActivity.class)
                                : new Intent(activity, CMainMusicActivity.class));
                        activity.overridePendingTransition(0, R.anim.ad);
                        activity.finish();
                        // Clearing the flag sends every later launch down the timed-splash branch
                        // of bindUI.
                        PrefsManager.getInstance(App.appContext).put(SettingsStore.sortKey, false);
                        UMConfigure.init(App.appContext, "YOUR_UMENG_APP_KEY", "google_play", UMConfigure.DEVICE_TYPE_PHONE, null);
                        SplashPresenter.launched = true;
                    }
                });
            // setOnClickListener makes the view clickable again; bindUI's guard holds until the task above
            findViewById(R.id.z5).setClickable(false);
            long curentTime = System.currentTimeMillis();
            // Stores the welcome-screen time in epoch milliseconds.
            PrefsManager.getInstance(App.appContext).put(StringDecoder.decode("VFsKEBIsCxUdXG0MCgsW"), curentTime);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.he;
    }

    @Override
    public void finish() {
        // This runs on every finish of this activity, so the ae exit animation applies on both
        // paths.
        overridePendingTransition(0, R.anim.ae);
        super.finish();
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        FrameLayout rootView = (FrameLayout) findViewById(R.id.gb);
        try {
            int navigationHeight = AppUtils.getNavigationBarHeight(this);
            if (navigationHeight > 0) {
                // Building params from the old ones keeps their width and height, and only the top
                // margin is then set.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(rootView.getLayoutParams());
                layoutParams.setMargins(0, navigationHeight, 0, 0);
                rootView.setLayoutParams(layoutParams);
            }
        } catch (Throwable throwable) {
            // If the bar height cannot be read, the layout is left as inflated.
            throwable.printStackTrace();
        }
    }

}
