// Audience Network SDK stand-in.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    /**
     * Gives an empty view.
     */
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
