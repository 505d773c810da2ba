// Stand-in for the Vungle SDK 6.x's AdConfig (com.vungle.warren), written from this app's callers: no ads; nothing loads and no callback fires by itself.
package com.vungle.warren;

public class AdConfig {
    /**
     * Only the MREC size, unlike the SDK.
     */
    public enum AdSize {
        VUNGLE_MREC
    }

    private AdSize adSize;
    private boolean muted;

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
