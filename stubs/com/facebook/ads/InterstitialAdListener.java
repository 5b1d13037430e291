// Audience Network SDK stand-in.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
