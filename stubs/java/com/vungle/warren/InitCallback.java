// Stand-in for the Vungle SDK 6.x's InitCallback (com.vungle.warren), written from this app's callers: no ads; nothing loads and no callback fires by itself.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface InitCallback {
    void onSuccess();

    void onError(VungleException exception);

    void onAutoCacheAdAvailable(String placementId);
}
