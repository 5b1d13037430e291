// Audience Network SDK stand-in: no ad.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    /**
     * Only logs; the real view loads a banner.
     */
    public void loadAd() {
        Log.d("AudienceNetwork", "no banner ad for " + placementId);
    }
}
