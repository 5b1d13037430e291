/*
 * Adds banner and native ad views to containers the caller passes and shows interstitials, for
 * whichever network the static network field names: admob, max, fan, yandex or is. Each public
 * method first checks the shared on() gate, and banners also need activate_banner. Interstitials
 * share the static int_counter with the caller: paced calls count it up, and any call that gets
 * past the gate resets it. They hand control back through a callback, so a screen can hold its
 * next step until the ad is done.
 */
package com.quavirel.iopluuusss.ads;

import static com.quavirel.iopluuusss.SplashActivity.*;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

/**
 * Banner, native and interstitial ads of the network that the remote config names, with its unit
 * ids (SplashActivity's static fields). Nothing is asked for unless activate_ads is "true".
 */
public class AdsManager {

    /**
     * A null or any value other than exactly "true" (for example "True") counts as off.
     */
    private static boolean on() {
        return "true".equals(activate_ads);
    }

    /**
     * The view is added to the container before its load starts, so an empty view stays in place
     * if the load fails. A network name matching no case adds nothing.
     */
    public void banner(Activity activity, ViewGroup container) {
        if (!on() || !"true".equals(activate_banner)) {
            return;
        }
        switch (network) {
            case "admob":
                AdView adView = new AdView(activity);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(admob_ban);
                container.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
                break;
            case "max":
                MaxAdView maxAdView = new MaxAdView(max_ban, activity);
                container.addView(maxAdView);
                maxAdView.loadAd();
                break;
            case "fan":
                // Fully qualified because the AdMob AdView and AdSize imports already hold the
                // short names.
                com.facebook.ads.AdView fanAdView = new com.facebook.ads.AdView(activity, fan_ban, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                container.addView(fanAdView);
                fanAdView.loadAd();
                break;
            case "yandex":
                BannerAdView bannerAdView = new BannerAdView(activity);
                bannerAdView.setAdUnitId(yandex_ban);
                container.addView(bannerAdView);
                bannerAdView.loadAd(new com.yandex.mobile.ads.common.AdRequest.Builder().build());
                break;
            // IronSource gets no unit id from the config; the shared helper uses IronSource's own
            // set-up.
            case "is":
                ironSourceBanner(activity, container);
                break;
        }
    }

    /**
     * "b" puts the native ad into the big container, any other size into the small one.
     */
    public void nativ(Activity activity, ViewGroup small, ViewGroup big, String size) {
        if (!on()) {
            return;
        }
        // size must not be null. For example "b" picks big, while "s" or "" picks small.
        ViewGroup container = size.equals("b") ? big : small;
        // Unlike banners, the native cases for admob, max, fan and yandex add a view only once an
        // ad has loaded, so a failed load leaves the container untouched.
        switch (network) {
            case "admob":
                new AdLoader.Builder(activity, admob_native).forNativeAd(nativeAd -> {
                    NativeAdView adView = new NativeAdView(activity);
                    adView.setNativeAd(nativeAd);
                    container.addView(adView);
                }).build().loadAd(new AdRequest.Builder().build());
                break;
            case "max":
                MaxNativeAdLoader loader = new MaxNativeAdLoader(max_native, activity);
                loader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                        container.addView(nativeAdView);
                    }
                });
                loader.loadAd();
                break;
            case "fan":
                com.facebook.ads.NativeAd fanNativeAd = new com.facebook.ads.NativeAd(activity, fan_native);
                fanNativeAd.setAdListener(new NativeAdListener() {
                    @Override
                    public void onError(Ad ad, com.facebook.ads.AdError error) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        container.addView(com.facebook.ads.NativeAdView.render(activity, fanNativeAd));
                    }
                });
                fanNativeAd.loadAd();
                break;
            case "yandex":
                NativeAdLoader nativeAdLoader = new NativeAdLoader(activity);
                nativeAdLoader.setNativeAdLoadListener(new NativeAdLoadListener() {
                    @Override
                    public void onAdLoaded(com.yandex.mobile.ads.nativeads.NativeAd nativeAd) {
                        NativeBannerView nativeBannerView = new NativeBannerView(activity);
                        nativeBannerView.setAd(nativeAd);
                        container.addView(nativeBannerView);
                    }

                    @Override
                    public void onAdFailedToLoad(AdRequestError error) {
                    }
                });
                // For Yandex the unit id goes in the request configuration, not on the loader.
                nativeAdLoader.loadAd(new NativeAdRequestConfiguration.Builder(yandex_native).build());
                break;
            case "is":
                // IronSource has no native format here: a banner takes its place.
                ironSourceBanner(activity, container);
                break;
        }
    }

    /**
     * Used by both banner and nativ. The layout is added to the container before its load starts.
     */
    private void ironSourceBanner(Activity activity, ViewGroup container) {
        IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        container.addView(banner);
        IronSource.loadBanner(banner);
    }

    /**
     * Shows an interstitial on every int_interval-th paced call, then runs the callback once: at
     * once when no ad is due, else when the ad is closed or fails to load or show.
     */
    public void interstitial(Activity activity, boolean paced, Runnable callback) {
        // && binds tighter than ||, so the counter moves only when ads are on and the call is
        // paced. Example with int_interval 3 and int_counter 0: calls 1 and 2 raise the counter to
        // 1 and 2 and run the callback at once. Call 3 raises it to 3, falls through and asks for
        // an ad. With int_interval 0 or 1, every paced call falls through. Unpaced calls never
        // change the count here.
        if (!on() || paced && ++int_counter < int_interval) {
            callback.run();
            return;
        }
        // Reset before the load, so the next cycle counts from zero even if this ad fails or the
        // network is unknown.
        int_counter = 0;
        switch (network) {
            case "admob":
                // In each case a loaded ad is shown as soon as it arrives. The callback is run
                // from the close, load-failure and, where handled, show-failure events.
                InterstitialAd.load(activity, admob_int, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                callback.run();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError error) {
                                callback.run();
                            }
                        });
                        interstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        callback.run();
                    }
                });
                break;
            case "max":
                MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(max_int, activity);
                maxInterstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        maxInterstitialAd.showAd();
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        callback.run();
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        callback.run();
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        callback.run();
                    }
                });
                maxInterstitialAd.loadAd();
                break;
            case "fan":
                // For this network only onError and dismissal run the callback.
                com.facebook.ads.InterstitialAd fanInterstitialAd = new com.facebook.ads.InterstitialAd(activity, fan_int);
                fanInterstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, com.facebook.ads.AdError error) {
                        callback.run();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        fanInterstitialAd.show();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        callback.run();
                    }
                });
                fanInterstitialAd.loadAd();
                break;
            case "yandex":
                // For Yandex the unit id is set on the ad object, and the request is built empty.
                com.yandex.mobile.ads.interstitial.InterstitialAd yandexInterstitialAd = new com.yandex.mobile.ads.interstitial.InterstitialAd(activity);
                yandexInterstitialAd.setAdUnitId(yandex_int);
                yandexInterstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
                    @Override
                    public void onAdLoaded() {
                        yandexInterstitialAd.show();
                    }

                    @Override
                    public void onAdFailedToLoad(AdRequestError error) {
                        callback.run();
                    }

                    @Override
                    public void onAdDismissed() {
                        callback.run();
                    }
                });
                yandexInterstitialAd.loadAd(new com.yandex.mobile.ads.common.AdRequest.Builder().build());
                break;
            case "is":
                // IronSource's listener is process-wide, so each call here replaces the one set by
                // an earlier call.
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        IronSource.showInterstitial();
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError error) {
                        callback.run();
                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        callback.run();
                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError error) {
                        callback.run();
                    }
                });
                IronSource.loadInterstitial();
                break;
            // An unknown network still runs the callback at once, so the caller always moves on.
            default:
                callback.run();
        }
    }
}
