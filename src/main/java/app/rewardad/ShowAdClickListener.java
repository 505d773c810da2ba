package app.rewardad;

import android.content.Context;
import android.view.View;

import com.cyrilia.gamemp3.App;
import com.umeng.analytics.MobclickAgent;

import app.StringDecoder;
import app.storage.AppUtils;

import java.util.Objects;

public final class ShowAdClickListener implements View.OnClickListener {

    public final RewardAdFragment fragment;

    public ShowAdClickListener(RewardAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RewardAdFragment rewardAdFragment = this.fragment;
        Objects.requireNonNull(rewardAdFragment);
        RewardState rewardState = RewardState.getInstance();
        me.yokeyword.fragmentation.SupportActivity host = rewardAdFragment.host;
        AdProvider.AdListener adListener = rewardAdFragment.adListener;
        Objects.requireNonNull(rewardState);
        if (AppUtils.isDebounced()) {
            ListenerForwarder forwarder = new ListenerForwarder(rewardState, adListener);
            try {
                rewardState.provider.showAd(host, forwarder);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
        Context context = App.appContext;
        String str = StringDecoder.decode("");
        MobclickAgent.onEvent(context, str);
    }
}
