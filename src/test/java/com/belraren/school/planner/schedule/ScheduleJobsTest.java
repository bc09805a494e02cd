/*
 * Drives each job of the drawer's Schedule screen through the UI and checks both the screen and
 * the database afterwards. Each test first seeds state with the ScheduleUi helpers (days turns
 * lesson days on, row inserts a timetable row by lesson, week, day and room) and then opens the
 * screen with ScheduleUi.open. Views are then reached through the day strip, the pager page and
 * whatever dialog or sheet is on top, and stored rows are read back from the database through
 * db(). Day numbers follow Calendar, with 1 for Sunday up to 7 for Saturday, and pageRows gives
 * the current page as "lesson|room|" for each row.
 */
package com.belraren.school.planner.schedule;

import static com.belraren.school.planner.schedule.ScheduleUi.TODAY;
import static com.belraren.school.planner.schedule.ScheduleUi.click;
import static com.belraren.school.planner.schedule.ScheduleUi.clickRow;
import static com.belraren.school.planner.schedule.ScheduleUi.db;
import static com.belraren.school.planner.schedule.ScheduleUi.dayName;
import static com.belraren.school.planner.schedule.ScheduleUi.dialog;
import static com.belraren.school.planner.schedule.ScheduleUi.days;
import static com.belraren.school.planner.schedule.ScheduleUi.row;
import static com.belraren.school.planner.schedule.ScheduleUi.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belraren.school.planner.R;
import com.belraren.school.planner.Screens;
import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleEntityModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Each job of the drawer's Schedule screen, done from the app's start as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScheduleJobsTest {
    /**
     * Every day from Sunday (1) to Saturday (7), so all lesson days are on.
     */
    private static final int[] ALL = {1, 2, 3, 4, 5, 6, 7};

    @Test
    public void showsTheLessonDaysFromTheFirstDayAndOpensOnToday() {
        days(2, 3, 4, 5, 6, TODAY);
        row(1, 1, TODAY, "Room 1");
        row(2, 1, TODAY, "Room 2");
        // A week-two row, which must stay off the page while week one is shown.
        row(3, 2, TODAY, "Week two room");
        ScheduleUi ui = ScheduleUi.open();
        assertTrue(ui.main instanceof MainActivityDrawer);
        Screens.shot(ui.main, "schedule-week");

        List<String> expected = new java.util.ArrayList<>();
        // Builds the expected strip in Monday-first order, keeping weekdays 2 to 6 plus today;
        // with today Sunday (1) the list ends in "Sun".
        for (int d : new int[]{2, 3, 4, 5, 6, 7, 1}) {
            if (d <= 6 && d >= 2 || d == TODAY) expected.add(AppConstants.getDayName(d, true));
        }
        assertEquals(expected, ui.stripLabels());
        assertEquals(expected.size(), ui.pager().getAdapter().getCount());
        int todayAt = expected.indexOf(AppConstants.getDayName(TODAY, true));
        assertEquals(todayAt, ui.pager().getCurrentItem());
        // Only the two week-one rows of today appear, in the order they were added.
        assertEquals("Algebra|Room 1|Art & Culture|Room 2|", ui.pageRows());
        // Today's day in the strip is marked: its indicator is drawn behind a white label.
        ViewGroup frame = (ViewGroup) ((ViewGroup) ui.strip().getChildAt(todayAt)).getChildAt(0);
        View indicator = frame.getChildAt(0);
        TextView label = (TextView) frame.getChildAt(1);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        // The indicator matches the label in width and height, so it covers exactly the label it
        // sits behind.
        assertEquals(label.getWidth(), indicator.getWidth());
        assertEquals(label.getHeight(), indicator.getHeight());
        assertEquals(0xFFFFFFFF, label.getCurrentTextColor());
    }

    @Test
    public void withNoLessonDaysTheSetUpButtonChoosesThem() {
        // No lesson days at all, so the pager shows its no-data view with the set-up button
        // instead of pages.
        days();
        ScheduleUi ui = ScheduleUi.open();
        assertEquals(View.VISIBLE, ui.pagerNoData().getVisibility());
        assertTrue(texts(ui.pagerScreen()).contains(ui.main.getString(R.string.noDataTitleScheduleDays)));

        click(ui.pagerScreen().findViewById(R.id.btnSetupDays));
        Dialog sheet = dialog();
        clickRow(sheet.findViewById(R.id.recycler), "Monday");
        clickRow(sheet.findViewById(R.id.recycler), "Wednesday");
        click(sheet.findViewById(R.id.btnSave));

        // Monday and Wednesday are stored as days 2 and 4 and replace the empty state at once.
        assertEquals(Arrays.asList(2, 4), db().scheduleDayDao().getAllActive());
        assertEquals(Arrays.asList("Mon", "Wed"), ui.stripLabels());
        assertEquals(View.GONE, ui.pagerNoData().getVisibility());
    }

    @Test
    public void addsATypedNewLessonToTheDay() {
        days(ALL);
        ScheduleUi ui = ScheduleUi.open();
        click(ui.page().findViewById(R.id.fabAdd));
        Dialog sheet = dialog();
        // Saving with an empty lesson field is refused with a toast and writes nothing.
        click(sheet.findViewById(R.id.btnSave));
        assertEquals("Please Enter Your Lesson", ShadowToast.getTextOfLatestToast());
        assertTrue(db().scheduleDao().getAll().isEmpty());

        ((AutoCompleteTextView) sheet.findViewById(R.id.etLesson)).setText("Robotics ");
        Screens.field(sheet, "Class / Room").setText("Lab 3");
        // Ticking the zero-lesson row is expected to set the isZeroLesson flag on the stored row.
        click(sheet.findViewById(R.id.linZeroLesson));
        Screens.shot(ui.main, "schedule-add-sheet");
        click(sheet.findViewById(R.id.btnSave));

        LessonEntityModel robotics = db().lessonDao().getDetailBy("robotics");
        // A name not among the stored lessons creates a new, non-default lesson that the row then
        // points to.
        assertFalse(robotics.isDefault());
        ScheduleEntityModel stored = db().scheduleDao().getAll().get(0);
        assertEquals(robotics.getId(), stored.getLessonId());
        assertEquals(TODAY, stored.getDay());
        // With the default one-week timetable the new row goes to week 1 of today.
        assertEquals(1, stored.getWeekType());
        assertEquals("Lab 3", stored.getClassText());
        assertTrue(stored.isZeroLesson());
        assertFalse(sheet.isShowing());
        assertEquals("Robotics|Lab 3|", ui.pageRows());
        Screens.shot(ui.main, "schedule-added");
    }

    @Test
    public void editsAnEntry() {
        days(ALL);
        row(1, 1, TODAY, "Room 1");
        ScheduleUi ui = ScheduleUi.open();
        // Tapping a row opens the same sheet in update mode, filled with that row's lesson.
        clickRow(ui.page(), "Algebra");
        Dialog sheet = dialog();
        assertEquals("Update Schedule", ((TextView) sheet.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Algebra", ((TextView) sheet.findViewById(R.id.etLesson)).getText().toString());
        ((AutoCompleteTextView) sheet.findViewById(R.id.etLesson)).setText("Astronomy");
        Screens.field(sheet, "Class / Room").setText("Dome");
        click(sheet.findViewById(R.id.btnSave));

        ScheduleEntityModel stored = db().scheduleDao().getAll().get(0);
        // Typing an existing lesson name links the row to that lesson's id (the default lesson 4)
        // instead of creating one.
        assertEquals(AppConstants.getDefaultLessonId(4), stored.getLessonId());
        assertEquals("Dome", stored.getClassText());
        // The edit changes the row in place, so there is still only one row.
        assertEquals(1, db().scheduleDao().getAll().size());
        assertEquals("Astronomy|Dome|", ui.pageRows());
    }

    @Test
    public void deletesAnEntryOnlyAfterConfirming() {
        days(ALL);
        row(1, 1, TODAY, "Room 1");
        ScheduleUi ui = ScheduleUi.open();
        clickRow(ui.page(), "Algebra");
        Dialog sheet = dialog();
        // In update mode the sheet's cancel button becomes Delete.
        assertEquals("Delete", ((TextView) sheet.findViewById(R.id.btnCancel)).getText().toString());
        click(sheet.findViewById(R.id.btnCancel));
        // Cancel in the confirmation dialog must leave the row in place.
        click(dialog().findViewById(R.id.btnCancel));
        assertEquals(1, db().scheduleDao().getAll().size());

        click(sheet.findViewById(R.id.btnCancel));
        // Confirming deletes the row, closes the sheet and brings back the page's no-data view.
        click(dialog().findViewById(R.id.btnOk));
        assertTrue(db().scheduleDao().getAll().isEmpty());
        assertFalse(sheet.isShowing());
        assertEquals(View.VISIBLE, ui.page().findViewById(R.id.linNoData).getVisibility());
    }

    @Test
    public void picksALessonFromThePicker() {
        days(ALL);
        ScheduleUi ui = ScheduleUi.open();
        click(ui.page().findViewById(R.id.fabAdd));
        Dialog sheet = dialog();
        click(sheet.findViewById(R.id.imgLessonPicker));
        // The picker opens in its own dialog, so its row is found in that dialog's view tree.
        clickRow(dialog().getWindow().getDecorView(), "Astronomy");
        assertEquals("Astronomy", ((TextView) sheet.findViewById(R.id.etLesson)).getText().toString());
        click(sheet.findViewById(R.id.btnSave));
        assertEquals(AppConstants.getDefaultLessonId(4), db().scheduleDao().getAll().get(0).getLessonId());
        // Picking an existing lesson adds none, so the lesson table keeps the 25 lessons the test
        // expects.
        assertEquals(25, db().lessonDao().getAll().size());
    }

    @Test
    public void copiesAnotherDaysLessonsIntoThisDay() {
        // Any day but today is the source; Tuesday is used when today is Monday.
        int from = TODAY == 2 ? 3 : 2;
        days(ALL);
        row(1, 1, from, "Room 1");
        row(2, 1, from, "Room 2");
        ScheduleUi ui = ScheduleUi.open();
        click(ui.page().findViewById(R.id.btnCopyData));
        Dialog sheet = dialog();
        // The week-two section of the copy sheet stays hidden while the timetable has one week.
        assertEquals(View.GONE, sheet.findViewById(R.id.linWeek2).getVisibility());
        assertEquals(dayName(from) + "|", texts(sheet.findViewById(R.id.recyclerWeek1)));
        Screens.shot(ui.main, "schedule-copy-sheet");
        // Tapping the source day copies at once, with no save button.
        clickRow(sheet.findViewById(R.id.recyclerWeek1), dayName(from));

        assertEquals(2, db().scheduleDao().getAllDay(TODAY, 1).size());
        // Copying leaves the source day's rows in place, so both days hold two rows.
        assertEquals(2, db().scheduleDao().getAllDay(from, 1).size());
        assertTrue(ui.pageRows().contains("Algebra|Room 1|"));
        assertTrue(ui.pageRows().contains("Art & Culture|Room 2|"));
    }

    @Test
    public void lessonDaysFromTheMenuTurnsDaysOff() {
        days(ALL);
        ScheduleUi ui = ScheduleUi.open();
        ui.menu(R.id.menuSetDays);
        Dialog sheet = dialog();
        clickRow(sheet.findViewById(R.id.recycler), "Saturday");
        clickRow(sheet.findViewById(R.id.recycler), "Sunday");
        click(sheet.findViewById(R.id.btnSave));
        assertEquals(Arrays.asList("Mon", "Tue", "Wed", "Thu", "Fri"), ui.stripLabels());
        // Turning off Saturday and Sunday leaves the five weekdays active.
        assertEquals(5, db().scheduleDayDao().getAllActive().size());
    }

    @Test
    public void firstDayOfWeekFromTheMenuReordersTheDays() {
        // Sunday, Monday and Saturday are on; with Monday as the first day, Sunday wraps to the
        // end.
        days(1, 2, 7);
        ScheduleUi ui = ScheduleUi.open();
        assertEquals(Arrays.asList("Mon", "Sat", "Sun"), ui.stripLabels());
        ui.menu(R.id.menuSetFirstDay);
        Dialog sheet = dialog();
        ((Spinner) sheet.findViewById(R.id.spinnerFirstDayOfWeek)).setSelection(5);
        // Lets the spinner's selection take effect before Save reads it.
        Screens.settle(Duration.ofMillis(500));
        click(sheet.findViewById(R.id.btnSave));
        assertEquals(7, AppPref.getFirstDayOfWeek(ui.main));
        assertEquals(Arrays.asList("Sat", "Sun", "Mon"), ui.stripLabels());
    }

    @Test
    public void weekTypeFromTheMenuShowsTheWeekSwitch() {
        days(ALL);
        ScheduleUi ui = ScheduleUi.open();
        TextView weekLabel = ui.main.findViewById(R.id.textWeekType);
        // The toolbar week label is hidden while the timetable has a single week.
        assertEquals(View.GONE, weekLabel.getVisibility());
        ui.menu(R.id.menuSetWeek);
        click(dialog().findViewById(R.id.lin2Week));
        click(dialog().findViewById(R.id.btnSave));
        assertEquals(2, AppPref.getScheduleWeekType(ui.main));
        assertEquals(View.VISIBLE, weekLabel.getVisibility());
        // Switching to two weeks shows the label starting at week 1.
        assertEquals("1", weekLabel.getText().toString());
    }

    @Test
    public void theToolbarWeekLabelSwitchesBetweenWeekOneAndTwo() {
        // Two-week mode is set before opening, so the label shows from the start.
        AppPref.setScheduleWeekType(org.robolectric.RuntimeEnvironment.getApplication(), 2);
        days(ALL);
        row(1, 1, TODAY, "Week one room");
        row(4, 2, TODAY, "Week two room");
        ScheduleUi ui = ScheduleUi.open();
        TextView weekLabel = ui.main.findViewById(R.id.textWeekType);
        assertEquals("Algebra|Week one room|", ui.pageRows());
        // Each tap flips the shown week between 1 and 2, saves it and reloads the page with that
        // week's rows.
        click(weekLabel);
        assertEquals("2", weekLabel.getText().toString());
        assertEquals(2, AppPref.getScheduleWeekNumber(ui.main));
        assertEquals("Astronomy|Week two room|", ui.pageRows());
        click(weekLabel);
        assertEquals("Algebra|Week one room|", ui.pageRows());
    }

    @Test
    public void clearsTheTimetableOnlyWhenConfirmed() {
        int other = TODAY == 2 ? 3 : 2;
        days(ALL);
        row(1, 1, TODAY, "Room 1");
        row(2, 1, other, "Room 2");
        ScheduleUi ui = ScheduleUi.open();
        ui.menu(R.id.menuClearSchedule);
        // Cancelling the clear keeps both rows and the page as it was.
        click(dialog().findViewById(R.id.btnCancel));
        assertEquals(2, db().scheduleDao().getAll().size());
        assertEquals("Algebra|Room 1|", ui.pageRows());

        ui.menu(R.id.menuClearSchedule);
        click(dialog().findViewById(R.id.btnOk));
        assertTrue(db().scheduleDao().getAll().isEmpty());
        assertEquals(View.VISIBLE, ui.page().findViewById(R.id.linNoData).getVisibility());
        // Clearing removes rows of every day, not just the shown one, so the other day is empty
        // too.
        clickRow(ui.strip(), AppConstants.getDayName(other, true));
        assertEquals("", ui.pageRows());
    }

    @Test
    public void sharesTheDayAsText() {
        days(ALL);
        row(1, 1, TODAY, "Room 1");
        ScheduleUi ui = ScheduleUi.open();
        ui.menu(R.id.menuShareDaySchedule);
        // The day text is a title line and then one numbered "lesson, room" line per row.
        assertEquals("Schedule for " + dayName(TODAY) + "\n1. Algebra, Room 1\n", ui.shared());
    }

    @Test
    public void sharesTheWeekAsText() {
        days(2, 3);
        row(1, 1, 2, "Room 1");
        row(4, 1, 3, "Dome");
        ScheduleUi ui = ScheduleUi.open();
        ui.menu(R.id.menuShareWeekSchedule);
        // Waits for the week text, which is built for every active day, before reading what was
        // shared.
        Screens.settle(Duration.ofSeconds(1));
        // Each active day gets its own titled block followed by a blank line, under a week title.
        assertEquals("Schedule for week\n\nSchedule for Monday\n1. Algebra, Room 1\n\n"
                + "Schedule for Tuesday\n1. Astronomy, Dome\n\n", ui.shared());
    }
}
