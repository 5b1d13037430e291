// Yandex Mobile Ads SDK stand-in.
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {
}
