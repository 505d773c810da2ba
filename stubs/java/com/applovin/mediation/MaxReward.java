// Stand-in for AppLovin MAX's MaxReward (com.applovin.mediation), written from this app's callers: no ads; nothing loads and no callback fires by itself.
package com.applovin.mediation;

public interface MaxReward {
}
