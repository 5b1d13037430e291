// AdMob SDK stand-in: set-up completes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.d("AdMob", "initialize");
        // Calls back before returning, unlike the real SDK.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
