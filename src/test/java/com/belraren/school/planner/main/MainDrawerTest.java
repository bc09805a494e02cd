/*
 * Robolectric tests for the main screen's navigation drawer, toolbar and back handling. Each test
 * opens the main screen through Screens, opens the drawer from the toolbar button and taps rows by
 * adapter position. Drawing the window in frame() lets the drawer animation finish. Screen rows
 * must switch the one visible fragment and update the title and toolbar icons. Action rows must
 * start the expected intents or the rating dialog without changing the screen. assertShown looks
 * up every known fragment tag, so all six fragments are expected to exist at once, with exactly
 * one visible.
 */
package com.belraren.school.planner.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.belraren.school.planner.R;
import com.belraren.school.planner.Screens;
import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.appBase.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainDrawerTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.belraren.school.planner";
    /** Screen rows: drawer position, title, fragment tag. */
    private static final Object[][] SCREENS = {
            {1, "Homework", "3"}, {2, "Books", "4"}, {3, "People", "5"}, {4, "Notes", "6"},
            {5, "Settings", "7"}, {0, "Schedule", "1"}};
    /**
     * Every fragment tag that assertShown checks; each must be present in the fragment manager or
     * the lookup fails.
     */
    private static final String[] TAGS = {"1", "3", "4", "5", "6", "7"};

    @Test
    public void toolbarAndDrawerRowsOpenTheirScreens() {
        Activity main = Screens.openMain();
        assertEquals("Schedule", title(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgDrawer).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgOther).getVisibility());
        assertShown(main, "1");

        main.findViewById(R.id.imgDrawer).performClick();
        frame(main);
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        RecyclerView rows = main.findViewById(R.id.recyclerDrawer);
        // Eleven rows: six screen rows at positions 0 to 5 and action rows including Rate Us,
        // Share App, Privacy Policy and Terms of Service at 7 to 10.
        assertEquals(11, rows.getAdapter().getItemCount());
        Screens.shot(main, "drawer");
        main.findViewById(R.id.imgCloseDrawer).performClick();
        frame(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        for (Object[] screen : SCREENS) {
            String name = (String) screen[1];
            assertEquals(name, tapRow(main, (Integer) screen[0]));
            assertEquals(name, title(main));
            assertShown(main, (String) screen[2]);
            assertFalse(name, drawer.isDrawerOpen(GravityCompat.START));
            // The add and share icons appear only on Homework, and imgOther only on Schedule.
            int homeworkOnly = "Homework".equals(name) ? View.VISIBLE : View.GONE;
            assertEquals(name, homeworkOnly, main.findViewById(R.id.imgAdd).getVisibility());
            assertEquals(name, homeworkOnly, main.findViewById(R.id.imgShare).getVisibility());
            assertEquals(name, "Schedule".equals(name) ? View.VISIBLE : View.GONE,
                    main.findViewById(R.id.imgOther).getVisibility());
        }
    }

    @Test
    public void rateShareAndLinkRowsDoWhatAppConstantsSays() {
        Activity main = Screens.openMain();

        assertEquals("Rate Us", tapRow(main, 7));
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals("How was your experience with us?", dialogTitle(rate));
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The store intent is read only after a short settle, once the click's work has run.
        Screens.settle(Duration.ofMillis(200));
        assertView(STORE, nextIntent());

        assertEquals("Share App", tapRow(main, 8));
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent, which carries the app name and the store link
        // on two lines.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("School Planner\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals("Privacy Policy", tapRow(main, 9));
        assertView(Constants.PRIVACY_POLICY_URL, nextIntent());
        assertEquals("Terms of Service", tapRow(main, 10));
        assertView(Constants.TERMS_OF_SERVICE_URL, nextIntent());

        // Action rows leave the current screen as it was.
        assertEquals("Schedule", title(main));
        assertShown(main, "1");
    }

    @Test
    public void backReturnsToScheduleThenAsksForARatingOnceThenExits() {
        Activity main = Screens.openMain();
        tapRow(main, 4);
        assertEquals("Notes", title(main));

        // The first back press from a non-Schedule screen only returns to Schedule and does not
        // set the rating flag.
        main.onBackPressed();
        Screens.settle(Duration.ofSeconds(1));
        assertEquals("Schedule", title(main));
        assertShown(main, "1");
        assertFalse(main.isFinishing());
        assertFalse(AppPref.IsRateUs(main));

        // The first back press on Schedule shows the rating dialog and records that it was shown,
        // instead of finishing.
        main.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals("How was your experience with us?", dialogTitle(rate));
        assertTrue(AppPref.IsRateUs(main));
        assertFalse(main.isFinishing());
        ((AlertDialog) rate).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.settle(Duration.ofMillis(200));
        assertFalse(rate.isShowing());

        // With the flag already set, back on Schedule finishes the activity without asking again.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRecreatedMainScreenShowsTheScreenItShowedAndNoOther() {
        Activity main = Screens.openMain();
        tapRow(main, 4);
        main.recreate();
        Screens.settle(Duration.ofSeconds(1));
        // recreate() builds a new activity instance, so the resumed one of the same class is
        // looked up through the lifecycle monitor.
        Activity again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(a -> a.getClass() == main.getClass()).findFirst().get();
        assertEquals("Notes", title(again));
        assertShown(again, "6");
        // After restoring, only one fragment may be visible, so the restored screen does not
        // overlap Schedule.
        assertEquals(1, ((FragmentActivity) again).getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
    }

    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private static Intent nextIntent() {
        // Robolectric records started activities on the application, so each call takes the next
        // one in start order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertShown(Activity main, String tag) {
        for (String other : TAGS) {
            Fragment fragment = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(other);
            // Passes only if the fragment for tag is visible and every other known fragment is
            // not.
            assertEquals("fragment " + other, other.equals(tag), fragment.isVisible());
        }
    }

    /** The toolbar title: the text view after the drawer and back buttons. */
    private static String title(Activity main) {
        ViewGroup bar = (ViewGroup) main.findViewById(R.id.imgDrawer).getParent();
        // The title is the third child of the toolbar container that holds imgDrawer.
        return ((TextView) bar.getChildAt(2)).getText().toString();
    }

    /** Opens the drawer from the toolbar, taps a row and returns the row's text. */
    private static String tapRow(Activity main, int row) {
        main.findViewById(R.id.imgDrawer).performClick();
        frame(main);
        RecyclerView list = main.findViewById(R.id.recyclerDrawer);
        // Scrolling first makes sure a view holder exists for the row.
        list.scrollToPosition(row);
        Screens.settle(Duration.ofMillis(200));
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        // The row's label is the second child of its linSub container.
        String text = ((TextView) ((ViewGroup) item.findViewById(R.id.linSub)).getChildAt(1)).getText().toString();
        item.performClick();
        frame(main);
        return text;
    }

    /** Lets the drawer's slide finish: as on a device, it moves on only when the window draws. */
    private static void frame(Activity main) {
        Screens.settle(Duration.ofSeconds(1));
        View decor = main.getWindow().getDecorView();
        // Draws the whole window into a bitmap the size of the decor view, which drives the
        // drawer's pending frames; the settles before and after let posted work run.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        Screens.settle(Duration.ofMillis(300));
    }

    private static String dialogTitle(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString();
    }
}
