package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.downloader18.newmusic.musicdownloader.music.R;
import app.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

public class AdManager {

    public static final String logTag = StringDecoder.decode("");
    public static final String nativeAdUnitId = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static Context appContext;

    public static final HashMap<MaxNativeAdLoader, MaxAd> loaderAdMap = new HashMap<>();
    public static final ArrayList<MaxNativeAdView> nativeAdViews = new ArrayList<>();
    public static long lastCallTime;
    public static boolean cacheEnabled = false;

    public static void loadNativeAd() {
        long time = System.currentTimeMillis();
        // Allow at most one load request every 30 seconds
        boolean allowed = Math.abs(time - lastCallTime) >= 30 * 1000;
        if (allowed) lastCallTime = time;
        if (!allowed) {
            StringDecoder.decode("");
            return;
        }
        String adUnitId = nativeAdUnitId;
        if (TextUtils.isEmpty(adUnitId)) return;


        try {
            final MaxNativeAdLoader loader = new MaxNativeAdLoader(adUnitId, appContext);
            loader.setRevenueListener(new MaxAdRevenueListener() {
                @Override
                public void onAdRevenuePaid(MaxAd ad) {
                }
            });
            loader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                    super.onNativeAdLoaded(nativeAdView, ad);
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    if (cacheEnabled) {
                        try {
                            loaderAdMap.put(loader, ad);
                            nativeAdViews.add(nativeAdView);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    super.onNativeAdLoadFailed(adUnitId, error);
                    if (error != null) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        error.getMessage();
                    }
                }
            });
            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.fp)
                    .setTitleTextViewId(R.id.a1l)
                    .setBodyTextViewId(R.id.ew)
                    .setAdvertiserTextViewId(R.id.d_)
                    .setIconImageViewId(R.id.m5)
                    .setMediaContentViewGroupId(R.id.q5)
                    .setOptionsContentViewGroupId(R.id.tg)
                    .setCallToActionButtonId(R.id.gr)
                    .build();
            MaxNativeAdView adView = new MaxNativeAdView(binder, appContext);
            loader.loadAd(adView);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void destroyNativeAds() {
        try {

            for (MaxNativeAdLoader l : loaderAdMap.keySet()) {
                l.destroy(loaderAdMap.get(l));
            }
            loaderAdMap.clear();
            nativeAdViews.clear();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static synchronized View takeNativeAdView() {
        try {
            if (nativeAdViews.iterator().hasNext()) {
                MaxNativeAdView adView = nativeAdViews.iterator().next();
                if (adView != null) {
                    nativeAdViews.remove(adView);
                    return adView;
                }
            } else {
                loadNativeAd();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    public static class InterstitialAdHolder {
        public MaxInterstitialAd interstitialAd;
    }

    public static class RewardedAdHolder {
        public MaxRewardedAd rewardedAd;

        public void loadRewardedAd(final Activity activity) {
            try {
                String AD_UNIT_ID = StringDecoder.decode("");
                if (TextUtils.isEmpty(AD_UNIT_ID)) return;


                rewardedAd = MaxRewardedAd.getInstance(AD_UNIT_ID, activity);
                rewardedAd.loadAd();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        public boolean showRewardedAd() {
            try {
                if (rewardedAd != null && rewardedAd.isReady()) {
                    rewardedAd.showAd();
                    return true;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            return false;
        }
    }
}
