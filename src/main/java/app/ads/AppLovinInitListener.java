package app.ads;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import app.StringDecoder;

public class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

	@Override
	public void onSdkInitialized(AppLovinSdkConfiguration config) {
		StringDecoder.decode("");
		StringDecoder.decode("");
	}

}
