/*
 * Checks the rules under the Schedule jobs: how the day strip is ordered and wraps, which page
 * opens, how lesson names are checked and reused, how week 1 and week 2 keep their own rows, what
 * copy lists and where it copies, and how clear and share behave without lesson days. Tests seed
 * days, rows and preferences before ScheduleUi.open, then act through the UI and check the page
 * text and the stored rows. Day numbers follow Calendar, 1 for Sunday to 7 for Saturday.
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
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.belraren.school.planner.R;
import com.belraren.school.planner.Screens;
import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleEntityModel;
import com.belraren.school.planner.appBase.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The rules the Schedule jobs rest on: day order, week 1/2, the lesson name, copy and clear. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleRulesTest {
    private static final int[] ALL = {1, 2, 3, 4, 5, 6, 7};

    private static int after(int day) {
        // Next day with wrap-around: 7 (Saturday) gives 1 (Sunday), any other day gives day + 1.
        return day == 7 ? 1 : day + 1;
    }

    @Test
    public void daysRunFromTheFirstDayAndWrapAndTheFirstPageOpensWhenTodayIsOff() {
        // Starts the week the day after today and turns on every day except today; with today
        // Wednesday (4) the days are 5, 6, 7, 1, 2, 3.
        int first = after(TODAY);
        List<Integer> on = new ArrayList<>();
        for (int d = first; d != TODAY; d = after(d)) on.add(d);
        days(on.stream().mapToInt(Integer::intValue).toArray());
        AppPref.setFirstDayOfWeek(RuntimeEnvironment.getApplication(), first);
        ScheduleUi ui = ScheduleUi.open();

        List<String> expected = new ArrayList<>();
        for (int d : on) expected.add(AppConstants.getDayName(d, true));
        assertEquals(expected, ui.stripLabels());
        // Today is not a lesson day, so the pager opens on the first page.
        assertEquals(0, ui.pager().getCurrentItem());
        TextView firstLabel = (TextView) ((ViewGroup) ((ViewGroup) ui.strip().getChildAt(0)).getChildAt(0)).getChildAt(1);
        // The first label is drawn white, so the first page is the one marked.
        assertEquals(0xFFFFFFFF, firstLabel.getCurrentTextColor());
    }

    @Test
    public void lessonNameRules() {
        days(ALL);
        ScheduleUi ui = ScheduleUi.open();
        click(ui.page().findViewById(R.id.fabAdd));
        Dialog sheet = dialog();
        TextView lesson = sheet.findViewById(R.id.etLesson);
        // Blank spaces alone count as no lesson and are refused like an empty field.
        lesson.setText("   ");
        click(sheet.findViewById(R.id.btnSave));
        assertEquals("Please Enter Your Lesson", ShadowToast.getTextOfLatestToast());

        // An empty lesson needs no name, and its field only asks to untick it first.
        click(sheet.findViewById(R.id.linEmptyLesson));
        // While empty lesson is ticked the field asks for it to be unticked, so only the flag can
        // be saved.
        click(lesson);
        assertEquals("Uncheck empty lesson first.", ShadowToast.getTextOfLatestToast());
        click(sheet.findViewById(R.id.btnSave));
        assertTrue(db().scheduleDao().getAll().get(0).isEmptyLesson());
        // An empty lesson row shows "No lesson" and no room.
        assertEquals("No lesson||", ui.pageRows());

        // A name chosen from the field's list of lessons reuses that lesson.
        click(ui.page().findViewById(R.id.fabAdd));
        AutoCompleteTextView field = (AutoCompleteTextView) lesson;
        field.requestFocus();
        // Typing a prefix and completing from the drop-down's first entry fills in the full stored
        // name.
        field.setText("Alg");
        Screens.settle(Duration.ofMillis(500));
        field.showDropDown();
        Screens.settle(Duration.ofMillis(500));
        field.setListSelection(0);
        field.performCompletion();
        assertEquals("Algebra", field.getText().toString());
        click(sheet.findViewById(R.id.btnSave));
        // The saved row, found among today's week-one rows by not being the empty lesson, points
        // at the default lesson 1.
        assertEquals(AppConstants.getDefaultLessonId(1), db().scheduleDao().getAllDay(TODAY, 1).stream()
                .filter(r -> !r.getEntityModel().isEmptyLesson()).findFirst().get().getEntityModel().getLessonId());
        // Reusing the name adds no second "Algebra" lesson.
        assertEquals(1, db().lessonDao().getAll().stream().filter(l -> "Algebra".equals(l.getName())).count());
    }

    @Test
    public void addsEditsAndDeletesStayWhenMovingToAnotherDayAndBack() {
        int other = after(TODAY);
        days(ALL);
        row(1, 1, TODAY, "Room 1");
        row(2, 1, TODAY, "Room 2");
        ScheduleUi ui = ScheduleUi.open();
        // Edits the first row's room, deletes the second and adds one more, all before leaving the
        // day.
        clickRow(ui.page(), "Room 1");
        Screens.field(dialog(), "Class / Room").setText("Room 9");
        click(dialog().findViewById(R.id.btnSave));
        clickRow(ui.page(), "Room 2");
        Dialog sheet = dialog();
        click(sheet.findViewById(R.id.btnCancel));
        click(dialog().findViewById(R.id.btnOk));
        click(ui.page().findViewById(R.id.fabAdd));
        ((TextView) sheet.findViewById(R.id.etLesson)).setText("Astronomy");
        click(sheet.findViewById(R.id.btnSave));

        clickRow(ui.strip(), AppConstants.getDayName(other, true));
        clickRow(ui.strip(), AppConstants.getDayName(TODAY, true));
        // After moving to another day and back, the page is reloaded and still shows the edited
        // room, no deleted row and the added lesson with an empty room.
        assertEquals("Algebra|Room 9|Astronomy||", ui.pageRows());
    }

    @Test
    public void eachWeekKeepsItsOwnRowsAndAOneWeekTimetableUsesWeekOne() {
        AppPref.setScheduleWeekType(RuntimeEnvironment.getApplication(), 2);
        // Opens in two-week mode already on week 2, where the week-one row must not show.
        AppPref.setScheduleWeekNumber(RuntimeEnvironment.getApplication(), 2);
        days(ALL);
        row(1, 1, TODAY, "Week one room");
        ScheduleUi ui = ScheduleUi.open();
        TextView weekLabel = ui.main.findViewById(R.id.textWeekType);
        assertEquals("2", weekLabel.getText().toString());
        assertEquals("", ui.pageRows());
        click(ui.page().findViewById(R.id.fabAdd));
        ((TextView) dialog().findViewById(R.id.etLesson)).setText("Astronomy");
        click(dialog().findViewById(R.id.btnSave));
        // A row added while week 2 is shown is stored as week 2.
        assertEquals(1, db().scheduleDao().getAllDay(TODAY, 2).size());

        ui.menu(R.id.menuSetWeek);
        click(dialog().findViewById(R.id.lin1Week));
        click(dialog().findViewById(R.id.btnSave));
        // Going back to one week resets the week number to 1 and hides the label, so week-one rows
        // show again.
        assertEquals(1, AppPref.getScheduleWeekNumber(ui.main));
        assertEquals(View.GONE, weekLabel.getVisibility());
        assertEquals("Algebra|Week one room|", ui.pageRows());
    }

    @Test
    public void copyListsWeekTwoOnlyInTwoWeekModeAndCopiesIntoTheWeekOnScreen() {
        int from = after(TODAY);
        days(ALL);
        row(1, 1, from, "Room 1");
        // The same source day holds one week-1 row and one week-2 row.
        row(4, 2, from, "Dome");
        ScheduleUi ui = ScheduleUi.open();
        click(ui.page().findViewById(R.id.btnCopyData));
        // In one-week mode the copy sheet hides the week-two list; it is then closed.
        assertEquals(View.GONE, dialog().findViewById(R.id.linWeek2).getVisibility());
        click(dialog().findViewById(R.id.fabClose));

        ui.menu(R.id.menuSetWeek);
        click(dialog().findViewById(R.id.lin2Week));
        click(dialog().findViewById(R.id.btnSave));
        click(ui.page().findViewById(R.id.btnCopyData));
        Dialog sheet = dialog();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.linWeek2).getVisibility());
        assertEquals(dayName(from) + "|", texts(sheet.findViewById(R.id.recyclerWeek2)));
        // Copies from the source day's week 2 into the week on screen, which is week 1.
        clickRow(sheet.findViewById(R.id.recyclerWeek2), dayName(from));

        List<ScheduleEntityModel> copied = new ArrayList<>();
        for (ScheduleEntityModel e : db().scheduleDao().getAll()) if (e.getDay() == TODAY) copied.add(e);
        assertEquals(1, copied.size());
        // Only the week-two row is copied, and it is stored under the shown week 1.
        assertEquals(1, copied.get(0).getWeekType());
        assertEquals("Astronomy|Dome|", ui.pageRows());
    }

    @Test
    public void withNoLessonDaysClearAndShareDayOnlySayThereIsNothing() {
        // No active lesson days, though one row exists for Monday.
        days();
        row(1, 1, 2, "Room 1");
        ScheduleUi ui = ScheduleUi.open();
        String noData = ui.main.getString(R.string.noDataTitleScheduleDays);
        ui.menu(R.id.menuClearSchedule);
        // Clear only shows the no-data message and keeps the stored row.
        assertEquals(noData, ShadowToast.getTextOfLatestToast());
        assertEquals(1, db().scheduleDao().getAll().size());
        // Resets the toast record so the next check sees only the toast from sharing the day.
        ShadowToast.reset();
        ui.menu(R.id.menuShareDaySchedule);
        assertEquals(noData, ShadowToast.getTextOfLatestToast());
    }
}
