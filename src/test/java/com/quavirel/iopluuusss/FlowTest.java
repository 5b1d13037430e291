/*
 * Drives each screen under Robolectric, checking which activity it starts, what it stores and
 * toasts, and which ad and SafeDK calls reach the log. Splash tests serve a config through
 * ConfigServer and wait with awaitStart, which mixes real sleeps for the app's threads with
 * virtual looper time. Other screens are set up directly and tapped. SplashActivity's static ad
 * fields are state shared by all tests, and adsOn sets them before each one.
 */
package com.quavirel.iopluuusss;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RatingBar;

import configserver.ConfigServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the app, screen by screen, from the splash to ActivityUC. */
@RunWith(RobolectricTestRunner.class)
public class FlowTest {

    /** Lets the looper and the app's threads run until the activity starts another, or seconds pass. */
    static Intent awaitStart(Activity activity, int seconds) throws InterruptedException {
        // Each pass sleeps 50 ms of real time and then advances the main looper 100 ms of virtual
        // time. For 15 seconds that is 300 passes: 15 real seconds and 30 virtual ones. Null means
        // nothing started in that time.
        for (int i = 0; i < seconds * 20; i++) {
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    static SplashActivity splash(String dataPath) throws Exception {
        // The data path is set on the activity before setup() runs its lifecycle, so the splash
        // reads from this address.
        var controller = Robolectric.buildActivity(SplashActivity.class);
        controller.get().DATA_PATH = dataPath;
        return controller.setup().get();
    }

    /** Lets the splash's polling and timers run out: nothing more may start. */
    private static void assertNoMoreStarts(Activity activity) throws InterruptedException {
        // Advances 11 virtual seconds, then gives background threads 300 ms of real time, before
        // checking the queue of starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Thread.sleep(300);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void assertOpens(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    /** Clicks a view and lets its zoom animation end. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // The click only starts an animation, and nothing opens until the looper runs past its
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * int_interval 0 makes every paced interstitial due. Splash tests read the served config,
     * which overwrites these values.
     */
    @Before
    public void adsOn() {
        SplashActivity.activate_ads = "true";
        SplashActivity.activate_banner = "true";
        SplashActivity.network = "admob";
        SplashActivity.admob_ban = "admob-banner";
        SplashActivity.admob_native = "admob-native";
        SplashActivity.int_interval = 0;
    }

    @Test
    public void splashReadsTheConfigAndOpensActivityAOnce() throws Exception {
        SplashActivity activity = splash(ConfigServer.serve(ConfigServer.configFile()));
        activity.onWindowFocusChanged(true);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        assertOpens(ActivityA.class, awaitStart(activity, 15));
        // These values come from the served config file, not from adsOn.
        assertEquals("admob-interstitial", SplashActivity.admob_int);
        assertEquals(2, SplashActivity.int_interval);
        assertNoMoreStarts(activity);
        assertTrue(activity.isFinishing());
        assertTrue(reportsTouches(activity));
    }

    @Test
    public void everyNetworkMovesOnOnce() throws Exception {
        for (String network : new String[]{"fan", "is", "yandex", "max", "other"}) {
            // Swaps the quoted "admob" in the config file for each other name, an unknown one
            // included. Each run must start ActivityA exactly once.
            SplashActivity activity = splash(ConfigServer.serve(ConfigServer.configFile().replace("\"admob\"", "\"" + network + "\"")));
            assertOpens(ActivityA.class, awaitStart(activity, 15));
            assertNoMoreStarts(activity);
        }
    }

    @Test
    public void aConfigThatDoesNotParseTurnsAdsOff() throws Exception {
        // The config is an empty array. The splash toasts text starting with "e ", turns ads off
        // and still opens ActivityA.
        SplashActivity activity = splash(ConfigServer.serve("{\"config\": []}"));
        assertOpens(ActivityA.class, awaitStart(activity, 15));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("e "));
        assertEquals("false", SplashActivity.activate_ads);
    }

    @Test
    public void noAnswerTurnsAdsOffAndBackWaits() throws Exception {
        // Port 0 gives a free port on loopback. The socket never accepts or answers, so the
        // splash's request gets no reply, and its toast starts with "error " rather than the parse
        // failure's "e ".
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            SplashActivity activity = splash("http://127.0.0.1:" + silent.getLocalPort());
            // Back during the wait must not finish the splash.
            activity.onBackPressed();
            assertFalse(activity.isFinishing());
            assertOpens(ActivityA.class, awaitStart(activity, 15));
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("error "));
            assertEquals("false", SplashActivity.activate_ads);
        }
    }

