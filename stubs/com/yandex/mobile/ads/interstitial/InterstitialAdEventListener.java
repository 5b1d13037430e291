// Yandex Mobile Ads SDK stand-in.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;

/**
 * The real one also declares onAdClicked.
 */
public interface InterstitialAdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);

    void onAdDismissed();
}
