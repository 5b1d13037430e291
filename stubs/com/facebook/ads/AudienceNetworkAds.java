// Audience Network SDK stand-in: logs its set-up.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.d("AudienceNetwork", "initialize");
    }
}
