// OneSignal push SDK stand-in: logs what it is told.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    public static void initWithContext(Context context) {
        Log.d("OneSignal", "initWithContext " + context.getPackageName());
    }

    public static void setAppId(String appId) {
        Log.d("OneSignal", "setAppId " + appId);
    }

    /**
     * Only logs; no permission prompt appears.
     */
    public static void promptForPushNotifications() {
        Log.d("OneSignal", "promptForPushNotifications");
    }
}
