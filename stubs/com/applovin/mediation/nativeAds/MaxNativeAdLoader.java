// AppLovin MAX SDK stand-in: no ad, told to the listener.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports failure, where AppLovin's loader fetches a native ad.
     */
    public void loadAd() {
        Log.d("AppLovin", "no native ad for " + adUnitId);
        listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
        });
    }
}
