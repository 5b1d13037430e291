/*
 * Runs the app from the splash, with the config file served by ConfigServer, and follows each
 * screen in turn. For each one it prints the screen's name and waits up to 15 seconds for a start.
 * It then builds the next activity from the intent's class name, and stops when nothing starts.
 */
package com.quavirel.iopluuusss;

import android.app.Activity;
import android.content.Intent;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: see README.md. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity screen = FlowTest.splash(ConfigServer.serve(ConfigServer.configFile()));
        for (Intent next; ; screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get()) {
            System.out.println(screen.getClass().getSimpleName());
            next = FlowTest.awaitStart(screen, 15);
            if (next == null) {
                return;
            }
        }
    }
}
