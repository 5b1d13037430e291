// Yandex Mobile Ads SDK stand-in.
package com.yandex.mobile.ads.nativeads;

public class NativeAdRequestConfiguration {
    /**
     * A public field here; the real class exposes getAdUnitId() instead.
     */
    public final String adUnitId;

    private NativeAdRequestConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration(adUnitId);
        }
    }
}
