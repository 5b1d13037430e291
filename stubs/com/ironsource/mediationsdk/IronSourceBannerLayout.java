// IronSource SDK stand-in.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    IronSourceBannerLayout(Context context) {
        super(context);
    }
}
