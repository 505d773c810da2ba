package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.cyrilia.gamemp3.App;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleNativeAd;
import com.vungle.warren.error.VungleException;
import app.StringDecoder;

public class VungleHelper {

    public static final String TAG = "e";
    public static String playPlacementId = "";
    public static String nativePlacementId = "";
    public static Context appContext;

    public static VungleNativeAd createNativeAd(PlayAdCallback callback) {
        if (TextUtils.isEmpty(nativePlacementId)) return null;
        try {
            AdConfig adConfig = new AdConfig();
            adConfig.setAdSize(AdConfig.AdSize.VUNGLE_MREC);
            adConfig.setMuted(true);
            return Vungle.getNativeAd(nativePlacementId, adConfig, callback);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    public static boolean loadAd(String placementId, final VungleLoadCallback callback) {
        try {
            if (!App.sessionEnabled) return false;
            if (Vungle.isInitialized() && !TextUtils.isEmpty(placementId)) {
                Vungle.loadAd(placementId, new LoadAdCallback() {
                    @Override
                    public void onAdLoad(String id) {
                        StringDecoder.decode("");
                        if (callback != null) callback.onAdLoaded();
                    }

                    @Override
                    public void onError(String id, VungleException exception) {
                        StringDecoder.decode("");
                        exception.getMessage();
                        if (callback != null) callback.onAdLoadFailed();
                    }
                });
                return true;
            }
            return false;
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }
    }

    public static boolean playAd() {
        if (TextUtils.isEmpty(playPlacementId)) return false;
        if (!App.sessionEnabled) return false;
        try {
            if (Vungle.canPlayAd(playPlacementId)) {
                AdConfig config = new AdConfig();
                config.setMuted(true);
                Vungle.playAd(playPlacementId, config, new PlayAdCallback() {

                    @Override
                    public void onAdStart(String id) {
                    }

                    @Override
                    public void onAdEnd(String id) {
                    }

                    @Override
                    public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                    }

                    @Override
                    public void onAdClick(String id) {

                    }

                    @Override
                    public void onAdRewarded(String id) {
                    }

                    @Override
                    public void onAdLeftApplication(String id) {

                    }

                    @Override
                    public void onError(String id, VungleException exception) {

                    }

                    @Override
                    public void onAdViewed(String id) {
                    }

                    @Override
                    public void creativeId(String id) {
                    }
                });

                return true;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }

    public interface VungleLoadCallback {
        void onAdLoaded();

        void onAdLoadFailed();
    }


}
