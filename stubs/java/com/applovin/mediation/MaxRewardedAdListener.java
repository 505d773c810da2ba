// Stand-in for AppLovin MAX's MaxRewardedAdListener (com.applovin.mediation), written from this app's callers: no ads; nothing loads and no callback fires by itself.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);

    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);
}
