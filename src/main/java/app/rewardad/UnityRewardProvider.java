package app.rewardad;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityRewardProvider extends AdProvider {
    @Override
    public void showAd(final Activity activity, final AdListener listener) {
        if (listener != null) {
            listener.onLoading();
        }
        final IUnityAdsLoadListener unityAdsLoadListener = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(final String placementId) {
                if (listener != null) {
                    listener.onLoaded();
                }

                final IUnityAdsShowListener unityAdsShowListener = new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(final String placementId, final UnityAds.UnityAdsShowError error, final String message) {
                    }

                    @Override
                    public void onUnityAdsShowStart(final String placementId) {
                        if (listener != null) {
                            listener.onStarted();
                        }
                    }

                    @Override
                    public void onUnityAdsShowClick(final String s) {
                        if (listener != null) {
                            listener.onClicked();
                        }
                    }

                    @Override
                    public void onUnityAdsShowComplete(final String s, final UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                        if (listener != null) {
                            listener.onRewarded();
                        }
                    }
                };

                UnityAds.show(activity, "Rewarded_Android", unityAdsShowListener);
            }

            @Override
            public void onUnityAdsFailedToLoad(final String placementId, final UnityAds.UnityAdsLoadError error, final String message) {
                nextProvider.showAd(activity, listener);
            }
        };
        UnityAds.load("Rewarded_Android", unityAdsLoadListener);
    }
}
