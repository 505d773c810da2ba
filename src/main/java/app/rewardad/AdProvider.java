package app.rewardad;

import android.app.Activity;

public abstract class AdProvider {
    /**
     * Links providers into a chain; null marks the last one.
     */
    public AdProvider nextProvider;

    /**
     * Progress and result are reported only through listener.
     */
    public abstract void showAd(Activity activity, AdListener listener);

    public interface AdListener {
        void onRewarded();

        void onStarted();

        void onClicked();

        void onLoading();

        void onLoaded();

        void onFailed();
    }
}
