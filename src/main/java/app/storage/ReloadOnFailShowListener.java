package app.storage;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class ReloadOnFailShowListener implements IUnityAdsShowListener {
    public ReloadOnFailShowListener() {
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        UnityAds.load(UnityAdsHelper.interstitialPlacementId, new IUnityAdsLoadListener() {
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
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
    }
}
