package app.storage;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.StringDecoder;
import media.player.PlayerManager;

public class UnityAdsHelper {
    public static final String TAG = "u0";
    public static String interstitialPlacementId;
    public static String rewardedPlacementId;

    public static void showAd(Activity activity) {
        try {
            if (PlayerManager.getInstance().isPlaying()) return;
            UnityAds.show(activity, rewardedPlacementId, new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error,
                                                  String message) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    UnityAds.load(rewardedPlacementId, new IUnityAdsLoadListener() {
                        @Override
                        public void onUnityAdsAdLoaded(String loadedPlacementId) {

                        }

                        @Override
                        public void onUnityAdsFailedToLoad(String failedPlacementId,
                                                           UnityAds.UnityAdsLoadError loadError, String loadMessage) {

                        }
                    });
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {

                }

                @Override
                public void onUnityAdsShowClick(String placementId) {

                }

                @Override
                public void onUnityAdsShowComplete(String placementId,
                                                   UnityAds.UnityAdsShowCompletionState state) {

                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
