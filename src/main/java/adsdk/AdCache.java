package adsdk;

import java.util.ArrayList;
import java.util.List;

import lib.ads.data.AdInfo;

/**
 * The cross-promo entries to offer, taken in turn. Callers fill ads under the cache's lock.
 */
public class AdCache {
    public final List<AdInfo> ads = new ArrayList<>();
    private int next;

    // The next entry in turn, or null when there is none.
    public synchronized AdInfo nextAd() {
        if (ads.isEmpty()) {
            return null;
        }
        // Wraps the cursor into range, because the list may have shrunk since the last call.
        next = next % ads.size();
        return ads.get(next++);
    }
}
