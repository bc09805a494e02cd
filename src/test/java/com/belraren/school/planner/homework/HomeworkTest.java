/*
 * Drives the homework screen from the launcher through the drawer, then checks both what it shows
 * and what it writes to the database and to the private image folder. Each test seeds homework and
 * photos directly through the DAOs, opens the screen with openHomework, acts through views,
 * dialogs and toolbar icons, and then calls settleUntilBackgroundDone so background loads and
 * saves finish before asserting. The main activity, the fragment, the database and today's noon
 * time are shared fields set by setUp and openHomework, so openHomework must run before any view
 * helper. Sharing, cropping and full-screen viewing are checked through the intents started and
 * through their results.
 */
package com.belraren.school.planner.homework;

import static com.belraren.school.planner.Screens.settleUntilBackgroundDone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.provider.OpenableColumns;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belraren.school.planner.R;
import com.belraren.school.planner.Screens;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.homework.HomeworkEntityModel;
import com.belraren.school.planner.appBase.roomsDB.image.ImageEntityModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.view.FullScreenImageActivity;
import com.belraren.school.planner.appBase.view.homework.HomeworkFragment;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Homework (drawer "Homework", jobs.md §4), driven from the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeworkTest {
    /**
     * Lesson ids that display as "Maths" and "Physics" once the main screen has started. Seeded
     * homework points at them directly.
     */
    private static final String MATHS = "default_lesson_17";
    private static final String PHYSICS = "default_lesson_21";
    /**
     * The test checks that adding a photo requests both permissions, and grants both.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Application app;
    private AppDataBase db;
    private MainActivityDrawer main;
    private HomeworkFragment fragment;
    /**
     * Noon of the current day. Adding or subtracting 86400000 ms from noon stays on the
     * neighbouring calendar day even across a one-hour clock change, so "yesterday" and "tomorrow"
     * seeds never fall on the wrong day.
     */
    private long today;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        db = AppDataBase.getAppDatabase(app);
        // Only the hour is set, so the minutes, seconds and milliseconds keep the current time.
        // All times still fall inside the same day.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        today = noon.getTimeInMillis();
    }

    // ---- jobs ----

    @Test
    public void showsTodaysHomeworkFirst() {
        // The screen opens on today: the label uses the "EEE, dd MMMM yyyy" pattern, and
        // yesterday's homework stays hidden.
        seed("h1", MATHS, "Page 12", today, false);
        seed("h2", PHYSICS, "Exercise 3", today - 86400000L, false);
        openHomework();
        assertEquals(AppConstants.getFormattedDate(today, "EEE, dd MMMM yyyy"), dateLabel());
        assertEquals(Arrays.asList("Page 12"), rows());
    }

    /**
     * The previous arrow goes to yesterday. The next arrow goes back to today, which has nothing
     * and shows the empty view. A second next goes to tomorrow.
     */
    @Test
    public void previousAndNextDay() {
        seed("h2", PHYSICS, "Exercise 3", today - 86400000L, false);
        seed("h3", MATHS, "Essay", today + 86400000L, false);
        openHomework();
        click(R.id.imgPrev);
        assertEquals(Arrays.asList("Exercise 3"), rows());
        click(R.id.imgNext);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.linNoData).getVisibility());
        click(R.id.imgNext);
        assertEquals(Arrays.asList("Essay"), rows());
    }

    /**
     * On this screen the toolbar's add icon opens a date picker, and picking a day reloads the
     * list for that day.
     */
    @Test
    public void jumpToADateFromTheToolbarCalendar() {
        seed("h4", MATHS, "Revision", at(2024, Calendar.MARCH, 5, 9), false);
        openHomework();
        main.imgAdd.performClick();
        pickDate(2024, Calendar.MARCH, 5);
        assertEquals("Tue, 05 March 2024", dateLabel());
        assertEquals(Arrays.asList("Revision"), rows());
    }

    /**
     * Option lin2Week keeps only the homework that is not done, and the toolbar icon changes to
     * the filled filter picture while a filter is on.
     */
    @Test
    public void filterPendingFromTheToolbar() {
        seed("h1", MATHS, "Page 12", today, false);
        seed("h2", PHYSICS, "Exercise 3", today, true);
        openHomework();
        chooseFilter(R.id.lin2Week);
        assertEquals(Arrays.asList("Page 12"), rows());
        assertSameImage(R.drawable.filter_filled, main.imgDelete);
        Screens.shot(main, "homework-filtered");
    }

    /**
     * Ticking writes the done flag to the database and swaps the check icon. Ticking again clears
     * it.
     */
    @Test
    public void tickHomeworkDoneAndUndone() {
        seed("h1", MATHS, "Page 12", today, false);
        openHomework();
        ImageView check = row(0).findViewById(R.id.imgCheck);
        check.performClick();
        settleUntilBackgroundDone();
        assertTrue(db.homeworkDao().getAll().get(0).isCompleted());
        // The row is looked up again after settling, because the list may have rebuilt its child
        // views.
        assertSameImage(R.drawable.check_gradient, row(0).findViewById(R.id.imgCheck));
        row(0).findViewById(R.id.imgCheck).performClick();
        assertFalse(db.homeworkDao().getAll().get(0).isCompleted());
    }

    /**
     * The save button checks the lesson first and then the homework text, and shows a toast for
     * the first field that is empty. A lesson chosen from the picker is saved by its id, not by
     * its name.
     */
    @Test
    public void addHomeworkWithAPickedLesson() {
        openHomework();
        Dialog sheet = openAddSheet();
        sheet.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Enter Your Lesson", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.imgLessonPicker).performClick();
        settleUntilBackgroundDone();
        Dialog picker = ShadowDialog.getLatestDialog();
        Screens.clickRowWithText(picker.findViewById(R.id.recycler), "Biology");
        assertEquals("Biology", ((EditText) sheet.findViewById(R.id.etLesson)).getText().toString());
        sheet.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Enter Your Homework", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.etHomework)).setText("Read chapter 2");
        sheet.findViewById(R.id.btnSave).performClick();
        settleUntilBackgroundDone();
        assertFalse(sheet.isShowing());
        assertEquals(Arrays.asList("Read chapter 2"), rows());
        HomeworkEntityModel saved = db.homeworkDao().getAll().get(0);
        assertEquals("default_lesson_5", saved.getLessonId());
        assertEquals("Read chapter 2", saved.getHomeWork());
    }

    /**
     * Tapping a row opens the same sheet in update mode, with its fields filled in. Saving changes
     * both the row on screen and the stored row.
     */
    @Test
    public void editHomework() {
        seed("h1", MATHS, "Page 12", today, false);
        openHomework();
        openRow(0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Update Homework", ((TextView) sheet.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Maths", ((EditText) sheet.findViewById(R.id.etLesson)).getText().toString());
        ((EditText) sheet.findViewById(R.id.etHomework)).setText("Pages 12 and 13");
        sheet.findViewById(R.id.btnSave).performClick();
        settleUntilBackgroundDone();
        assertEquals(Arrays.asList("Pages 12 and 13"), rows());
        assertEquals("Pages 12 and 13", db.homeworkDao().getAll().get(0).getHomeWork());
    }

    /**
     * On the edit sheet, btnCancel starts a delete that asks for confirmation. Confirming removes
     * the homework row and the photo file it owns, and the empty view comes back.
     */
    @Test
    public void deleteHomeworkAfterConfirming() {
        seed("h1", MATHS, "Page 12", today, false);
        File photo = seedPhoto("h1");
        openHomework();
        openRow(0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btnCancel).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.txtMsg)).getText().toString().contains("This Homework"));
        confirm.findViewById(R.id.btnOk).performClick();
        settleUntilBackgroundDone();
        assertTrue(db.homeworkDao().getAll().isEmpty());
        assertFalse(photo.exists());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.linNoData).getVisibility());
    }

    /**
     * Adding an image asks for storage permission, then goes through the cropper and a content
     * picker. The image count on the sheet is one more than the number of photos: here 2 for one
     * photo. After saving, exactly one type 1 image row exists for the new homework, storing only
     * a bare file name that resolves under the private image root.
     */
    @Test
    public void attachAPhotoThroughTheCropper() throws Exception {
        openHomework();
        Dialog sheet = openAddSheet();
        ((EditText) sheet.findViewById(R.id.etLesson)).setText("Maths");
        ((EditText) sheet.findViewById(R.id.etHomework)).setText("Draw a triangle");
        sheet.findViewById(R.id.linAddImage).performClick();
        // The permission result is fed back by hand, after granting, because no system dialog
        // answers it here. The two zeros mean granted.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).containsAll(Arrays.asList(STORAGE)));
        shadowOf(app).grantPermissions(STORAGE);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        cropPhoto();
        RecyclerView images = sheet.findViewById(R.id.recyclerImages);
        assertEquals(2, images.getAdapter().getItemCount());
        sheet.findViewById(R.id.btnSave).performClick();
        settleUntilBackgroundDone();

        String id = db.homeworkDao().getAll().get(0).getId();
        List<ImageEntityModel> stored = db.imageDao().getAll(1, id);
        assertEquals(1, stored.size());
        assertFalse(stored.get(0).getImageName().contains("/"));
        assertTrue(new File(AppConstants.getPrivatePathImageRoot(app) + stored.get(0).getImageName()).isFile());

        // Reopening the saved homework must load the stored photo again and draw it.
        openRow(0);
        sheet = ShadowDialog.getLatestDialog();
        images = sheet.findViewById(R.id.recyclerImages);
        assertEquals(2, images.getAdapter().getItemCount());
        ImageView shown = Screens.first(images.getChildAt(0), ImageView.class);
        assertNotNull(shown.getDrawable());
        Screens.shot(main, "homework-day-with-photo");
    }

    /**
     * Deleting a photo on the sheet asks for confirmation and drops it from the adapter at once,
     * from 2 to 1. The database row and the file go only when the sheet is saved.
     */
    @Test
    public void removeAPhotoAfterConfirming() {
        seed("h1", MATHS, "Page 12", today, false);
        File photo = seedPhoto("h1");
        openHomework();
        openRow(0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView images = sheet.findViewById(R.id.recyclerImages);
        images.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.txtMsg)).getText().toString().contains("This Attachment"));
        confirm.findViewById(R.id.btnOk).performClick();
        assertEquals(1, images.getAdapter().getItemCount());
        sheet.findViewById(R.id.btnSave).performClick();
        settleUntilBackgroundDone();
        assertTrue(db.imageDao().getAll(1, "h1").isEmpty());
        assertFalse(photo.exists());
    }

    /**
     * Tapping a photo opens FullScreenImageActivity with the file's absolute path, and that
     * activity manages to draw the image.
     */
    @Test
    public void openAPhotoFullScreen() {
        seed("h1", MATHS, "Page 12", today, false);
        File photo = seedPhoto("h1");
        openHomework();
        openRow(0);
        RecyclerView images = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerImages);
        images.getChildAt(0).performClick();
        Activity full = Screens.next();
        assertEquals(FullScreenImageActivity.class, full.getClass());
        assertEquals(photo.getAbsolutePath(), full.getIntent().getStringExtra(FullScreenImageActivity.EXTRA_IMAGE_URL));
        settleUntilBackgroundDone();
        ImageView image = Screens.first(full.findViewById(android.R.id.content), ImageView.class);
        assertNotNull(image.getDrawable());
    }

    /**
     * Sharing one homework sends ACTION_SEND_MULTIPLE inside a chooser. The text numbers the
     * lesson and the task under a dd/MM/yyyy header, and each photo goes as a stream Uri from the
     * app's provider. Querying that Uri shows the stored file name and a size above zero.
     */
    @Test
    public void shareOneHomeworkWithItsPhotos() throws Exception {
        seed("h1", MATHS, "Page 12", today, false);
        seedPhoto("h1");
        openHomework();
        openRow(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.fabShare).performClick();
        settleUntilBackgroundDone();
        Intent send = sharedIntent();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("Homework " + AppConstants.getFormattedDate(today, "dd/MM/yyyy") + "\n\n1. Maths => Page 12\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        assertEquals("com.belraren.school.planner.provider", streams.get(0).getAuthority());
        try (Cursor c = app.getContentResolver().query(streams.get(0), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("IMG_h1.jpg", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertTrue(c.getLong(c.getColumnIndex(OpenableColumns.SIZE)) > 0);
        }
    }

    /**
     * The toolbar share sends the whole day as plain text. Only the header and the presence of
     * both lines are checked, because the two rows may come in either order.
     */
    @Test
    public void shareTheDaysListAsText() {
        seed("h1", MATHS, "Page 12", today, false);
        seed("h2", PHYSICS, "Exercise 3", today, false);
        openHomework();
        main.imgShare.performClick();
        Intent send = sharedIntent();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Homework " + AppConstants.getFormattedDate(today, "dd/MM/yyyy") + "\n\n1. "));
        assertTrue(text, text.contains("Maths => Page 12\n") && text.contains("Physics => Exercise 3\n"));
    }

    // ---- rules ----

    @Test
    public void aFlungListKeepsItsRowsWhileTheNextDayLoads() {
        // Thirty rows make the list long enough to scroll during the fling.
        for (int i = 0; i < 30; i++) {
            seed("h" + i, MATHS, "Page " + i, today, false);
        }
        seed("t", PHYSICS, "Essay", today + 86400000L, false);
        openHomework();
        List<Runnable> held = new ArrayList<>();
        // From here on, AsyncTask work is held in a list and not run. The next-day load then
        // starts while the fling is still moving and finishes later, when the held runnables run.
        // The final check shows that only the new day's row is left.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        list().fling(0, 8000);
        click(R.id.imgNext);
        held.forEach(Runnable::run);
        settleUntilBackgroundDone();
        assertEquals(Arrays.asList("Essay"), rows());
    }

    /**
     * Option lin3Week keeps only done rows. Unticking the only done row leaves the filtered list
     * empty instead of showing the row again. After that, lin2Week (not done) and lin1Week (all)
     * each show both rows of today, and lin1Week brings back the empty filter icon. Row h3 is on
     * another day and never shows.
     */
    @Test
    public void filtersKeepOnlyTheirRowsAndATickLeavesAFilteredList() {
        seed("h1", MATHS, "Page 12", today, false);
        seed("h2", PHYSICS, "Exercise 3", today, true);
        seed("h3", MATHS, "Other day", today - 86400000L, true);
        openHomework();
        assertEquals(2, rows().size());
        chooseFilter(R.id.lin3Week);
        assertEquals(Arrays.asList("Exercise 3"), rows());
        row(0).findViewById(R.id.imgCheck).performClick();
        settleUntilBackgroundDone();
        assertTrue(rows().isEmpty());
        chooseFilter(R.id.lin2Week);
        assertEquals(2, rows().size());
        chooseFilter(R.id.lin1Week);
        assertEquals(2, rows().size());
        assertSameImage(R.drawable.filter_empty, main.imgDelete);
    }

    /**
     * A day covers the first minute through the last minute of the local day, 00:01 and 23:59
     * here. The previous arrow crosses into the last day of the previous year, and two next steps
     * land on the day after the picked one.
     */
    @Test
    public void dayMatchesLocalDayAndStepsOverTheYear() {
        seed("h1", MATHS, "Early", at(2024, Calendar.JANUARY, 1, 0) + 60000, false);
        // Hour 23 plus 3540000 ms, which is 59 minutes, gives 23:59 on the same day.
        seed("h2", MATHS, "Late", at(2024, Calendar.JANUARY, 1, 23) + 3540000, false);
        seed("h3", PHYSICS, "New year's eve", at(2023, Calendar.DECEMBER, 31, 23), false);
        seed("h4", PHYSICS, "Next day", at(2024, Calendar.JANUARY, 2, 0), false);
        openHomework();
        main.imgAdd.performClick();
        pickDate(2024, Calendar.JANUARY, 1);
        assertEquals(2, rows().size());
        click(R.id.imgPrev);
        assertEquals("Sun, 31 December 2023", dateLabel());
        assertEquals(Arrays.asList("New year's eve"), rows());
        click(R.id.imgNext);
        click(R.id.imgNext);
        assertEquals(Arrays.asList("Next day"), rows());
    }

    /**
     * An image row with type 2 and owner "h1" must not appear on homework h1's sheet, and saving
     * h1 must leave it untouched. h2 has no photos, so its sheet shows a count of 1, and h1 shows
     * 2.
     */
    @Test
    public void photosAreStoredByOwnerAndType() {
        seed("h1", MATHS, "Page 12", today, false);
        seed("h2", PHYSICS, "Exercise 3", today, false);
        seedPhoto("h1");
        db.imageDao().insert(new ImageEntityModel("note-image", 2, "h1", "IMG_note.jpg"));
        openHomework();
        // The order of the two rows is not fixed, so h1's position is found by its text and 1 - h1
        // picks the other row.
        int h1 = rows().indexOf("Page 12");
        openRow(1 - h1);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(1, ((RecyclerView) sheet.findViewById(R.id.recyclerImages)).getAdapter().getItemCount());
        sheet.findViewById(R.id.fabClose).performClick();
        openRow(h1);
        sheet = ShadowDialog.getLatestDialog();
        assertEquals(2, ((RecyclerView) sheet.findViewById(R.id.recyclerImages)).getAdapter().getItemCount());
        ((EditText) sheet.findViewById(R.id.etHomework)).setText("Page 14");
        sheet.findViewById(R.id.btnSave).performClick();
        settleUntilBackgroundDone();
        assertEquals(1, db.imageDao().getAll(1, "h1").size());
        assertEquals(1, db.imageDao().getAll(2, "h1").size());
        assertTrue(db.imageDao().getAll(1, "h2").isEmpty());
    }

    /**
     * A lesson typed on the sheet that does not exist yet is added once, even when typed twice.
     * The name count catches a second "Chess" row. A typed name that already exists reuses that
     * lesson's id, which the loop checks: only "Page 5" points at the Maths id.
     */
    @Test
    public void aTypedLessonIsCreatedOnceAndAKnownOneReused() {
        openHomework();
        addHomework("Chess", "Learn openings");
        addHomework("Chess", "Play a game");
        addHomework("Maths", "Page 5");
        List<String> names = db.lessonDao().getAllName();
        assertEquals(26, names.size());
        assertTrue(names.contains("Chess"));
        for (HomeworkEntityModel h : db.homeworkDao().getAll()) {
            assertEquals(h.getHomeWork().equals("Page 5"), h.getLessonId().equals(MATHS));
        }
    }

    // ---- helpers ----

    private void openHomework() {
        // Opening the main screen and then the drawer row each start background work, so each step
        // is settled before the next one.
        main = (MainActivityDrawer) Screens.openMain();
        settleUntilBackgroundDone();
        Screens.openDrawerRow(main, main.getString(R.string.drawerTitleHomework));
        settleUntilBackgroundDone();
        fragment = (HomeworkFragment) main.getSupportFragmentManager().findFragmentByTag("3");
        assertTrue(fragment.isVisible());
    }


    /**
     * Writes a homework row straight through the DAO. Call this before openHomework so the first
     * load sees it.
     */
    private void seed(String id, String lessonId, String text, long when, boolean done) {
        HomeworkEntityModel h = new HomeworkEntityModel();
        h.setId(id);
        h.setLessonId(lessonId);
        h.setHomeWork(text);
        h.setDateInMillis(when);
        h.setCompleted(done);
        db.homeworkDao().insert(h);
    }

    /**
     * clear() resets every field, so minutes, seconds and milliseconds are zero and only the given
     * hour is set, in the default time zone.
     */
    private static long at(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, 0);
        return c.getTimeInMillis();
    }

    /** A stored homework photo: a file in the private Images folder and its imageList row. */
    private File seedPhoto(String homeworkId) {
        // Only the bare file name goes into the image row, with type 1 for homework. The file
        // itself lives under the private image root.
        File file = new File(AppConstants.getPrivatePathImageRoot(app) + "IMG_" + homeworkId + ".jpg");
        writeImage(file);
        db.imageDao().insert(new ImageEntityModel("img-" + homeworkId, 1, homeworkId, file.getName()));
        return file;
    }

    /**
     * Writes a plain 1200 by 800 JPEG at quality 90, large enough to be decoded and shown. An
     * IOException is wrapped as unchecked, so callers need no throws clause.
     */
    private static void writeImage(File file) {
        Bitmap bitmap = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers the cropper stand-in's image request with a real file and hands its result back. */
    private void cropPhoto() {
        // The main activity starts the cropper for a result. The test builds that activity from
        // the same intent, answers its ACTION_GET_CONTENT request with a file Uri, and then passes
        // the cropper's code and intent back to the main activity as the result of its request.
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(cropper).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picked = new File(app.getExternalCacheDir(), "picked.jpg");
        writeImage(picked);
        shadowOf(cropper).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        settleUntilBackgroundDone();
    }

    /**
     * The add button on the fragment opens the homework sheet. Settling lets its setup finish
     * before the latest dialog is returned.
     */
    private Dialog openAddSheet() {
        fragment.getView().findViewById(R.id.fabAdd).performClick();
        settleUntilBackgroundDone();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Fills in both fields and saves. If the sheet rejects the input, no homework is added and the
     * later checks fail.
     */
    private void addHomework(String lesson, String text) {
        Dialog sheet = openAddSheet();
        ((EditText) sheet.findViewById(R.id.etLesson)).setText(lesson);
        ((EditText) sheet.findViewById(R.id.etHomework)).setText(text);
        sheet.findViewById(R.id.btnSave).performClick();
        settleUntilBackgroundDone();
    }

    /**
     * The toolbar's delete icon opens the filter sheet on this screen. The chosen option only
     * takes effect after btnSave.
     */
    private void chooseFilter(int option) {
        main.imgDelete.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(option).performClick();
        sheet.findViewById(R.id.btnSave).performClick();
        settleUntilBackgroundDone();
    }

    /**
     * Expects the date picker to be the latest dialog. Pressing the positive button triggers the
     * list reload, so settling follows.
     */
    private void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settleUntilBackgroundDone();
    }

    /**
     * Share actions start a chooser, and the real send intent is carried inside it as
     * EXTRA_INTENT.
     */
    private Intent sharedIntent() {
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private void click(int id) {
        fragment.getView().findViewById(id).performClick();
        settleUntilBackgroundDone();
    }

    /**
     * The date label is the second child of the row that holds imgPrev, so it is found by position
     * and not by id.
     */
    private String dateLabel() {
        View prev = fragment.getView().findViewById(R.id.imgPrev);
        return ((TextView) ((ViewGroup) prev.getParent()).getChildAt(1)).getText().toString();
    }

    private RecyclerView list() {
        return fragment.getView().findViewById(R.id.recycler);
    }

    private void openRow(int index) {
        row(index).performClick();
        settleUntilBackgroundDone();
    }

    /**
     * Only rows attached as children of the list can be reached, by their position on screen.
     */
    private View row(int index) {
        return list().getChildAt(index);
    }

    /**
     * Returns an empty list while linData is hidden, because row views left over in the recycler
     * would otherwise be read as data. Each row's text is its first TextView.
     */
    private List<String> rows() {
        List<String> texts = new ArrayList<>();
        if (fragment.getView().findViewById(R.id.linData).getVisibility() != View.VISIBLE) {
            return texts;
        }
        for (int i = 0; i < list().getChildCount(); i++) {
            texts.add(Screens.first(row(i), TextView.class).getText().toString());
        }
        return texts;
    }

    /**
     * Compares pixels with sameAs, not drawable identity. Both the expected drawable and the
     * view's drawable must be BitmapDrawable, or the cast fails.
     */
    private void assertSameImage(int drawable, ImageView view) {
        Bitmap expected = ((BitmapDrawable) app.getDrawable(drawable)).getBitmap();
        assertTrue(expected.sameAs(((BitmapDrawable) view.getDrawable()).getBitmap()));
    }
}
