package app.rewardad;

import android.text.TextUtils;
import android.view.View;

import com.cyrilia.gamemp3.App;
import com.umeng.analytics.MobclickAgent;

import app.StringDecoder;
import app.storage.AppUtils;

import java.util.HashMap;
import java.util.Objects;

public final class WatchAdClickListener implements View.OnClickListener {
    public final RewardAdFragment fragment;

    public WatchAdClickListener(RewardAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RewardAdFragment rewardAdFragment = this.fragment;
        Objects.requireNonNull(rewardAdFragment);
        if (AppUtils.isDebounced()) {
            RewardState rewardState = RewardState.getInstance();
            long watchAd = rewardState.prefs.getLong("KEY_WATCH_AD", 0L);
            if (watchAd != 0L) {
                RewardState.watchAdTime = watchAd;
                rewardState.initTime = System.currentTimeMillis();
                rewardState.prefs.edit().putLong("KEY_WATCH_AD_TIME", watchAd).apply();
                rewardState.prefs.edit().putLong("KEY_WATCH_AD_TIME_INIT", rewardState.initTime).apply();
                rewardState.prefs.edit().putLong("KEY_WATCH_AD", 0L).apply();
            }
            rewardAdFragment.timerView.setVisibility(View.VISIBLE);
            rewardAdFragment.stopCountdown();
            long remainingTime = RewardState.getInstance().getRemainingTime();
            rewardAdFragment.startCountdown(remainingTime);
            if (!TextUtils.isEmpty(rewardAdFragment.remainingText.getText())) {

                AppUtils.showShortToast(rewardAdFragment.remainingText.getText().toString());
            }

            HashMap<String, Object> hashMap = new HashMap<>();
            String key = StringDecoder.decode("");
            hashMap.put(key, String.valueOf(remainingTime));
            MobclickAgent.onEventObject(App.appContext, StringDecoder.decode(""), hashMap);
        }
    }
}
