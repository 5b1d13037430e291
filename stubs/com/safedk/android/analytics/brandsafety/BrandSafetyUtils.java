// SafeDK SDK stand-in: logs what it is told.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.util.Log;

public class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackage) {
        Log.d("SafeDK", "start " + intent + " from " + sdkPackage);
    }
}
