package app.storage;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class ForwardingShowListener implements IUnityAdsShowListener {
    public final IUnityAdsShowListener delegate;

    public ForwardingShowListener(IUnityAdsShowListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        if (delegate != null) {
            delegate.onUnityAdsShowFailure(placementId, error, message);
        }
        UnityAds.load(UnityAdsHelper.rewardedPlacementId, new IUnityAdsLoadListener() {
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
        if (delegate != null) {
            delegate.onUnityAdsShowStart(placementId);
        }
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        if (delegate != null) {
            delegate.onUnityAdsShowClick(placementId);
        }

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (delegate != null) {
            delegate.onUnityAdsShowComplete(placementId, state);
        }
    }
}
