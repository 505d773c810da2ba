// Stand-in for the Vungle SDK 6.x's VungleNativeAd (com.vungle.warren), written from this app's callers: no ads; nothing loads and no callback fires by itself.
package com.vungle.warren;

import android.view.View;

public interface VungleNativeAd {
    View renderNativeView();

    void finishDisplayingAd();

    void setAdVisibility(boolean visible);
}
