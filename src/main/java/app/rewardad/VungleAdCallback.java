package app.rewardad;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleAdCallback implements PlayAdCallback {
    public final AdProvider.AdListener listener;

    public VungleAdCallback(final VungleRewardProvider provider, final AdProvider.AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void creativeId(final String s) {
    }

    @Override
    public void onAdClick(final String s) {
        if (listener != null) {
            listener.onClicked();
        }
    }

    @Override
    public void onAdEnd(final String placementId) {
        if (listener != null) {
            listener.onRewarded();
        }
    }

    @Override
    public void onAdEnd(final String s, final boolean b, final boolean b2) {
    }

    @Override
    public void onAdLeftApplication(final String s) {
    }

    @Override
    public void onAdRewarded(final String s) {
    }

    @Override
    public void onAdStart(final String s) {
        if (listener != null) {
            listener.onStarted();
        }
    }

    @Override
    public void onAdViewed(final String s) {
    }

    @Override
    public void onError(final String s, final VungleException ex) {
        if (listener != null) {
            listener.onFailed();
        }
    }
}
