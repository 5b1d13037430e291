// Yandex Mobile Ads SDK stand-in: no ad, told to the listener.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.util.Log;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAd {
    private String adUnitId;
    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.d("Yandex", "no interstitial ad for " + adUnitId);
        // Always fails before returning; the real SDK reports once loading ends.
        listener.onAdFailedToLoad(new AdRequestError());
    }

    public void show() {
    }
}
