/*
 * Click handler that, when ads are allowed, shows a Unity Ads rewarded placement for the song
 * picker, closes the picker dialog and logs an analytics event. The ad's callbacks reach a
 * UnityChoiceAdListener, stored on the picker, through a ForwardingShowListener. Every error is
 * printed and swallowed.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.cyrilia.gamemp3.App;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.ads.UnityAds;

import app.storage.AppUtils;
import app.storage.ForwardingShowListener;
import app.storage.UnityAdsHelper;
import app.StringDecoder;

public final class UnityAdClickListener implements View.OnClickListener {

    public final AdSongPicker picker;

    public final Activity activity;

    public UnityAdClickListener(AdSongPicker adSongPicker, Activity activity) {
        this.picker = adSongPicker;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdSongPicker picker = this.picker;
        Activity activity = this.activity;
        try {
            // If canShowAd is false, the click does nothing and the dialog stays open.
            if (AppUtils.canShowAd()) {
                UnityChoiceAdListener listener = (UnityChoiceAdListener) (picker.adListener = new UnityChoiceAdListener(picker));
                // Unlike the rewarded-ad handler, this path goes straight to Unity Ads without
                // trying AppLovin first.
                UnityAds.show(activity, UnityAdsHelper.rewardedPlacementId, new ForwardingShowListener(listener));
                try {
                    Dialog dialog = picker.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        picker.dialog.dismiss();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                MobclickAgent.onEvent(App.appContext, StringDecoder.decode("UV4RAA07DQIQRmMNAgoaEBw="));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
