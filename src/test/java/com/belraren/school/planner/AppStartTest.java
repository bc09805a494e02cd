/*
 * Walks the app from its launcher activity onward with the Screens helper and saves a picture of
 * every screen it reaches, asserting only that the launcher is the splash screen.
 */
package com.belraren.school.planner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.belraren.school.planner.appBase.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The README's start command: starts the launcher activity, lets the app go on as a device would
 * (timers run, each screen it opens is started in turn) and saves a PNG of each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
    @Test
    public void launcherStartsTheSplashAndGoesOn() {
        Activity activity = Screens.launch();
        assertEquals(SplashActivity.class, activity.getClass());
        // The loop ends when next() finds no started activity left, or after ten screens, so an
        // app that keeps opening screens cannot hold the test forever.
        for (int i = 0; activity != null && i < 10; i++) {
            // Twenty seconds of looper time lets timed screens such as the splash move on before
            // the picture is taken.
            Screens.settle(Duration.ofSeconds(20));
            Screens.shot(activity, activity.getClass().getSimpleName());
            activity = Screens.next();
        }
    }
}
