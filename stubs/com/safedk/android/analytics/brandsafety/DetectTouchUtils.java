// SafeDK SDK stand-in: logs what it is told.
package com.safedk.android.analytics.brandsafety;

import android.util.Log;
import android.view.MotionEvent;

public class DetectTouchUtils {
    public static void activityOnTouch(String sdkPackage, MotionEvent event) {
        Log.d("SafeDK", "touch " + event.getActionMasked() + " from " + sdkPackage);
    }
}
