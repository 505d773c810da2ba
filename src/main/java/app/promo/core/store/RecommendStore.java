package app.promo.core.store;

import lib.ads.data.AdInfo;

/**
 * The last cross-promo entry received. Nothing is fetched (the app names no server for it), so it
 * stays empty.
 */
public class RecommendStore {
    static AdInfo cached;

    /**
     * Returns null while nothing has been stored in cached.
     */
    public static AdInfo getCached() {
        return cached;
    }

    public static void refresh() {
    }
}
