package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import app.StringDecoder;

public class InterstitialAdListener implements MaxAdListener {

    public InterstitialAdListener(AdManager.InterstitialAdHolder holder) {

    }


    @Override
    public void onAdLoaded(final MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }


    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(final String s, final MaxError maxError) {
        if (maxError != null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            maxError.getMessage();
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }


}
