// Stand-in for the Vungle SDK 6.x's LoadAdCallback (com.vungle.warren), written from this app's callers: no ads; nothing loads and no callback fires by itself.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
