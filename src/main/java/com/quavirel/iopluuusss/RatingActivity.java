/*
 * Asks the user for a star rating, records whether it was above 2, and then moves on to ActivityUC
 * with an interstitial ad in between. A rating above 2 sets the previouslyRated flag that
 * ActivityD reads, then asks the Play review API for an in-app review, opening the Play Store page
 * when that request fails. A lower rating or the cancel button skips the review. Every path ends
 * in next(), which starts ActivityUC and finishes this screen, and back is disabled, so next() is
 * the only way out.
 */
package com.quavirel.iopluuusss;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;
import com.quavirel.iopluuusss.ads.AdsManager;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.Timer;
import java.util.TimerTask;

public class RatingActivity extends AppCompatActivity {
    ReviewManager reviewManager;
    boolean previouslyRated;
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);

        actions();
        new AdsManager().nativ(this, null, findViewById(R.id.adViewNative), "b");

    }

    private void actions() {

        // Same file and key that ActivityD reads through getPreferenceBoolean, so a true written
        // here makes ActivityD skip this screen.
        sharedpreferences = getSharedPreferences("previouslyRated", Context.MODE_PRIVATE);
        previouslyRated = sharedpreferences.getBoolean("previouslyRated", false);
        // Created once and reused by the rating click; requestReviewFlow has to succeed before
        // launchReviewFlow can be given its ReviewInfo.
        reviewManager = ReviewManagerFactory.create(this);
        ScaleRatingBar bar = findViewById(R.id.simpleRatingBar);
        findViewById(R.id.rating).setOnClickListener(v -> {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Only ratings strictly above 2 count as positive: 3 passes, 2 does not, and a
                    // value such as 2.5 would also pass.
                    if (bar.getRating() > 2) {
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        // The flag is stored before the review request, so it stays true even if
                        // the review flow fails; apply() writes it asynchronously.
                        editor.putBoolean("previouslyRated", true);
                        editor.apply();

                        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
                        request.addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                // We can get the ReviewInfo object
                                ReviewInfo reviewInfo = task.getResult();
                                Task<Void> flow = reviewManager.launchReviewFlow(RatingActivity.this, reviewInfo);
                                flow.addOnCompleteListener(task2 -> {
                                    // The flow has finished. The API does not indicate whether the user
                                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                                    // matter the result, we continue our app flow.
                                    Toast.makeText(RatingActivity.this, "Thank you for your support!", Toast.LENGTH_SHORT).show();
                                    // next() is passed as the callback rather than called
                                    // directly, so the move to ActivityUC happens only when the
                                    // interstitial call invokes it.
                                    new AdsManager().interstitial(RatingActivity.this, true, () -> {
                                        next();
                                    });

                                });
                            } else {
                                // There was some problem, continue regardless of the result.
                                safedk_RatingActivity_startActivity(RatingActivity.this, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                                // The fallback has just opened the Play Store page for this app's
                                // package with ACTION_VIEW; the same toast and interstitial then
                                // follow as in the success branch.
                                Toast.makeText(RatingActivity.this, "Thank you for your support!", Toast.LENGTH_SHORT).show();
                                new AdsManager().interstitial(RatingActivity.this, true, () -> {
                                    next();
                                });
                            }
                        });

                    } else {

                        Toast.makeText(RatingActivity.this, "Thank you for your support!", Toast.LENGTH_SHORT).show();

                        new AdsManager().interstitial(RatingActivity.this, true, () -> {
                            // A low rating waits 1000 ms after the interstitial callback before
                            // calling next() on the main thread.
                            Timer timer = new Timer();

                            TimerTask task = new TimerTask() {
                                @Override
                                public void run() {
                                    // Cancelling inside the task ends the timer's thread after its
                                    // single run.
                                    timer.cancel();
                                    runOnUiThread(() -> next());
                                }
                            };
                            timer.schedule(task, 1000);
                        });
                    }
                    // Both buttons are hidden as soon as the animation ends, before the
                    // asynchronous review or ad work completes, so neither can be tapped again
                    // while it runs.
                    findViewById(R.id.rating).setVisibility(View.GONE);
                    findViewById(R.id.cancel).setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            v.startAnimation(animation);
        });
        // Cancel stores nothing, so the flag stays as it was and ActivityD keeps sending the user
        // here until a rating above 2 is given.
        findViewById(R.id.cancel).setOnClickListener(v -> {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    new AdsManager().interstitial(RatingActivity.this, true, () -> {
                        next();
                    });

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            v.startAnimation(animation);
        });
        // setOnClickListener keeps only the most recent listener, so this registration replaces
        // the one above and is the one that runs on a tap.
        findViewById(R.id.cancel).setOnClickListener(v -> {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    new AdsManager().interstitial(RatingActivity.this, true, () -> {
                        next();
                    });

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            v.startAnimation(animation);
        });
    }

    /**
     * Every exit path ends here: ActivityUC is started through the SafeDK helper and this screen
     * finishes, so it is not kept on the back stack.
     */
    public void next() {
        Intent intent = new Intent(getApplicationContext(), ActivityUC.class);
        safedk_RatingActivity_startActivity(RatingActivity.this, intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    /**
     * Back is swallowed without calling super, so the user can leave only through the rating or
     * cancel buttons.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
    }

    protected void overridePendingTransitionExit() {
        overridePendingTransition(R.anim.fade_out, R.anim.fade_out);
    }

    @Override
    public void finish() {
        // super.finish() runs first and the exit transition is set after it, so each finish,
        // including the one in next(), ends with fade_out for both enter and exit after the pair
        // next() had set.
        super.finish();
        overridePendingTransitionExit();
    }

    // Reports the intent to SafeDK brand safety before starting the activity
    public static void safedk_RatingActivity_startActivity(RatingActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/quavirel/iopluuusss/RatingActivity;->startActivity(Landroid/content/Intent;)V");
        // Public, unlike the matching helpers in the other screens; a null intent does nothing.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.mobileapptracker");
        activity.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported to SafeDK before the normal dispatch, whose result is returned.
        DetectTouchUtils.activityOnTouch("com.mobileapptracker", ev);
        return super.dispatchTouchEvent(ev);
    }
}
