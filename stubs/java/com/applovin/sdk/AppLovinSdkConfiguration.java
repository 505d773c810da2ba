// Stand-in for AppLovin MAX's AppLovinSdkConfiguration (com.applovin.sdk), written from this app's callers: no ads; nothing loads and no callback fires by itself.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
