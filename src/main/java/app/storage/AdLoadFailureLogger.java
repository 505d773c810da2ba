package app.storage;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.StringDecoder;

public class AdLoadFailureLogger implements IUnityAdsLoadListener {
    public AdLoadFailureLogger() {
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        StringDecoder.decode("");
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
    }
}
