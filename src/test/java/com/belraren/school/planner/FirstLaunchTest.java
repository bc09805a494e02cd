/*
 * Follows a new user from the splash through the consent dialog, the disclosure screen and the
 * user setup screen to the main drawer screen, then checks the data written on the way. Each step
 * taps a view, lets the looper run with Screens.settle and starts the queued activity with
 * Screens.next. The calls must follow the order in which the app opens screens, because next()
 * only returns what has been queued so far.
 */
package com.belraren.school.planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.view.DisclosureActivity;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;
import com.belraren.school.planner.appBase.view.user.AddEditUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FirstLaunchTest {
    @Test
    public void newUserGoesFromSplashThroughSetupToTheMainScreen() {
        Activity splash = Screens.launch();
        // getLatestDialog returns the most recent dialog, so the consent dialog must have appeared
        // within these two seconds.
        Screens.settle(Duration.ofSeconds(2));
        Dialog consent = ShadowDialog.getLatestDialog();
        ((Button) consent.findViewById(R.id.btnOk)).performClick();
        // The splash's own wait runs out within these sixteen seconds, and only then is the
        // disclosure screen queued.
        Screens.settle(Duration.ofSeconds(16));
        Activity disclosure = Screens.next();
        assertEquals(DisclosureActivity.class, disclosure.getClass());
        Screens.shot(disclosure, "disclosure");
        disclosure.findViewById(R.id.btnAccept).performClick();
        Activity setup = Screens.next();
        assertEquals(AddEditUserActivity.class, setup.getClass());
        Screens.shot(setup, "setup");
        // Saving before a birth date is picked is refused with a toast.
        setup.findViewById(R.id.imgOther).performClick();
        assertEquals("Please select your birth date.", ShadowToast.getTextOfLatestToast());
        setup.findViewById(R.id.linBirthDay).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so 3 here is April.
        picker.updateDate(2010, 3, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(Duration.ofSeconds(1));
        setup.findViewById(R.id.imgOther).performClick();
        Screens.settle(Duration.ofSeconds(1));
        Activity main = Screens.next();
        assertEquals(MainActivityDrawer.class, main.getClass());
        Screens.settle(Duration.ofSeconds(2));
        Screens.shot(main, "main");
        // The counts are what the setup step leaves in the database, and isDefaultInserted records
        // that this insert ran.
        assertEquals(7, AppDataBase.getAppDatabase(main).scheduleDayDao().getAll().size());
        assertEquals(25, AppDataBase.getAppDatabase(main).lessonDao().getAll().size());
        assertTrue(AppPref.isDefaultInserted(main));
    }
}
