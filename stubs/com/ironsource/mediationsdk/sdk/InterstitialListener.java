// IronSource SDK stand-in.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * The real one also has onInterstitialAdClicked.
 */
public interface InterstitialListener {
    void onInterstitialAdReady();

    void onInterstitialAdLoadFailed(IronSourceError error);

    void onInterstitialAdClosed();

    void onInterstitialAdShowFailed(IronSourceError error);
}
