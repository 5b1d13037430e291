// AppLovin MAX SDK stand-in.
package com.applovin.mediation;

/**
 * The real MAX listener also declares onAdDisplayed and onAdClicked.
 */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
