// Stand-in for AppLovin MAX's MaxInterstitialAd (com.applovin.mediation.ads), written from this app's callers: no ads; nothing loads and no callback fires by itself.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    public MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
    }

    /**
     * Always false in this stub, unlike the real ad, which is ready once loaded.
     */
    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
