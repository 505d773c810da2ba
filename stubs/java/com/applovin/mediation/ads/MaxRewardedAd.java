// Stand-in for AppLovin MAX's MaxRewardedAd (com.applovin.mediation.ads), written from this app's callers: no ads; nothing loads and no callback fires by itself.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    public MaxRewardedAdListener listener;

    private MaxRewardedAd() {
    }

    // One instance per ad unit.
    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd();
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
    }

    /**
     * Always false in this stub; the real ad is ready once loaded.
     */
    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