    @Test
    public void activityANextOpensActivityD() {
        Activity activity = Robolectric.setupActivity(ActivityA.class);
        tap(activity, R.id.next);
        assertOpens(ActivityD.class, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("SafeDK").stream().anyMatch(log -> log.msg.contains("ActivityD")));
    }

    @Test
    public void activityDNextOpensRatingUntilRated() {
        Activity activity = Robolectric.setupActivity(ActivityD.class);
        // ActivityD asks for a native ad on creation, and the request is found in the log by the
        // unit name set in adsOn.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("admob-native")));
        tap(activity, R.id.next);
        assertOpens(RatingActivity.class, shadowOf(activity).getNextStartedActivity());

        // Writes the same preferences file and key that rated() reads. commit() writes at once, so
        // the next ActivityD sends next to ActivityUC.
        activity.getSharedPreferences("previouslyRated", 0).edit().putBoolean("previouslyRated", true).commit();
        activity = Robolectric.setupActivity(ActivityD.class);
        tap(activity, R.id.next);
        assertOpens(ActivityUC.class, shadowOf(activity).getNextStartedActivity());

        activity = Robolectric.setupActivity(ActivityD.class);
        tap(activity, R.id.close);
        assertTrue(activity.isFinishing());
    }

    private static boolean rated(Activity activity) {
        return activity.getSharedPreferences("previouslyRated", 0).getBoolean("previouslyRated", false);
    }

    private static RatingActivity rate(float stars) {
        RatingActivity activity = Robolectric.setupActivity(RatingActivity.class);
        ((RatingBar) activity.findViewById(R.id.simpleRatingBar)).setRating(stars);
        tap(activity, R.id.rating);
        return activity;
    }

    @Test
    public void moreThanTwoStarsStoresTheRatingAndOpensTheStore() throws Exception {
        RatingActivity activity = rate(3);
        assertTrue(rated(activity));
        assertEquals("Thank you for your support!", ShadowToast.getTextOfLatestToast());
        assertOpens(ActivityUC.class, shadowOf(activity).getNextStartedActivity());
        // Starts are dequeued in order, so this second intent is the store page, started after
        // ActivityUC.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("play.google.com/store/apps/details?id=com.quavirel.iopluuusss"));
    }

    @Test
    public void twoStarsOpenActivityUCAfterASecondUnrated() throws Exception {
        RatingActivity activity = rate(2);
        // Two stars start nothing at once, and ActivityUC follows only after a delay.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertOpens(ActivityUC.class, awaitStart(activity, 5));
        assertFalse(rated(activity));
    }

    @Test
    public void cancelOpensActivityUCUnratedAndBackDoesNothing() {
        RatingActivity activity = Robolectric.setupActivity(RatingActivity.class);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        tap(activity, R.id.cancel);
        assertOpens(ActivityUC.class, shadowOf(activity).getNextStartedActivity());
        assertFalse(rated(activity));
    }

    @Test
    public void activityUCShowsABannerAndCloses() {
        Activity activity = Robolectric.setupActivity(ActivityUC.class);
        // adsOn turns banners on with AdMob, so exactly one banner view is added.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adViewBanner)).getChildCount());
        tap(activity, R.id.close);
        assertTrue(activity.isFinishing());
    }

    private static boolean reportsTouches(Activity activity) {
        // Clears the log first, so only lines from this one ACTION_DOWN at (1, 1) count.
        ShadowLog.reset();
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        return ShadowLog.getLogsForTag("SafeDK").stream().anyMatch(log -> log.msg.startsWith("touch"));
    }

    @Test
    public void everyScreenReportsTouchesToSafeDK() {
        for (Class<? extends Activity> screen : new Class[]{ActivityA.class, ActivityD.class, RatingActivity.class, ActivityUC.class}) {
            // Each screen is only created, not resumed, before the touch is sent.
            assertTrue(screen.getName(), reportsTouches(Robolectric.buildActivity(screen).create().get()));
        }
    }
}
