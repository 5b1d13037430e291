/*
 * Shows a screen with a banner ad and a close button; tapping close plays the zoom-in animation on
 * the button and finishes the activity once it ends. ActivityD and RatingActivity both open this
 * screen, and like them it reports every touch to SafeDK before normal dispatch.
 */
package com.quavirel.iopluuusss;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.quavirel.iopluuusss.ads.AdsManager;

public class ActivityUC extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uc);

        actions();
    }

    private void actions() {
        new AdsManager().banner(this, findViewById(R.id.adViewBanner));

        findViewById(R.id.close).setOnClickListener(v -> {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // finish() waits for onAnimationEnd so the zoom is seen before the screen
                    // closes; no other activity is started from here.
                    finish();

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            v.startAnimation(animation);
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.activityOnTouch("com.mobileapptracker", ev);
        return super.dispatchTouchEvent(ev);
    }
}
