/*
 * Click handler that, when ads are allowed, shows a rewarded ad for the song picker and closes the
 * picker dialog. It first routes the AppLovin rewarded ad's events to a MaxRewardListener. If
 * AdManager reports that the ad was not shown, it falls back to a Unity Ads rewarded placement
 * whose listener is stored on the picker. An analytics event is logged after either path, and
 * every error is printed and swallowed.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.cyrilia.gamemp3.App;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.ads.UnityAds;

import app.ads.AdManager;
import app.storage.AppUtils;
import app.storage.ForwardingShowListener;
import app.storage.UnityAdsHelper;
import app.StringDecoder;

public final class RewardAdClickListener implements View.OnClickListener {

    public final AdSongPicker picker;

    public final Activity activity;

    public RewardAdClickListener(AdSongPicker adSongPicker, Activity activity) {
        this.picker = adSongPicker;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdSongPicker picker = this.picker;
        Activity activity = this.activity;
        try {
            // When canShowAd is false, nothing happens and the dialog stays open.
            if (AppUtils.canShowAd()) {
                AdManager.RewardedAdHolder adManager = picker.adHelper;
                // The listener is set before showRewardedAd so that the reward callbacks reach the
                // picker.
                MaxRewardListener maxListener = new MaxRewardListener(picker);
                MaxRewardedAd rewardedAd = adManager.rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.setListener(maxListener);
                }
                // Falls back to Unity Ads when the rewarded ad is not shown.
                if (!picker.adHelper.showRewardedAd()) {
                    // Stored in picker.adListener so the picker holds the listener while the Unity
                    // ad is shown.
                    UnityAdListener listener = (UnityAdListener) (picker.adListener = new UnityAdListener(picker));
                    UnityAds.show(activity, UnityAdsHelper.rewardedPlacementId, new ForwardingShowListener(listener));
                }
                try {
                    Dialog dialog = picker.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        picker.dialog.dismiss();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                MobclickAgent.onEvent(App.appContext, StringDecoder.decode("UV4RAA0gERUdQHoRBA4HNRAZXlsMGg=="));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
