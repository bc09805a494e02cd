/*
 * Checks the preference defaults a fresh install reads under Robolectric: not ad free, daily
 * reminder on and first launch true. Robolectric gives each test an empty preference store, so
 * nothing has been written yet.
 */
package com.belraren.school.planner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belraren.school.planner.appBase.appPref.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefTest {
    @Test
    public void newInstallIsNotAdFreeAndRemindsDaily() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(AppPref.getIsAdfree(context));
        assertTrue(AppPref.isDailyReminder(context));
        assertTrue(AppPref.isFirstLaunch(context));
    }
}
