// AdMob SDK stand-in.
package com.google.android.gms.ads.nativead;

/**
 * The real NativeAd also declares getters such as getHeadline, and destroy.
 */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
