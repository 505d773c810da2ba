package app.rewardad;

public class ListenerForwarder implements AdProvider.AdListener {
    public final AdProvider.AdListener listener;
    public final RewardState rewardState;

    public ListenerForwarder(RewardState rewardState, AdProvider.AdListener listener) {
        this.rewardState = rewardState;
        this.listener = listener;
    }

    /**
     * @description 广告播放完毕，奖励用户
     */
    @Override
    public void onRewarded() {
        RewardState rewardState = this.rewardState;
        synchronized (rewardState) {
            long watchAd = rewardState.prefs.getLong("KEY_WATCH_AD", 0L);
            watchAd += 120000L;        //       2分钟
            rewardState.prefs.edit().putLong("KEY_WATCH_AD", watchAd).apply();
        }
        if (listener != null) {
            listener.onRewarded();
        }
    }

    @Override
    public void onStarted() {
        if (listener != null) {
            listener.onStarted();
        }
    }

    @Override
    public void onClicked() {
        RewardState rewardState = this.rewardState;
        synchronized (rewardState) {
            long watchAd = rewardState.prefs.getLong("KEY_WATCH_AD", 0L);
            watchAd += 300000L;       //      5分钟
            rewardState.prefs.edit().putLong("KEY_WATCH_AD", watchAd).apply();
        }
        if (listener != null) {

            listener.onClicked();
        }
    }

    @Override
    public void onLoading() {
        if (listener != null) {

            listener.onLoading();
        }
    }

    @Override
    public void onLoaded() {
        if (listener != null) {

            listener.onLoaded();
        }
    }

    @Override
    public void onFailed() {
        if (listener != null) {
            listener.onFailed();
        }
    }
}
