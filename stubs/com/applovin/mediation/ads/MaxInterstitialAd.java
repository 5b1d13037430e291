// AppLovin MAX SDK stand-in: no ad, told to the listener.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports a load failure, where AppLovin's fetches an interstitial.
     */
    public void loadAd() {
        Log.d("AppLovin", "no interstitial ad for " + adUnitId);
        listener.onAdLoadFailed(adUnitId, new MaxError() {
        });
    }

    public void showAd() {
    }
}
