// Stand-in for AppLovin MAX's AppLovinSdk (com.applovin.sdk), written from this app's callers: no ads; nothing loads and no callback fires by itself.
package com.applovin.sdk;

/**
 * The real class also has getInstance and SDK initialization, absent here.
 */
public class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration config);
    }
}
