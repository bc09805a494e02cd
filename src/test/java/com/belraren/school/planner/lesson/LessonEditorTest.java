/*
 * Robolectric tests that drive the lesson editor the way a user reaches it: the main screen opens,
 * the Settings drawer row is chosen, and its lesson-editor card starts the editor for a result.
 * Each test seeds one non-default lesson, "Chess", beside the built-in defaults, then taps rows,
 * sheets and dialogs. It checks the visible list against the database, reading rows through the
 * RecyclerView's own adapter and checking soft deletion with raw SQL. Every tap that starts work
 * is followed by settleUntilBackgroundDone, so the list and database are read only after saves,
 * deletes and reloads have finished.
 */
package com.belraren.school.planner.lesson;

import static com.belraren.school.planner.Screens.settleUntilBackgroundDone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belraren.school.planner.R;
import com.belraren.school.planner.Screens;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.homework.HomeworkEntityModel;
import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;
import com.belraren.school.planner.appBase.view.lession.LessonListActivity;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The lesson editor (Settings, jobs.md §9), driven from the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LessonEditorTest {
    private Application app;
    private AppDataBase db;
    private MainActivityDrawer main;
    /**
     * The editor's start request, kept so a test can hand the editor's result back to the main
     * screen by hand.
     */
    private ShadowActivity.IntentForResult started;
    private LessonListActivity editor;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        db = AppDataBase.getAppDatabase(app);
        // A non-default lesson with icon type 0, so the edit and delete paths have a target; the
        // 25 defaults plus this row give the 26 names the tests count.
        db.lessonDao().insert(new LessonEntityModel("chess", 0, "Chess", false));
    }


    // ---- jobs ----

    @Test
    public void listsTheLessonsWithTheirIcons() {
        openEditor();
        List<String> names = names();
        // 25 default lessons plus the seeded "Chess".
        assertEquals(26, names.size());
        assertTrue(names.contains("Algebra") && names.contains("Work") && names.contains("Chess"));
        assertSameImage(R.drawable.lesson_icon_1, row("Algebra").findViewById(R.id.imgIcon));
        Screens.shot(editor, "lesson-editor");
    }

    @Test
    public void addALessonWithAPickedIcon() {
        openEditor();
        Dialog sheet = openSheet(editor.findViewById(R.id.fabAdd));
        sheet.findViewById(R.id.btnSave).performClick();
        // Saving with an empty name is refused with a toast before anything is stored.
        assertEquals("Please Enter Your Lesson", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.etName)).setText("Robotics");
        pickIcon(sheet, 3);
        assertSameImage(R.drawable.lesson_icon_3, sheet.findViewById(R.id.imgIcon));
        sheet.findViewById(R.id.btnSave).performClick();
        settleUntilBackgroundDone();
        assertFalse(sheet.isShowing());
        assertEquals(27, names().size());
        // The test expects the new lesson placed directly after "Psychology" in list order.
        assertEquals("Robotics", names().get(names().indexOf("Psychology") + 1));
        // The test looks the saved lesson up by its lower-cased name.
        LessonEntityModel saved = db.lessonDao().getDetailBy("robotics");
        assertEquals(3, saved.getIconType());
        assertFalse(saved.isDefault());
    }

    @Test
    public void renameALessonAndChangeItsIconThenTheMainScreenRefreshes() {
        // Gives the Homework screen a row that uses "Chess", so the new icon can be seen there
        // after the rename.
        seedHomework("chess");
        openEditor();
        Dialog sheet = openSheet(row("Chess"));
        assertEquals("Update Lesson", ((TextView) sheet.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Chess", ((EditText) sheet.findViewById(R.id.etName)).getText().toString());
        ((EditText) sheet.findViewById(R.id.etName)).setText("Chess club");
        pickIcon(sheet, 19);
        sheet.findViewById(R.id.btnSave).performClick();
        settleUntilBackgroundDone();
        assertTrue(names().contains("Chess club"));
        // After the rename, the lesson is found by the lower-cased new name.
        LessonEntityModel saved = db.lessonDao().getDetailBy("chess club");
        assertEquals(19, saved.getIconType());

        editor.findViewById(R.id.imgBack).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Delivers the editor's RESULT_OK to the main screen through the request captured in
        // openEditor, which is what makes the main screen refresh.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        Screens.openDrawerRow(main, main.getString(R.string.drawerTitleHomework));
        settleUntilBackgroundDone();
        // Tag "3" is the Homework fragment; its first row is the seeded homework, which should now
        // show icon 19.
        RecyclerView homework = main.getSupportFragmentManager().findFragmentByTag("3").getView().findViewById(R.id.recycler);
        assertSameImage(R.drawable.lesson_icon_19, homework.getChildAt(0).findViewById(R.id.imgIcon));
    }

    @Test
    public void deleteALessonAfterConfirming() {
        openEditor();
        View chess = row("Chess");
        chess.findViewById(R.id.imgDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.txtMsg)).getText().toString().contains("This Lesson"));
        confirm.findViewById(R.id.btnOk).performClick();
        // A tap on the row while it is leaving the list does nothing.
        int dialogs = ShadowDialog.getShownDialogs().size();
        chess.performClick();
        settleUntilBackgroundDone();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals("Your  deleted successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(names().contains("Chess"));
        // Deletion only sets the stored flag to 1; the row itself remains.
        assertEquals(1, isDeleted("chess"));
    }

    @Test
    public void everyDefaultLessonShowsTheIconOfItsSubject() {
        openEditor();
        RecyclerView recycler = editor.findViewById(R.id.recycler);
        List<String> names = names();
        int defaults = 0;
        for (LessonEntityModel lesson : db.lessonDao().getAll()) {
            if (lesson.isDefault()) {
                defaults++;
                // Default ids end in their icon type, e.g. "default_lesson_23" gives "23", which
                // must equal getIconType() and names the drawable "lesson_icon_23".
                String type = lesson.getId().replace("default_lesson_", "");
                assertEquals(lesson.getName(), Integer.parseInt(type), lesson.getIconType());
                int icon = app.getResources().getIdentifier("lesson_icon_" + type, "drawable", app.getPackageName());
                // bound() is used rather than row(), so every default is checked without scrolling
                // the list.
                assertSameImage(icon, bound(recycler, names.indexOf(lesson.getName())).findViewById(R.id.imgIcon));
            }
        }
        assertEquals(25, defaults);
        assertEquals(23, db.lessonDao().getDetailBy("science of law").getIconType());
        assertSameImage(R.drawable.lesson_icon_23, row("Science of Law").findViewById(R.id.imgIcon));
    }

    // ---- rules ----

    @Test
    public void defaultLessonsCannotBeEditedOrDeleted() {
        openEditor();
        View algebra = row("Algebra");
        // For defaults, the delete icon's parent is hidden; the last assertion shows the same
        // container visible for the user lesson "Chess".
        assertEquals(View.GONE, ((View) algebra.findViewById(R.id.imgDelete).getParent()).getVisibility());
        int dialogs = ShadowDialog.getShownDialogs().size();
        algebra.performClick();
        algebra.findViewById(R.id.imgDelete).performClick();
        settleUntilBackgroundDone();
        // Neither a tap on the row nor on its hidden delete icon may open a sheet or confirmation
        // dialog.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(View.VISIBLE, ((View) row("Chess").findViewById(R.id.imgDelete).getParent()).getVisibility());
    }

    @Test
    public void aBlankNameIsRefusedAndANameIsTrimmed() {
        openEditor();
        Dialog sheet = openSheet(editor.findViewById(R.id.fabAdd));
        ((EditText) sheet.findViewById(R.id.etName)).setText("   ");
        sheet.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Enter Your Lesson", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        // A name of only spaces is treated as blank: the sheet stays open and nothing is stored.
        assertEquals(26, db.lessonDao().getAll().size());
        ((EditText) sheet.findViewById(R.id.etName)).setText("  Robotics ");
        sheet.findViewById(R.id.btnSave).performClick();
        settleUntilBackgroundDone();
        assertTrue(names().contains("Robotics"));
        // "  Robotics " is stored trimmed.
        assertEquals("Robotics", db.lessonDao().getDetailBy("robotics").getName());

        Dialog edit = openSheet(row("Chess"));
        ((EditText) edit.findViewById(R.id.etName)).setText(" ");
        edit.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Enter Your Lesson", ShadowToast.getTextOfLatestToast());
        // A blank name on an existing lesson leaves the stored name unchanged.
        assertEquals("Chess", db.lessonDao().getDetailBy("chess").getName());
    }

    @Test
    public void aDeletedLessonStaysStoredButIsNoLongerOffered() {
        seedHomework("chess");
        openEditor();
        row("Chess").findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        // Cancelling the confirmation leaves the flag at 0.
        assertEquals(0, isDeleted("chess"));
        row("Chess").findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        settleUntilBackgroundDone();
        assertEquals(1, isDeleted("chess"));
        assertFalse(db.lessonDao().getAllName().contains("Chess"));
        editor.findViewById(R.id.imgBack).performClick();
        main.findViewById(R.id.cardViewLessonEditor).performClick();
        // Opens a fresh editor from the main screen, so the list is reloaded from the database
        // rather than only updated in place.
        editor = (LessonListActivity) Screens.start(shadowOf(main).getNextStartedActivityForResult().intent);
        settleUntilBackgroundDone();
        assertFalse(names().contains("Chess"));
        assertEquals(25, names().size());
        // Homework that points at the lesson keeps it.
        assertEquals("Chess", db.homeworkDao().getAllDay(System.currentTimeMillis()).get(0).getLessonEntityModel().getName());
    }

    // ---- helpers ----

    private void openEditor() {
        // Walks the same route a user takes: main screen, Settings drawer row, lesson-editor card,
        // settling after each step.
        main = (MainActivityDrawer) Screens.openMain();
        settleUntilBackgroundDone();
        Screens.openDrawerRow(main, main.getString(R.string.drawerTitleSetting));
        settleUntilBackgroundDone();
        main.findViewById(R.id.cardViewLessonEditor).performClick();
        started = shadowOf(main).getNextStartedActivityForResult();
        // The main screen must start the editor for a result with request code 1004; the captured
        // request is kept in started.
        assertEquals(1004, started.requestCode);
        // Screens.start launches the captured intent as a real activity, since Robolectric only
        // records started intents.
        editor = (LessonListActivity) Screens.start(started.intent);
        settleUntilBackgroundDone();
    }

    private void seedHomework(String lessonId) {
        HomeworkEntityModel h = new HomeworkEntityModel();
        // The homework id is derived from the lesson id, so seeding the same lesson twice reuses
        // the id.
        h.setId("h-" + lessonId);
        h.setLessonId(lessonId);
        h.setHomeWork("Openings");
        // Dated now, so getAllDay(System.currentTimeMillis()) in the soft-delete test can find it.
        h.setDateInMillis(System.currentTimeMillis());
        db.homeworkDao().insert(h);
    }

    private int isDeleted(String id) {
        // Reads the flag straight from the lessonList table, because the DAO lists skip deleted
        // lessons.
        try (Cursor c = db.getOpenHelper().getReadableDatabase()
                .query("select isDeleted from lessonList where lessonId = ?", new Object[]{id})) {
            // Fails if no row exists for the id, so a hard delete would not pass as 0 or 1.
            assertTrue(c.moveToFirst());
            return c.getInt(0);
        }
    }

    private Dialog openSheet(View tapped) {
        tapped.performClick();
        settleUntilBackgroundDone();
        // The sheet is taken to be the most recently shown dialog after the tap has settled.
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the sheet's icon and picks the icon of a lesson type in "Select Icon". */
    private void pickIcon(Dialog sheet, int type) {
        sheet.findViewById(R.id.imgIcon).performClick();
        settleUntilBackgroundDone();
        Dialog icons = ShadowDialog.getLatestDialog();
        assertEquals("Select Icon", ((TextView) icons.findViewById(R.id.txtTitle)).getText().toString());
        RecyclerView grid = icons.findViewById(R.id.recycler);
        // The grid position equals the icon type; scrolling first makes sure a view holder exists
        // for it.
        grid.scrollToPosition(type);
        settleUntilBackgroundDone();
        grid.findViewHolderForAdapterPosition(type).itemView.findViewById(R.id.linMain).performClick();
        settleUntilBackgroundDone();
        // Picking an icon must close the picker itself.
        assertFalse(icons.isShowing());
    }

    /** Lesson names in list order. */
    private List<String> names() {
        RecyclerView recycler = editor.findViewById(R.id.recycler);
        List<String> names = new ArrayList<>();
        // Counts every adapter item, not just the children on screen, by binding each one off
        // screen.
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            // Each row's name is taken to be its first TextView.
            names.add(Screens.first(bound(recycler, i), TextView.class).getText().toString());
        }
        return names;
    }

    /** A row bound off screen, as the adapter binds it. */
    private static View bound(RecyclerView recycler, int position) {
        RecyclerView.Adapter adapter = recycler.getAdapter();
        // A new holder is created and bound for the position, so rows outside the visible window
        // can be read, as the views are never attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The row on screen, scrolled into view. */
    private View row(String name) {
        RecyclerView recycler = editor.findViewById(R.id.recycler);
        // Finds the position by name through names(), so a name that is not listed gives -1.
        int position = names().indexOf(name);
        recycler.scrollToPosition(position);
        settleUntilBackgroundDone();
        // Unlike bound(), this is the holder the list itself shows, so clicks go through the
        // adapter's listeners.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private void assertSameImage(int drawable, ImageView view) {
        // Compares pixels rather than drawable instances, so an icon that is loaded again still
        // matches; both drawables must be BitmapDrawables.
        Bitmap expected = ((BitmapDrawable) app.getDrawable(drawable)).getBitmap();
        assertTrue(expected.sameAs(((BitmapDrawable) view.getDrawable()).getBitmap()));
    }
}
