package app.rewardad;

import com.vungle.warren.Vungle;

import java.util.Objects;

public class RetryPlayRunnable implements Runnable {
    @Override
    public void run() {
        VungleLoadCallback callback = this.loadCallback;
        VungleRewardProvider provider = callback.provider;
        AdProvider.AdListener listener = callback.listener;
        Objects.requireNonNull(provider);
        if (listener != null) {
            listener.onLoaded();
        }
        Vungle.playAd("VUNGLE_PLACEMENT_ID", null, new VungleAdCallback(provider, listener));
    }

    public RetryPlayRunnable(final VungleLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public final VungleLoadCallback loadCallback;
}
