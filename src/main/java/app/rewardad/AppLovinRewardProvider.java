package app.rewardad;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import app.ads.AdManager.RewardedAdHolder;

public class AppLovinRewardProvider extends AdProvider {
    @Override
    public void showAd(final Activity activity, final AdListener listener) {
        if (listener != null) {
            listener.onLoading();
        }
        final RewardedAdHolder rewardedAdHolder = new RewardedAdHolder();

        final MaxRewardedAdListener maxRewardedAdListener = new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
                if (listener != null) {
                    listener.onLoaded();
                }
                rewardedAdHolder.showRewardedAd();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (listener != null) {
                    listener.onFailed();
                }
                // 加载失败时交给下一个渠道
                if (nextProvider != null) {
                    nextProvider.showAd(activity, listener);
                }
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
            }

            @Override
            public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
            }

            @Override
            public void onRewardedVideoStarted(final MaxAd ad) {
                if (listener != null) {
                    listener.onStarted();
                }
            }

            @Override
            public void onRewardedVideoCompleted(final MaxAd ad) {
                if (listener != null) {
                    listener.onRewarded();
                }
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
                if (listener != null) {
                    listener.onClicked();
                }
            }

            @Override
            public void onAdHidden(final MaxAd ad) {
            }
        };

        rewardedAdHolder.loadRewardedAd(activity);
        final MaxRewardedAd rewardedAd = rewardedAdHolder.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.setListener(maxRewardedAdListener);
        }
    }
}
