// Audience Network SDK stand-in: no ad, told to the listener.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always fails at once; the real SDK fetches first.
     */
    public void loadAd() {
        Log.d("AudienceNetwork", "no native ad for " + placementId);
        listener.onError(this, new AdError());
    }
}
