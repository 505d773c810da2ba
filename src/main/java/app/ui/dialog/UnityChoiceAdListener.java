/*
 * Follows the same pattern as UnityAdListener, but the index depends on the checked radio: choice
 * 2 for the track list and 3 for the audio list. Both completion and failure apply the choice and
 * then clear adListener.
 */
package app.ui.dialog;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityChoiceAdListener implements IUnityAdsShowListener {
    public final AdSongPicker owner;
    public UnityChoiceAdListener(AdSongPicker d) {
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
            // For example, with primaryRadio checked and 2 tracks, index 2 is past the end, so
            // applyChoice falls back to track 0.
            if (owner.primaryRadio.isChecked())
                owner.applyChoice(2);
            else
                owner.applyChoice(3);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        owner.adListener = null;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        try {
            if (owner.primaryRadio.isChecked())
                owner.applyChoice(2);
            else
                owner.applyChoice(3);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        owner.adListener = null;
    }
}
