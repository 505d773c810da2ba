// Stand-in for Unity Ads 4.x's IUnityAdsLoadListener (com.unity3d.ads), written from this app's callers: no ads; nothing loads and no callback fires by itself.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
