// Yandex Mobile Ads SDK stand-in: no ad, told to the listener.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.util.Log;

import com.yandex.mobile.ads.common.AdRequestError;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        Log.d("Yandex", "no native ad for " + configuration.adUnitId);
        // Always fails before returning; the real loader calls back later.
        listener.onAdFailedToLoad(new AdRequestError());
    }
}
