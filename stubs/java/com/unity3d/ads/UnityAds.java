// Stand-in for Unity Ads 4.x's UnityAds (com.unity3d.ads), written from this app's callers: no ads; nothing loads and no callback fires by itself.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

    /**
     * Unlike the SDK's, these three enums have no constants.
     */
    public enum UnityAdsLoadError {
    }

    public enum UnityAdsShowError {
    }

    public enum UnityAdsShowCompletionState {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
    }
}
