// Yandex Mobile Ads SDK stand-in.
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.nativeads.NativeAd;

public class NativeBannerView extends FrameLayout {
    public NativeBannerView(Context context) {
        super(context);
    }

    /**
     * The ad is ignored.
     */
    public void setAd(NativeAd nativeAd) {
    }
}
