// Audience Network SDK stand-in: no ad, told to the listener.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always fails at once; the real SDK reports after fetching.
     */
    public void loadAd() {
        Log.d("AudienceNetwork", "no interstitial ad for " + placementId);
        listener.onError(this, new AdError());
    }

    public void show() {
    }
}
