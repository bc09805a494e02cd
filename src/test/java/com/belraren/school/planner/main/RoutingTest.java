/*
 * Robolectric tests of the routes the app takes on launch. With a secure keyguard and the
 * system-lock preference on, the splash must ask for the device-credential prompt, go on to
 * MainActivityDrawer on success, and finish without starting anything on cancel. Refusing consent
 * closes the app. A user past first launch who has not accepted the terms sees DisclosureActivity
 * before the drawer. lockPrompt removes the prompt from both start queues, so later next-activity
 * checks only see real screens.
 */
package com.belraren.school.planner.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import com.belraren.school.planner.R;
import com.belraren.school.planner.Screens;
import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.appBase.view.DisclosureActivity;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RoutingTest {
    /**
     * Each test gets its own Robolectric application, so settings written through it stay within
     * that test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void laterLaunchesGoStraightToMainOrThroughTheDeviceLock() {
        // Baseline: with no lock set up, opening main must land on the drawer.
        assertEquals(MainActivityDrawer.class, Screens.openMain().getClass());

        // Both the keyguard shadow and the app's preference are switched on before the splash is
        // launched.
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        AppPref.setSystemLock(context, true);
        Activity splash = Screens.launch();
        // The splash gets 16 seconds of settle before the prompt is expected in its start queue.
        Screens.settle(Duration.ofSeconds(16));
        IntentForResult prompt = lockPrompt(splash);
        assertEquals(221, prompt.requestCode);
        assertEquals("Unlock School Planner", prompt.intent.getCharSequenceExtra("android.app.extra.TITLE").toString());
        // receiveResult matches on this same intent object to recover the request code, so the
        // intent from lockPrompt must be passed back unchanged.
        shadowOf(splash).receiveResult(prompt.intent, Activity.RESULT_OK, null);
        assertEquals(MainActivityDrawer.class, Screens.next().getClass());

        splash = Screens.launch();
        Screens.settle(Duration.ofSeconds(16));
        prompt = lockPrompt(splash);
        // A second launch checks the cancel branch against a fresh splash.
        shadowOf(splash).receiveResult(prompt.intent, Activity.RESULT_CANCELED, null);
        assertTrue("a cancelled prompt closes the app", splash.isFinishing());
        // This null check only holds because lockPrompt already took the prompt off the
        // application queue.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withoutConsentOrAcceptedTermsTheAppStopsShort() {
        Activity splash = Screens.launch();
        // On a fresh install the consent dialog is expected after 1 second.
        Screens.settle(Duration.ofSeconds(1));
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.btnCancel).performClick();
        assertTrue("consent Cancel closes the app", splash.isFinishing());
        // The long settle after Cancel shows that no delayed start opens a screen later.
        Screens.settle(Duration.ofSeconds(16));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A set-up user who has not accepted the terms sees the disclosure first; accepting it
        // goes on to the main screen, not to the set-up.
        AppPref.setFirstLaunch(context, false);
        // With first launch off and consent recorded, the route must reach the disclosure rather
        // than the consent dialog.
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        Screens.launch();
        Screens.settle(Duration.ofSeconds(16));
        Activity disclosure = Screens.next();
        assertEquals(DisclosureActivity.class, disclosure.getClass());
        assertFalse(AppPref.IsTermsAccept(context));
        disclosure.findViewById(R.id.btnAccept).performClick();
        assertTrue(AppPref.IsTermsAccept(context));
        assertEquals(MainActivityDrawer.class, Screens.next().getClass());
    }

    /** The device-credential prompt the splash asked for (it has no component to start here). */
    private IntentForResult lockPrompt(Activity splash) {
        IntentForResult prompt = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals("android.app.action.CONFIRM_DEVICE_CREDENTIAL", prompt.intent.getAction());
        // Robolectric also records the prompt on the application queue. There it is the intent
        // with no component, and it is drained so that Screens.next later sees only activities.
        Intent same = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (same != null && same.getComponent() == null) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return prompt;
    }
}
