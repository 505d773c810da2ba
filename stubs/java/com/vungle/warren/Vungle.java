// Stand-in for the Vungle SDK 6.x's Vungle (com.vungle.warren), written from this app's callers: no ads; nothing loads and no callback fires by itself.
package com.vungle.warren;

public class Vungle {

    /**
     * Always false here, unlike the SDK.
     */
    public static boolean isInitialized() {
        return false;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
    }

    public static boolean canPlayAd(String placementId) {
        return false;
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
    }

    public static VungleNativeAd getNativeAd(String placementId, AdConfig config, PlayAdCallback callback) {
        return null;
    }
}
