// AppLovin MAX SDK stand-in: set-up completes at once.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk();
    }

    public void setMediationProvider(String provider) {
        Log.d("AppLovin", "mediation provider " + provider);
    }

    /**
     * Calls the listener at once, where AppLovin's set-up finishes asynchronously.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        Log.d("AppLovin", "initializeSdk");
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }
}
