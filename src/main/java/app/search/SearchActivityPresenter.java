package app.search;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.SearchActivity;
import com.gupdate.inter.GGODialogActivity;

import app.StringDecoder;
import app.ads.AdManager;
import app.ads.InterstitialAdListener;
import app.ads.VungleHelper;
import app.ads.nativead.AdListHolder;
import app.chart.PlayerSettings;
import app.presenter.BasePresenter;
import app.rewardad.RewardState;
import app.storage.ScreenshotWatcher;
import app.storage.UnityAdsHelper;

import common.util.MusicUtils;

import update.core.UpdateChecker;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class SearchActivityPresenter extends BasePresenter<SearchActivity> {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public AdManager.InterstitialAdHolder interstitialHolder;
    public Future searchTask;
    public String keyword;
    public ScreenshotWatcher screenshotWatcher;

    public SearchActivityPresenter(Activity activity) {
        AdManager.InterstitialAdHolder holder = new AdManager.InterstitialAdHolder();
        this.interstitialHolder = holder;
        if (!TextUtils.isEmpty(StringDecoder.decode(""))) {
            (holder.interstitialAd = new MaxInterstitialAd(StringDecoder.decode(""), activity)).setListener(new InterstitialAdListener(holder));
            holder.interstitialAd.loadAd();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        VungleHelper.loadAd(VungleHelper.playPlacementId, null);
        AdManager.cacheEnabled = true;
        if (PlayerSettings.getInstance().isActive()) {
            AdListHolder.preload();
        }

        try {
            Context context = App.appContext;
            ScreenshotWatcher.assertMainThread();
            this.screenshotWatcher = new ScreenshotWatcher(context);
            screenshotWatcher.listener = new ScreenshotHost(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        Future future = this.searchTask;
        if (future != null) {
            future.cancel(true);
        }
        AdManager.cacheEnabled = false;
        AdManager.destroyNativeAds();
        boolean showOffer = true;
        if (UpdateChecker.pendingUpdate != null) {
            Objects.requireNonNull(UpdateChecker.instance);
            if (UpdateChecker.pendingUpdate != null) {
                try {
                    String key = UpdateChecker.pendingUpdate.packageName + StringDecoder.decode("");
                    if (UpdateChecker.prefs == null) {
                        UpdateChecker.prefs = App.appContext.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
                    }
                    boolean notShown = UpdateChecker.prefs.getBoolean(key, true);
                    if (!TextUtils.isEmpty(UpdateChecker.pendingUpdate.packageName)
                            && !App.appContext.getPackageName().equals(UpdateChecker.pendingUpdate.packageName)
                            && !MusicUtils.isAppInstalled(UpdateChecker.pendingUpdate.packageName) && notShown) {
                        UpdateChecker.markShown(UpdateChecker.pendingUpdate.packageName + StringDecoder.decode(""));
                    } else {
                        showOffer = false;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    showOffer = false;
                }
            } else {
                showOffer = false;
            }
            if (showOffer) {
                GGODialogActivity.start(App.appContext, UpdateChecker.pendingUpdate);
                UpdateChecker.pendingUpdate = null;
                return;
            }
        }
        UpdateChecker.pendingUpdate = null;
    }

    @Override
    public void onStop() {
        if (this.getView() != null && this.getView().isFinishing() && !RewardState.getInstance().hasValidAdAccess()) {
            // Fall back to the other ad networks when the interstitial is not ready
            if (interstitialHolder != null && (interstitialHolder.interstitialAd != null && interstitialHolder.interstitialAd.isReady())) {
                if (interstitialHolder.interstitialAd != null && interstitialHolder.interstitialAd.isReady()) {
                    interstitialHolder.interstitialAd.showAd();
                }
            } else {
                if (!VungleHelper.playAd()) {
                    UnityAdsHelper.showAd(this.getView());
                }
            }
        }
    }

    @Override
    public void onPause() {
        try {
            if (screenshotWatcher != null) {
                screenshotWatcher.stopObserving();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        try {
            if (screenshotWatcher != null) {
                screenshotWatcher.startObserving();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // The screenshot report's listener: the report carries the keyword searched on this page.
    public static class ScreenshotHost implements ScreenshotWatcher.ScreenshotListener {
        public final SearchActivityPresenter owner;

        public ScreenshotHost(SearchActivityPresenter owner) {
            this.owner = owner;
        }
    }
}
