/*
 * Shows a screen whose next button plays a zoom animation on itself and opens ActivityD with a
 * fade only when that animation ends, then finishes this screen. The start goes through a helper
 * that logs the call and reports the intent to SafeDK first. Every touch on the screen is also
 * reported to SafeDK before normal dispatch.
 */
package com.quavirel.iopluuusss;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

/**
 * The screen that the splash opens. Its next button leads on to ActivityD.
 */
public class ActivityA extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a);

        findViewById(R.id.next).setOnClickListener(v -> {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Intent intent = new Intent(getApplicationContext(), ActivityD.class);
                    safedk_ActivityA_startActivity(ActivityA.this, intent);
                    // Called right after the start so the fade pair replaces the default
                    // transition into ActivityD.
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    // Finishing takes this screen off the back stack, so back from ActivityD does
                    // not return here.
                    finish();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            v.startAnimation(animation);
        });
    }

    // Reports the intent to SafeDK brand safety before starting the activity
    private static void safedk_ActivityA_startActivity(ActivityA activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/quavirel/iopluuusss/ActivityA;->startActivity(Landroid/content/Intent;)V");
        BrandSafetyUtils.detectAdClick(intent, "com.mobileapptracker");
        activity.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reported before the super call, so touches that a view goes on to consume are still
        // seen.
        DetectTouchUtils.activityOnTouch("com.mobileapptracker", ev);
        return super.dispatchTouchEvent(ev);
    }
}
