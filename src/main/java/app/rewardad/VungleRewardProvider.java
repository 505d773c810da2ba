package app.rewardad;

import android.app.Activity;

import com.vungle.warren.Vungle;

public class VungleRewardProvider extends AdProvider {
    @Override
    public void showAd(final Activity activity, final AdListener listener) {
        if (listener != null) {
            listener.onLoading();
        }
        if (!Vungle.canPlayAd("VUNGLE_PLACEMENT_ID")) {
            Vungle.loadAd("VUNGLE_PLACEMENT_ID", new VungleLoadCallback(this, listener, activity));
        } else {
            if (listener != null) {
                listener.onLoaded();
            }
            Vungle.playAd("VUNGLE_PLACEMENT_ID", null, new VungleAdCallback(this, listener));
        }
    }
}
