// AdMob SDK stand-in.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    /**
     * Binds nothing here.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
