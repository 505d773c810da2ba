// Stand-in for AppLovin MAX's MaxAdRevenueListener (com.applovin.mediation), written from this app's callers: no ads; nothing loads and no callback fires by itself.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
