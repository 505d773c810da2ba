// Stand-in for Unity Ads 4.x's IUnityAdsShowListener (com.unity3d.ads), written from this app's callers: no ads; nothing loads and no callback fires by itself.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);

    void onUnityAdsShowStart(String placementId);

    void onUnityAdsShowClick(String placementId);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
