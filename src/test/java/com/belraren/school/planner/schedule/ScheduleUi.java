/*
 * Drives the schedule screens in tests through shared static helpers and one wrapper around the
 * opened main activity. The static helpers fill the app database with a starting week before the
 * screen opens. The instance methods then find the pager fragment, its day strip and its current
 * page, and read back what a user would see as '|'-separated text. Taps go through click, clickRow
 * or menu, and each lets posted work run for half a second so later reads see the result.
 */
package com.belraren.school.planner.schedule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belraren.school.planner.R;
import com.belraren.school.planner.Screens;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleDayEntityModel;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleEntityModel;
import com.belraren.school.planner.appBase.utils.AppConstants;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** What the schedule tests share: the stored week they start from and the views a user touches. */
final class ScheduleUi {
    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), the same numbering days() and
     * row() take, fixed once when the class loads.
     */
    static final int TODAY = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    final Activity main;

    private ScheduleUi(Activity main) {
        this.main = main;
    }

    /**
     * Each call asks AppDataBase for the database of the Robolectric application, so all helpers
     * write to the store the app itself reads.
     */
    static AppDataBase db() {
        return AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    /** The seven day rows the set-up screen stores, with the given days (Calendar numbers) active. */
    static void days(int... active) {
        // Always writes all seven rows, with ids "1" to "7"; days(2, 4) stores rows 2 and 4 active
        // and the other five inactive, and days() with no arguments stores every day inactive.
        for (int d = 1; d <= 7; d++) {
            boolean on = false;
            // A repeated day in the arguments changes nothing, because the flag is only ever set
            // to true.
            for (int a : active) on |= a == d;
            db().scheduleDayDao().insert(new ScheduleDayEntityModel("" + d, d, on));
        }
    }

    /** A stored timetable row for a default lesson (1 = Algebra, 2 = Art &amp; Culture, 3 = Art, 4 = Astronomy). */
    static void row(int lesson, int week, int day, String room) {
        ScheduleEntityModel e = new ScheduleEntityModel();
        // A fresh id on every call, so two calls with the same arguments store two separate rows.
        e.setId(AppConstants.getUniqueId());
        e.setLessonId(AppConstants.getDefaultLessonId(lesson));
        e.setWeekType(week);
        e.setDay(day);
        e.setClassText(room);
        db().scheduleDao().insert(e);
    }

    static ScheduleUi open() {
        return new ScheduleUi(Screens.openMain());
    }

    /**
     * Needs the main activity to have added the fragment tagged "1" with its view created; the
     * pager, strip and no-data panel are all looked up under that view.
     */
    View pagerScreen() {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("1").getView();
    }

    ViewPager pager() {
        return pagerScreen().findViewById(R.id.viewPager);
    }

    /** The pager's own no-data panel (each page has one too). */
    View pagerNoData() {
        // Only direct children of the fragment's root are checked, so the panels nested inside
        // each page are never returned; gives null when no direct child has that id.
        ViewGroup root = (ViewGroup) pagerScreen();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.linNoData) return root.getChildAt(i);
        }
        return null;
    }

    /** The day strip above the pages. */
    ViewGroup strip() {
        return pagerScreen().findViewById(R.id.recycler);
    }

    List<String> stripLabels() {
        List<String> labels = new ArrayList<>();
        // Each position gets a new holder of view type 0 bound by the adapter itself, so days
        // scrolled off screen are read too, not only the laid-out children.
        RecyclerView.Adapter adapter = ((RecyclerView) strip()).getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(strip(), 0);
            adapter.bindViewHolder(holder, i);
            // The separators are dropped, so an item showing "Mon" and "12" yields "Mon12".
            labels.add(texts(holder.itemView).replace("|", ""));
        }
        return labels;
    }

    /** The page on screen. */
    View page() {
        return ((FragmentStatePagerAdapter) pager().getAdapter()).getItem(pager().getCurrentItem()).getView();
    }

    String pageRows() {
        return texts(page().findViewById(R.id.linData));
    }

    /** Taps the toolbar's overflow button and the menu item. */
    void menu(int itemId) {
        main.findViewById(R.id.imgOther).performClick();
        // The overflow tap has just built the popup, so the latest one is it; its click listener
        // is called directly with the item instead of tapping a menu row.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        Screens.settle(Duration.ofMillis(500));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void click(View view) {
        view.performClick();
        Screens.settle(Duration.ofMillis(500));
    }

    /** Taps the list row (or strip day) that shows the text. */
    static void clickRow(View root, String text) {
        // Searches depth first and walks up to the first ancestor with a click listener, so the
        // text must be shown under root and sit inside a clickable view.
        View v = withText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    static View withText(View v, String text) {
        // contentEquals compares characters only, so styled text also matches; the first match in
        // child order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts a user sees under the view, each followed by '|'. */
    static String texts(View v) {
        // A view showing "Mon" and then "Algebra" gives "Mon|Algebra|"; with no texts the result
        // is empty.
        StringBuilder b = new StringBuilder();
        for (String text : Screens.texts(v)) b.append(text).append('|');
        return b.toString();
    }

    /** The text handed to the share chooser. */
    String shared() {
        // Takes the next started intent off the queue, which is the chooser; the text sits in the
        // send intent wrapped in its EXTRA_INTENT, and a second call reads the intent started
        // after that.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    static String dayName(int day) {
        return AppConstants.getDayName(day, false);
    }
}
