/*
 * Unity Ads show listener for AdSongPicker. When the ad completes, in any completion state, or
 * fails to show, it applies choice 1 and then clears the picker's adListener. The choice is
 * therefore given whatever the ad's outcome.
 */
package app.ui.dialog;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdListener implements IUnityAdsShowListener {

    public final AdSongPicker owner;

    public UnityAdListener(AdSongPicker d) {
        owner = d;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        try {
            owner.applyChoice(1);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // Cleared after applyChoice, even when that threw, so the picker no longer refers to this
        // listener.
        owner.adListener = null;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        try {
            owner.applyChoice(1);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        owner.adListener = null;
    }
}
