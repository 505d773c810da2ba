package lib.nativead.callback;

import com.cyrilia.gamemp3.App;

import app.ads.VungleHelper;

/**
 * When the native placement has loaded, creates the native ad, keeps it in the App and hands its
 * view to the App's waiting listener.
 */
public class NativeAdCallback implements VungleHelper.VungleLoadCallback {
    public final App app;

    public NativeAdCallback(App app) {
        this.app = app;
    }

    @Override
    public void onAdLoaded() {
        // Replaces any earlier native ad, even when creation gives null.
        app.nativeAd = VungleHelper.createNativeAd(null);
        // The view is handed on only when a listener waits; otherwise the ad is just kept.
        if (app.nativeAd != null && app.callback != null) {
            app.callback.onLoadSuccess(app.nativeAd.renderNativeView());
        }
    }

    @Override
    public void onAdLoadFailed() {
    }
}
