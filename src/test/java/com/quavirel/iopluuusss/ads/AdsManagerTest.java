package com.quavirel.iopluuusss.ads;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.FrameLayout;

import com.quavirel.iopluuusss.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final FrameLayout container = new FrameLayout(activity);
    private int calls;

    private void all() {
        new AdsManager().banner(activity, container);
        // The small container is null, but "b" picks the big one, so null is never used.
        new AdsManager().nativ(activity, null, container, "b");
        new AdsManager().interstitial(activity, true, () -> calls++);
    }

    private static boolean asked(String unit) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.endsWith(" " + unit));
    }

    @Test
    public void adsOffOrAnUnknownNetworkAskForNothing() {
        SplashActivity.activate_ads = "false";
        SplashActivity.network = "admob";
        all();
        SplashActivity.activate_ads = "true";
        SplashActivity.network = "other";
        // int_interval 0 makes the paced call due, so the unknown network reaches the default
        // branch and still runs the callback. With the ads-off run, that gives 2 calls.
        SplashActivity.int_interval = 0;
        all();
        assertEquals(0, container.getChildCount());
        assertEquals(2, calls);
    }

    @Test
    public void eachNetworkAsksForItsOwnUnitsAndGoesOnOnce() throws Exception {
        SplashActivity.activate_ads = "true";
        SplashActivity.activate_banner = "true";
        SplashActivity.int_interval = 0;
        for (String network : new String[]{"admob", "max", "fan", "yandex", "is"}) {
            SplashActivity.network = network;
            ShadowLog.reset();
            calls = 0;
            if (network.equals("is")) {
                all();
                // IronSource takes no unit ids, so the lines under its log tag are counted
                // instead.
                assertEquals(3, ShadowLog.getLogsForTag("IronSource").size());
            } else {
                for (String format : new String[]{"ban", "native", "int"}) {
                    // Sets, for example, max_int to "max-int" by reflection, so each unit is found
                    // in the log by its name.
                    SplashActivity.class.getField(network + "_" + format).set(null, network + "-" + format);
                }
                all();
                assertTrue(network, asked(network + "-ban") && asked(network + "-native") && asked(network + "-int"));
            }
            assertEquals(network, 1, calls);
        }
    }

    @Test
    public void everyIntIntervalthCallShowsAnInterstitial() {
        SplashActivity.activate_ads = "true";
        SplashActivity.network = "admob";
        SplashActivity.admob_int = "paced";
        SplashActivity.int_interval = 3;
        SplashActivity.int_counter = 0;
        for (int i = 1; i <= 3; i++) {
            new AdsManager().interstitial(activity, true, () -> calls++);
            // Calls 1 and 2 only count up. Call 3 asks for the "paced" unit and resets the
            // counter.
            assertEquals(i == 3, asked("paced"));
        }
        assertEquals(3, calls);
        assertEquals(0, SplashActivity.int_counter);
    }
}
