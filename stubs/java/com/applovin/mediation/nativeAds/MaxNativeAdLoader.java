// Stand-in for AppLovin MAX's MaxNativeAdLoader (com.applovin.mediation.nativeAds), written from this app's callers: no ads; nothing loads and no callback fires by itself.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdLoader {
    public MaxAdRevenueListener revenueListener;
    public MaxNativeAdListener nativeAdListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    /**
     * Does nothing in this stub, unlike the real loader, which fetches an ad.
     */
    public void loadAd(MaxNativeAdView adView) {
    }

    public void destroy(MaxAd ad) {
    }
}
