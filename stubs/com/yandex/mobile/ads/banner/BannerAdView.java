// Yandex Mobile Ads SDK stand-in: no ad.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends FrameLayout {
    private String adUnitId;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only logs; the real view loads a banner.
     */
    public void loadAd(AdRequest request) {
        Log.d("Yandex", "no banner ad for " + adUnitId);
    }
}
