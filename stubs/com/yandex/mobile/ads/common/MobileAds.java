// Yandex Mobile Ads SDK stand-in: set-up completes at once.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, InitializationListener listener) {
        Log.d("Yandex", "initialize");
        listener.onInitializationCompleted();
    }
}
