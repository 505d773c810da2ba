/*
 * Runs on the main thread once AdSongPicker has a url for its song. It closes the picker dialog
 * and shows an ad unless RewardState grants ad access. It then stores the url on the song and
 * hands the song on for playback. When the picker's song is null, it does nothing.
 */
package app.ui.dialog;

import android.app.Activity;

import com.unity3d.ads.UnityAds;

import app.ads.VungleHelper;
import app.chart.SongCacheHelper;
import app.rewardad.RewardState;
import app.storage.ReloadOnFailShowListener;
import app.storage.UnityAdsHelper;

public class AdShowRunnable implements Runnable {

    public final AdSongPicker owner;

    public AdShowRunnable(AdSongPicker d) {
        owner = d;
    }

    @Override
    public void run() {
        // A null song means there is nothing to deliver, so no dialog is closed and no ad is
        // shown.
        if (owner.song == null) {
            return;
        }

        // Closing the dialog is wrapped so that a failure here cannot stop the song from being
        // handed on below.
        try {
            if (owner.dialog != null && owner.dialog.isShowing()) {
                owner.dialog.dismiss();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        boolean vip = RewardState.getInstance().hasValidAdAccess();
        if (!vip) {
            if (!VungleHelper.playAd()) {
                // fall back to a Unity interstitial while nothing is playing
                Activity activity = owner.activity;
                try {
                    if (!media.player.PlayerManager.getInstance().isPlaying()) {
                        UnityAds.show(activity, UnityAdsHelper.interstitialPlacementId, new ReloadOnFailShowListener());
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }

        // The url and the song hand-off run whether or not an ad was shown, and also when showing
        // it threw.
        owner.song.setSongUrl(owner.url);
        SongCacheHelper.findIndex(owner.song);
        common.util.MusicUtils.onSongReady(owner.song.songName, owner.song.sourceType);
    }
}
