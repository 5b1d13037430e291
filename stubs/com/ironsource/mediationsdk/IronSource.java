// IronSource SDK stand-in: set-up completes at once; no ad, told to the listener.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static String appKey;
    private static InterstitialListener interstitialListener;

    public static void init(Activity activity, String appKey, InitializationListener listener) {
        IronSource.appKey = appKey;
        Log.d("IronSource", "init " + appKey);
        // Completes before returning, whereas the real init runs in the background.
        listener.onInitializationComplete();
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        Log.d("IronSource", "no banner ad for " + appKey);
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        Log.d("IronSource", "no interstitial ad for " + appKey);
        // Always fails at once, through the listener set last.
        interstitialListener.onInterstitialAdLoadFailed(new IronSourceError());
    }

    public static void showInterstitial() {
    }
}
