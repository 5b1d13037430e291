// AppLovin MAX SDK stand-in: no ad.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    /**
     * Only logs here, where AppLovin's view requests and shows a banner.
     */
    public void loadAd() {
        Log.d("AppLovin", "no banner ad for " + adUnitId);
    }
}
