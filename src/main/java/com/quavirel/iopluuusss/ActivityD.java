/*
 * Shows a screen with a native ad and two buttons; each button plays a zoom-in animation on the
 * tapped view and acts only when that animation ends. The next button reads the flag that
 * RatingActivity stores in a shared preference file. It goes to ActivityUC when the flag is set
 * and to RatingActivity otherwise, and finishes this screen either way; the close button only
 * finishes. Every activity start goes through a helper that reports the intent to SafeDK first,
 * and every touch is reported to SafeDK before normal dispatch.
 */
package com.quavirel.iopluuusss;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;
import com.quavirel.iopluuusss.ads.AdsManager;

public class ActivityD extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d);

        actions();
        new AdsManager().nativ(this, null, findViewById(R.id.adViewNative), "b");

    }

    private void actions() {
        // Navigation is done in onAnimationEnd rather than in the click itself, so the zoom plays
        // fully before the screen changes.
        findViewById(R.id.next).setOnClickListener(v -> {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The flag defaults to false when it is absent, so a first-time user goes to
                    // RatingActivity; once RatingActivity stores true for a rating above 2, this
                    // branch goes to ActivityUC instead.
                    if (getPreferenceBoolean(ActivityD.this, "previouslyRated", false)) {
                        Intent intent = new Intent(getApplicationContext(), ActivityUC.class);
                        safedk_ActivityD_startActivity(ActivityD.this, intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        // Both branches finish this activity, so it is not left underneath the
                        // screen just opened.
                        finish();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), RatingActivity.class);
                        safedk_ActivityD_startActivity(ActivityD.this, intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            v.startAnimation(animation);
        });
findViewById(R.id.close).setOnClickListener(v -> {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
@Override
		public void onAnimationStart(Animation animation) {
		
		}

@Override
		public void onAnimationEnd(Animation animation) {
		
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
	private static void safedk_ActivityD_startActivity(ActivityD activity, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Lcom/quavirel/iopluuusss/ActivityD;->startActivity(Landroid/content/Intent;)V");
		// A null intent makes the call do nothing: nothing is reported and nothing is started.
		if (intent == null) {
			return;
		}
		BrandSafetyUtils.detectAdClick(intent, "com.mobileapptracker");
		activity.startActivity(intent);
	}

public boolean getPreferenceBoolean(Context context, String key, boolean defaultValue) {
		// The file name is fixed while the key varies; RatingActivity writes the key
		// previouslyRated into this same file, so file and key names must match there.
		SharedPreferences preferences = context.getSharedPreferences("previouslyRated", Context.MODE_PRIVATE);
		return preferences.getBoolean(key, defaultValue);
	}


@Override
	protected void onDestroy() {
		super.onDestroy();

	}

@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Each touch is handed to SafeDK first; the return value comes only from the normal
		// dispatch.
		DetectTouchUtils.activityOnTouch("com.mobileapptracker", ev);
		return super.dispatchTouchEvent(ev);
	}
}
