/*
 * Receives AppLovin MAX rewarded-ad callbacks for an AdSongPicker and acts on only two of them.
 * Whether the video completes or fails to display, it calls applyChoice(1). The user therefore
 * gets entry 1 of the checked list, or entry 0 if the list is shorter, either way.
 */
package app.ui.dialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardListener implements MaxRewardedAdListener {

    public final AdSongPicker owner;

    public MaxRewardListener(AdSongPicker d) {
        owner = d;
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // A throw from applyChoice, such as get(0) on an empty list, is caught so that it does not
        // escape the ad callback.
        try {
            owner.applyChoice(1);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        try {
            owner.applyChoice(1);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }
}
