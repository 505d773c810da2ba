// Stand-in for AppLovin MAX's MaxNativeAdListener (com.applovin.mediation.nativeAds), written from this app's callers: no ads; nothing loads and no callback fires by itself.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public abstract class MaxNativeAdListener {

    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }
}
