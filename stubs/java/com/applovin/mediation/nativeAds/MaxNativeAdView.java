// Stand-in for AppLovin MAX's MaxNativeAdView (com.applovin.mediation.nativeAds), written from this app's callers: no ads; nothing loads and no callback fires by itself. It holds the binder's layout.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }
}
