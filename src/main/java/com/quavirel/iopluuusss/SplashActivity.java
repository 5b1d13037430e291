/*
 * Shows a full-screen splash while it fetches a remote JSON config with Volley, copies its values
 * into public static fields, starts OneSignal and initialises the ad SDK the config names, then
 * opens ActivityA. data() sends the request; on success it fills the fields and calls ads(), and
 * on any JSON or network error it turns ads off and calls next() directly. ads() picks an SDK by
 * the network value and reaches next() through that SDK's callback, a fixed timer or a polling
 * handler. next() is guarded by a flag so the splash leaves only once, and back is disabled
 * meanwhile.
 */
package com.quavirel.iopluuusss;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.onesignal.OneSignal;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;
import com.yandex.mobile.ads.common.MobileAds;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    /**
     * Static, so the values stay readable after this activity finishes; each string is null until
     * data() assigns it from the response, and activate_ads is also set to false on failure.
     */
    public static String api_key, activate_ads, network, one_signal, iron_source_key, custom_ads, admob_ban, admob_int, admob_native, max_ban, max_native, max_int, fan_ban, fan_native, fan_int, yandex_ban, yandex_native, yandex_int, update_link, update_ico, activate_update_app, activate_banner;
    /**
     * Only donate_interval has an initialiser, 4; the other three start at 0, and of them only
     * int_interval is read from the config here.
     */
    public static int int_interval, int_counter, donate_counter, donate_interval = 4;
    /**
     * Set by the max SDK callback and by next(); the polling loops in ads() read it to decide
     * whether to stop.
     */
    boolean loadFinished = false;
    /**
     * Shared by the three polling loops, but only one switch case runs per launch, so a single
     * loop counts it up to 10.
     */
    int retryTimes = 0;
    String DATA_PATH = "https://appconfig.example/tunerradioplus.json";
    /**
     * Guard for next(): once true, any later call returns at once.
     */
    private boolean passed = false;

    public static boolean initialized;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // This first listener re-hides the bars when they become visible; hideSystemBars later
        // replaces it with its own listener on the same decor view.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    hideSystemBars();
                }
            }
        });
        setContentView(R.layout.activity_splash);
        data();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hiding is applied again on every focus gain, in addition to the visibility listener.
        if (hasFocus) {
            hideSystemBars();
        }
    }

    private void hideSystemBars() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final View decorView = getWindow().getDecorView();
        // These legacy flags set immersive mode through the older API; the
        // WindowInsetsControllerCompat calls below do the same through the newer one.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                );
            }
        });

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat windowInsetsController =
                ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        // The controller can be null when the decor view is not attached to a window; then only
        // the legacy flags above take effect.
        if (windowInsetsController == null) {
            return;
        }
        windowInsetsController.setSystemBarsBehavior(
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
    }

    private void data() {
        RequestQueue requestQueue = Volley.newRequestQueue(SplashActivity.this);
        // Passing a null JSONObject sends a GET with no body; Volley delivers both the success and
        // the error callback on the main thread.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, DATA_PATH, (JSONObject) null, response -> {
            try {
                // Only the first object of the config array is read; getString and getInt throw
                // JSONException for a missing key, which goes to the catch below with any fields
                // already copied left as they are.
                JSONObject config = response.getJSONArray("config").getJSONObject(0);
                activate_ads = config.getString("activate_ads");
                activate_banner = config.getString("activate_banner");
                network = config.getString("network");
                int_interval = config.getInt("int_interval");
                one_signal = config.getString("one_signal");
                custom_ads = config.getString("custom_ads");
                iron_source_key = config.getString("iron_source_key");
                admob_ban = config.getString("admob_ban");
                admob_int = config.getString("admob_int");
                admob_native = config.getString("admob_native");
                max_ban = config.getString("max_ban");
                max_native = config.getString("max_native");
                max_int = config.getString("max_int");
                fan_ban = config.getString("fan_ban");
                fan_native = config.getString("fan_native");
                fan_int = config.getString("fan_int");
                yandex_ban = config.getString("yandex_ban");
                yandex_native = config.getString("yandex_native");
                yandex_int = config.getString("yandex_int");
                activate_update_app = config.getString("activate_update_app");
                update_link = config.getString("update_link");
                update_ico = config.getString("update_ico");
                // OneSignal is started before ads(), with the app id taken from the same config
                // object.
                OneSignal.initWithContext(SplashActivity.this);
                OneSignal.setAppId(one_signal);
                OneSignal.promptForPushNotifications();
                ads();
            } catch (JSONException e) {
                e.printStackTrace();
                // On a parse failure, OneSignal and ads() are skipped: activate_ads is set to
                // false and next() is called directly.
                activate_ads = "false";
                next();
                Toast.makeText(SplashActivity.this, "e " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            // A network or HTTP error takes the same route as a parse failure, with the Volley
            // error message shown in the toast.
            activate_ads = "false";
            next();
            Toast.makeText(SplashActivity.this, "error " + error.getMessage(), Toast.LENGTH_SHORT).show();
        });
        requestQueue.add(request);
    }

    private void ads() {
        // The comparison is exact and case-sensitive: only the string true enables ads, so a value
        // such as True goes straight to next().
        if (activate_ads.equals("true")) {
            // Only these five values start an SDK; any other network value goes straight on.
            switch (network) {
                case "admob":
                    // For admob, next() waits for the SDK's initialisation callback, with no
                    // timeout.
                    com.google.android.gms.ads.MobileAds.initialize(this, initializationStatus -> {
                        next();
                    });

                    break;
                case "fan":
                    AudienceNetworkAds.initialize(this);
                    // The fan case does not wait for initialisation results and leaves after a
                    // fixed 10000 ms; next() then runs on the timer's thread.
                    Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            next();
                        }
                    };
                    timer.schedule(task, 10000);
                    break;
                case "is":
                     // For is and yandex, next() can come from the SDK callback or from the
                     // polling handler below, whichever fires first; the passed flag makes the
                     // later call do nothing.
                     IronSource.init(this, iron_source_key, new InitializationListener() {
                         @Override
                         public void onInitializationComplete() {
                             next();
                         }
                     });

                    // The first check runs after 5000 ms, then every 500 ms. In this case
                    // loadFinished is set only by next(), so the loop stops once the callback has
                    // fired or after 10 retries, at most 5000 + 10 × 500 = 10000 ms.
                    Handler ironSourceHandler = new Handler();
                    ironSourceHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loadFinished)
                                next();
                            else {
                                if (retryTimes == 10) {
                                    next();
                                } else {
                                    ironSourceHandler.postDelayed(this, 500);
                                    retryTimes++;
                                }
                            }
                        }
                    }, 5000);
                    break;
                case "yandex":
                    MobileAds.initialize(this, () -> {
                        next();
                    });

                    // Same timing as the is case: first check at 5000 ms, then up to 10 retries
                    // 500 ms apart, ending by 10000 ms at the latest.
                    Handler yandexHandler = new Handler();
                    yandexHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loadFinished)
                                next();
                            else {
                                if (retryTimes == 10) {
                                    next();
                                } else {
                                    yandexHandler.postDelayed(this, 500);
                                    retryTimes++;
                                }
                            }
                        }
                    }, 5000);
                    break;
                case "max":
                    // The max case initialises Audience Network as well, then AppLovin with max as
                    // the mediation provider.
                    AudienceNetworkAds.initialize(this);
                    AppLovinSdk.getInstance(this).setMediationProvider("max");
                    AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            // Here the SDK callback only sets the flag; next() is called by the
                            // polling handler, so the splash leaves at the poll tick after
                            // initialisation.
                            loadFinished = true;
                        }
                    });
                    // Polling starts after 3000 ms, so the worst case is 3000 + 10 × 500 = 8000
                    // ms; if the SDK finished before 3000 ms, the splash leaves at 3000 ms.
                    Handler maxHandler = new Handler();
                    maxHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loadFinished)
                                next();
                            else {
                                if (retryTimes == 10) {
                                    next();
                                } else {
                                    maxHandler.postDelayed(this, 500);
                                    retryTimes++;
                                }
                            }
                        }
                    }, 3000);
                    break;
                default:
                    next();
            }
        } else {
            next();
        }
    }

    private void next() {
        // An SDK listener and a polling loop may both call this: the splash moves on once.
        if (passed) {
            return;
        }
        passed = true;
        // Setting loadFinished makes any polling loop still scheduled call next() once more, which
        // returns at once, and stop reposting.
        loadFinished = true;
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                Intent intent = new Intent(getApplicationContext(), ActivityA.class);
                safedk_SplashActivity_startActivity(SplashActivity.this, intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        };
        // A zero delay runs the task at once on the timer's own thread; timer.cancel() inside it
        // ends that thread after the single run.
        timer.schedule(task, 0);
    }

    // Reports the intent to SafeDK brand safety before starting the activity
    private static void safedk_SplashActivity_startActivity(SplashActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/quavirel/iopluuusss/SplashActivity;->startActivity(Landroid/content/Intent;)V");
        // A null intent makes the call do nothing: nothing is reported and nothing is started.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.mobileapptracker");
        activity.startActivity(intent);
    }

    protected void overridePendingTransitionExit() {
        overridePendingTransition(R.anim.fade_out, R.anim.fade_out);
    }

    @Override
    public void finish() {
        // super.finish() runs first and the exit transition after it, so the finish in next() ends
        // with fade_out for both enter and exit.
        super.finish();
        overridePendingTransitionExit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported to SafeDK before the normal dispatch, whose result is returned.
        DetectTouchUtils.activityOnTouch("com.mobileapptracker", ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Back does nothing during the splash, so the only way out is through next().
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
    }

}
