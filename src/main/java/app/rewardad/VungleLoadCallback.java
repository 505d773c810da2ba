package app.rewardad;

import android.app.Activity;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import common.thread.ThreadUtils;

import java.util.Objects;

public class VungleLoadCallback implements LoadAdCallback {
    public final VungleRewardProvider provider;
    public final AdProvider.AdListener listener;
    public final Activity activity;

    public VungleLoadCallback(final VungleRewardProvider provider, final AdProvider.AdListener listener, final Activity activity) {
        this.provider = provider;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdLoad(final String name) {

        boolean canPlay = Vungle.canPlayAd("VUNGLE_PLACEMENT_ID");
        if (!canPlay) {
            // 暂不能播放时 5 秒后重试
            RetryPlayRunnable retryPlayRunnable = new RetryPlayRunnable(this);
            ThreadUtils.postDelayed(retryPlayRunnable, 5000L);
            return;
        }
        VungleRewardProvider provider = this.provider;
        AdProvider.AdListener listener = this.listener;
        Objects.requireNonNull(provider);
        if (listener != null) {
            listener.onLoaded();
        }
        Vungle.playAd("VUNGLE_PLACEMENT_ID", null, new VungleAdCallback(provider, listener));
    }

    @Override
    public void onError(final String s, final VungleException ex) {
        if (listener != null) {
            listener.onFailed();
        }
        if (provider.nextProvider != null) {
            provider.nextProvider.showAd(activity, listener);
        }
    }
}
