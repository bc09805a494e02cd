/*
 * Robolectric UI tests for the people screen of the main drawer activity. The screen has a
 * teachers tab and a friends tab, and each lists database rows and opens a dialog sheet to add,
 * edit, delete or re-photo an entry. Each test seeds rows straight through the Room DAOs with
 * teacher or friend and writes solid PNG files with image. It then opens the screen with
 * openPeople or openFriends, taps through the latest dialogs with the Screens helpers, and checks
 * both the database and the shown texts. The fields main and people are set only by openPeople, so
 * shown, openSheet and crop must be called after it.
 */
package com.belraren.school.planner.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.belraren.school.planner.Screens.click;
import static com.belraren.school.planner.Screens.field;
import static com.belraren.school.planner.Screens.fill;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.viewpager.widget.ViewPager;

import com.belraren.school.planner.R;
import com.belraren.school.planner.Screens;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.friends.FriendEntityModel;
import com.belraren.school.planner.appBase.roomsDB.teacher.TeacherEntityModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.view.friends.FriendListFragment;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;
import com.belraren.school.planner.appBase.view.teachers.TeacherListFragment;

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

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;

/** Drawer "People": the Teachers and Friends tabs and their sheets (jobs.md §6). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PeopleTest {
    /**
     * Both storage permissions are granted to the shadow application in the photo tests. The
     * teacher photo test checks that the first one is the permission the app asks for.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * This is the lesson id AppConstants gives for the maths lesson type. Teachers seeded with it
     * are expected to show "Maths" as their lesson text.
     */
    private static final String MATHS = AppConstants.getDefaultLessonId(Constants.LESSON_TYPE_MATHS);
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Opened fresh before each test. Tests read it to check what the UI saved.
     */
    private AppDataBase db;
    /**
     * Both stay null until openPeople runs, and every helper that reads them depends on that call
     * coming first.
     */
    private MainActivityDrawer main;
    private Fragment people;

    @Before
    public void openDatabase() {
        db = AppDataBase.getAppDatabase(app);
    }

    /**
     * The teachers page is index 0 and the friends page is index 1. The selected header is tinted
     * with the actionbar colour and the other header with textColorLight.
     */
    @Test
    public void switchesTabsByTapAndSwipe() {
        openPeople();
        ViewPager pager = people.getView().findViewById(R.id.viewPager);
        View teachers = people.getView().findViewById(R.id.linTeacher);
        View friends = people.getView().findViewById(R.id.linFriend);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(shown(TeacherListFragment.class).isShown());
        friends.performClick();
        Screens.settle(Duration.ofSeconds(1));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(app.getColor(R.color.actionbar), friends.getBackgroundTintList().getDefaultColor());
        assertEquals(app.getColor(R.color.textColorLight), teachers.getBackgroundTintList().getDefaultColor());
        // A left-to-right drag moves the pager back one page, from friends to teachers.
        swipeRight(pager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(app.getColor(R.color.actionbar), teachers.getBackgroundTintList().getDefaultColor());
        assertEquals(app.getColor(R.color.textColorLight), friends.getBackgroundTintList().getDefaultColor());
    }

    /**
     * The expected order is adam, Bea, carl, which is case-insensitive by name. A plain ordinal
     * sort would put "Bea" first. Each row adds its name line and then its lesson line, and empty
     * texts are dropped by texts.
     */
    @Test
    public void listsTeachersWithTheirLessonAndPhoto() throws Exception {
        teacher("carl", MATHS, "");
        teacher("Bea", MATHS, image("IMG_bea.jpg", Color.rgb(60, 140, 200)));
        teacher("adam", AppConstants.getDefaultLessonId(Constants.LESSON_TYPE_PHYSICS), "");
        openPeople();
        assertEquals("adam\nPhysics\nBea\nMaths\ncarl\nMaths\n", texts(shown(TeacherListFragment.class).findViewById(R.id.recycler)));
        // Saves a capture of the activity under the name "teachers".
        Screens.shot(main, "teachers");
    }

    @Test
    public void addsATeacherWithAPickedLessonAndBirthDate() {
        openPeople();
        // Row -1 makes openSheet tap the add button instead of a list row.
        Dialog sheet = openSheet(TeacherListFragment.class, -1);
        assertEquals("Add Teacher", ((TextView) sheet.findViewById(R.id.txtTitle)).getText().toString());
        fill(sheet, "Teacher name", "Ann Lee");
        click(sheet, R.id.imgLessonPicker);
        // The lesson picker opens as its own dialog. Position 2 is chosen and its text is trimmed,
        // because texts ends every entry with a newline.
        RecyclerView lessons = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        View third = lessons.findViewHolderForAdapterPosition(2).itemView;
        String lesson = texts(third).trim();
        third.performClick();
        Screens.settle(Duration.ofMillis(300));
        assertEquals(lesson, field(sheet, "Lesson").getText().toString());
        fill(sheet, "Address", "1 Main St");
        fill(sheet, "Phone number", "555-0100");
        click(sheet, R.id.linBirthDay);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1980, Calendar.MAY, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(Duration.ofMillis(300));
        // Only checks that a date was written, so the test does not depend on the shown date
        // format.
        assertFalse(field(sheet, "Birth date").getText().toString().isEmpty());
        click(sheet, R.id.btnSave);
        TeacherEntityModel saved = db.teacherDao().getAll().get(0).getEntityModel();
        assertEquals("Ann Lee|1 Main St|555-0100", saved.getName() + "|" + saved.getAddress() + "|" + saved.getPhoneNo());
        // The lesson is looked up by its lower-cased name, which is the form getDetailBy is called
        // with in these tests.
        assertEquals(db.lessonDao().getDetailBy(lesson.toLowerCase()).getId(), saved.getLessonId());
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(saved.getBirthDateInMillis());
        // Packs year, month and day into one int so that a single assert covers all three parts.
        // For example, 1980, MAY (zero-based 4) and 12 give 19800412. Both sides use the default
        // Calendar, so the zone matches.
        assertEquals(1980 * 10000 + Calendar.MAY * 100 + 12, born.get(Calendar.YEAR) * 10000 + born.get(Calendar.MONTH) * 100 + born.get(Calendar.DAY_OF_MONTH));
        assertTrue(texts(shown(TeacherListFragment.class)).contains("Ann Lee\n" + lesson));
    }

    /**
     * Row 0 opens the sheet in update mode with the stored lesson name filled in. Saving must
     * replace the row, so the count stays at 1.
     */
    @Test
    public void editsATeacher() {
        teacher("Ann", MATHS, "");
        openPeople();
        Dialog sheet = openSheet(TeacherListFragment.class, 0);
        assertEquals("Update Teacher", ((TextView) sheet.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Maths", field(sheet, "Lesson").getText().toString());
        fill(sheet, "Phone number", "555-0199");
        click(sheet, R.id.btnSave);
        assertEquals(1, db.teacherDao().getAll().size());
        assertEquals("555-0199", db.teacherDao().getAll().get(0).getEntityModel().getPhoneNo());
        assertTrue(texts(shown(TeacherListFragment.class)).contains("555-0199"));
    }

    @Test
    public void deletesATeacherAndPhotoAfterConfirming() throws Exception {
        // stored resolves the same name inside the private image root, so the test can later check
        // that deleting the teacher also removed the file.
        File photo = stored(teacher("Ann", MATHS, image("IMG_ann.jpg", Color.RED)).getImageName());
        openPeople();
        Dialog sheet = openSheet(TeacherListFragment.class, 0);
        // On an existing entry's sheet, the cancel button leads to a delete confirmation whose
        // message names "This Teacher". The btnOk tap that follows confirms it.
        click(sheet, R.id.btnCancel);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMsg)).getText().toString().contains("This Teacher"));
        click(ShadowDialog.getLatestDialog(), R.id.btnOk);
        assertTrue(db.teacherDao().getAll().isEmpty());
        assertFalse(photo.exists());
        // The empty-state view shows once the last teacher is gone.
        assertEquals(View.VISIBLE, shown(TeacherListFragment.class).findViewById(R.id.linNoData).getVisibility());
    }

    @Test
    public void setsATeacherPhotoThroughTheCropperAfterThePermission() throws Exception {
        teacher("Ann", MATHS, "");
        openPeople();
        Dialog sheet = openSheet(TeacherListFragment.class, 0);
        // With no permission granted, the tap only records a request. The test grants both
        // permissions and answers the request itself, and 0 is PERMISSION_GRANTED, so the app goes
        // on to the cropper.
        click(sheet, R.id.imgAdd);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(STORAGE[0], asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(STORAGE);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        crop(Color.MAGENTA);
        click(sheet, R.id.btnSave);
        TeacherEntityModel saved = db.teacherDao().getAll().get(0).getEntityModel();
        // The saved name is a generated "IMG_" name, and getImageUrl must point at a file that
        // exists.
        assertTrue(saved.getImageName().startsWith("IMG_") && new File(saved.getImageUrl()).exists());
    }

    @Test
    public void removesATeacherPhotoAfterConfirming() throws Exception {
        File photo = stored(teacher("Ann", MATHS, image("IMG_ann.jpg", Color.RED)).getImageName());
        openPeople();
        Dialog sheet = openSheet(TeacherListFragment.class, 0);
        // Removing the photo asks for confirmation first. The name is cleared to "" and the file
        // is deleted only once the sheet is saved.
        click(sheet, R.id.imgDelete);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMsg)).getText().toString().contains("This Image"));
        click(ShadowDialog.getLatestDialog(), R.id.btnOk);
        click(sheet, R.id.btnSave);
        assertEquals("", db.teacherDao().getAll().get(0).getEntityModel().getImageName());
        assertFalse(photo.exists());
    }

    @Test
    public void listsFriendsWithTheirPhoto() throws Exception {
        friend("zoe", "");
        friend("Max", image("IMG_max.jpg", Color.rgb(90, 180, 90)));
        openFriends();
        // Max is expected first even though zoe was inserted first, so the list is sorted by name
        // and not by insert order.
        assertEquals("Max", texts(shown(FriendListFragment.class).findViewById(R.id.recycler)).split("\n")[0]);
        assertTrue(texts(shown(FriendListFragment.class)).contains("zoe"));
        Screens.shot(main, "friends");
    }

    @Test
    public void addsAFriendWithAPhotoAndBirthDate() throws Exception {
        // Permissions are granted before the tap, so unlike the teacher photo test there is no
        // request to answer here.
        shadowOf(app).grantPermissions(STORAGE);
        openFriends();
        Dialog sheet = openSheet(FriendListFragment.class, -1);
        assertEquals("Add Friend", ((TextView) sheet.findViewById(R.id.txtTitle)).getText().toString());
        fill(sheet, "Name", "Max");
        fill(sheet, "Address", "2 Side St");
        fill(sheet, "Phone number", "555-0111");
        click(sheet, R.id.linBirthDay);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2011, Calendar.JUNE, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(sheet, R.id.imgAdd);
        crop(Color.CYAN);
        click(sheet, R.id.btnSave);
        FriendEntityModel saved = db.friendDao().getAll().get(0);
        assertEquals("Max|2 Side St|555-0111", saved.getName() + "|" + saved.getAddress() + "|" + saved.getPhoneNo());
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(saved.getBirthDateInMillis());
        assertEquals(2011, born.get(Calendar.YEAR));
        // The entity stores a bare file name without a path, while getImageUrl gives a full path
        // to an existing file.
        assertTrue(new File(saved.getImageUrl()).exists() && !saved.getImageName().contains("/"));
        assertTrue(texts(shown(FriendListFragment.class)).contains("Max"));
    }

    @Test
    public void editsAFriend() {
        friend("Max", "");
        openFriends();
        Dialog sheet = openSheet(FriendListFragment.class, 0);
        assertEquals("Update Friend", ((TextView) sheet.findViewById(R.id.txtTitle)).getText().toString());
        fill(sheet, "Address", "3 Hill Rd");
        click(sheet, R.id.btnSave);
        assertEquals("3 Hill Rd", db.friendDao().getAll().get(0).getAddress());
        assertTrue(texts(shown(FriendListFragment.class)).contains("3 Hill Rd"));
    }

    @Test
    public void deletesAFriendAndPhotoAfterConfirming() throws Exception {
        File photo = stored(friend("Max", image("IMG_max.jpg", Color.RED)).getImageName());
        openFriends();
        // The cancel button on a friend's sheet leads to a confirmation naming "This Friend".
        // Confirming removes both the row and its photo.
        click(openSheet(FriendListFragment.class, 0), R.id.btnCancel);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMsg)).getText().toString().contains("This Friend"));
        click(ShadowDialog.getLatestDialog(), R.id.btnOk);
        assertTrue(db.friendDao().getAll().isEmpty());
        assertFalse(photo.exists());
    }

    @Test
    public void removesAFriendPhotoAfterConfirming() throws Exception {
        File photo = stored(friend("Max", image("IMG_max.jpg", Color.RED)).getImageName());
        openFriends();
        Dialog sheet = openSheet(FriendListFragment.class, 0);
        click(sheet, R.id.imgDelete);
        // Same confirm-then-save flow as the teacher case, without checking the dialog message.
        click(ShadowDialog.getLatestDialog(), R.id.btnOk);
        click(sheet, R.id.btnSave);
        assertEquals("", db.friendDao().getAll().get(0).getImageName());
        assertFalse(photo.exists());
    }

    @Test
    public void blankNamesAndLessonsAreRefused() {
        openPeople();
        Dialog sheet = openSheet(TeacherListFragment.class, -1);
        fill(sheet, "Teacher name", "  ");
        fill(sheet, "Lesson", "Maths");
        click(sheet, R.id.btnSave);
        assertEquals("Please enter teacher's name.", ShadowToast.getTextOfLatestToast());
        fill(sheet, "Teacher name", "Ann");
        fill(sheet, "Lesson", "  ");
        click(sheet, R.id.btnSave);
        assertEquals("Please enter teacher's lesson.", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing() && db.teacherDao().getAll().isEmpty());
        // Leaves the teacher sheet through its cancel button before the friends tab is tried.
        click(sheet, R.id.btnCancel);

        people.getView().findViewById(R.id.linFriend).performClick();
        Screens.settle(Duration.ofSeconds(1));
        sheet = openSheet(FriendListFragment.class, -1);
        // Only the phone number is filled in, so the missing friend name is the only reason for
        // the refusal.
        fill(sheet, "Phone number", "555");
        click(sheet, R.id.btnSave);
        assertEquals("Please enter friend's name.", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing() && db.friendDao().getAll().isEmpty());
    }

    /**
     * A typed lesson that matches an existing one reuses that lesson's id and leaves the lesson
     * count unchanged. An unknown name such as "Latin" is added as a new lesson, which is then
     * found again by its lower-cased name.
     */
    @Test
    public void aTypedLessonIsFoundOrAddedToTheLessons() {
        openPeople();
        int lessons = db.lessonDao().getAllName().size();
        Dialog sheet = openSheet(TeacherListFragment.class, -1);
        fill(sheet, "Teacher name", "Ann");
        fill(sheet, "Lesson", "Maths");
        click(sheet, R.id.btnSave);
        assertEquals(MATHS, db.teacherDao().getAll().get(0).getEntityModel().getLessonId());
        assertEquals(lessons, db.lessonDao().getAllName().size());
        sheet = openSheet(TeacherListFragment.class, -1);
        fill(sheet, "Teacher name", "Bob");
        fill(sheet, "Lesson", "Latin");
        click(sheet, R.id.btnSave);
        assertTrue(db.lessonDao().getAllName().contains("Latin"));
        assertEquals(db.lessonDao().getDetailBy("latin").getId(), db.teacherDao().getAll().get(1).getEntityModel().getLessonId());
        assertTrue(texts(shown(TeacherListFragment.class)).contains("Bob\nLatin"));
    }

    /**
     * Traced order: Ann and carl, plus the new bob, sort to Ann bob carl. Row 0 (Ann) is then
     * renamed dora, which gives bob carl dora. For friends, Max and zoe plus anna sort to anna Max
     * zoe, and row 2 (zoe) renamed Bert gives anna Bert Max.
     */
    @Test
    public void listsStaySortedByNameAfterSaves() {
        teacher("Ann", MATHS, "");
        teacher("carl", MATHS, "");
        friend("Max", "");
        friend("zoe", "");
        openPeople();
        Dialog sheet = openSheet(TeacherListFragment.class, -1);
        fill(sheet, "Teacher name", "bob");
        fill(sheet, "Lesson", "Maths");
        click(sheet, R.id.btnSave);
        sheet = openSheet(TeacherListFragment.class, 0);
        fill(sheet, "Teacher name", "dora");
        click(sheet, R.id.btnSave);
        assertEquals("bob carl dora", names(shown(TeacherListFragment.class)));
        people.getView().findViewById(R.id.linFriend).performClick();
        Screens.settle(Duration.ofSeconds(1));
        sheet = openSheet(FriendListFragment.class, -1);
        fill(sheet, "Name", "anna");
        click(sheet, R.id.btnSave);
        sheet = openSheet(FriendListFragment.class, 2);
        fill(sheet, "Name", "Bert");
        click(sheet, R.id.btnSave);
        assertEquals("anna Bert Max", names(shown(FriendListFragment.class)));
    }

    @Test
    public void aRecreatedPeopleScreenReloadsItsShownListAfterClearAll() {
        teacher("Ann", MATHS, "");
        openPeople();
        // After recreate, the old main and people references belong to the destroyed activity. The
        // resumed MainActivityDrawer is fetched again, and people is looked up again after
        // reopening the drawer row.
        main.recreate();
        Screens.settle(Duration.ofSeconds(1));
        main = (MainActivityDrawer) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(MainActivityDrawer.class::isInstance).findFirst().get();
        Screens.openDrawerRow(main, main.getString(R.string.drawerTitleSetting));
        main.getSupportFragmentManager().findFragmentByTag("7").getView().findViewById(R.id.cardViewClearAllData).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // Waits for the background work of clearing all data before the people list is reopened.
        Screens.settleUntilBackgroundDone();
        Screens.openDrawerRow(main, main.getString(R.string.drawerTitlePeople));
        people = main.getSupportFragmentManager().findFragmentByTag("5");
        assertFalse(texts(shown(TeacherListFragment.class)).contains("Ann"));
    }

    /**
     * Three sheets are closed with the close button, one of them after cropping a new photo, and
     * none are saved. Afterwards the image root must hold exactly the four seeded files, and Ann
     * must still point to IMG_ann.jpg.
     */
    @Test
    public void closingSheetsKeepsSavedPhotos() throws Exception {
        File ann = stored(teacher("Ann", MATHS, image("IMG_ann.jpg", Color.RED)).getImageName());
        File bob = stored(teacher("Bob", MATHS, image("IMG_bob.jpg", Color.BLUE)).getImageName());
        File max = stored(friend("Max", image("IMG_max.jpg", Color.GREEN)).getImageName());
        File zoe = stored(friend("Zoe", image("IMG_zoe.jpg", Color.YELLOW)).getImageName());
        shadowOf(app).grantPermissions(STORAGE);
        openPeople();
        click(openSheet(TeacherListFragment.class, 0), R.id.fabClose);
        click(openSheet(TeacherListFragment.class, 1), R.id.fabClose);
        Dialog sheet = openSheet(TeacherListFragment.class, 0);
        click(sheet, R.id.imgAdd);
        crop(Color.BLACK);
        click(sheet, R.id.fabClose);
        people.getView().findViewById(R.id.linFriend).performClick();
        Screens.settle(Duration.ofSeconds(1));
        click(openSheet(FriendListFragment.class, 0), R.id.fabClose);
        click(openSheet(FriendListFragment.class, 1), R.id.fabClose);
        assertTrue(ann.exists() && bob.exists() && max.exists() && zoe.exists());
        assertEquals(4, ann.getParentFile().list().length);
        assertEquals("IMG_ann.jpg", db.teacherDao().getAll().get(0).getEntityModel().getImageName());
    }

    // ---- helpers -------------------------------------------------------------------------------

    private void openPeople() {
        // Starts the main activity and opens the people row by its drawer title. The fragment
        // under tag "5" must then be visible.
        main = (MainActivityDrawer) Screens.openMain();
        Screens.openDrawerRow(main, main.getString(R.string.drawerTitlePeople));
        people = main.getSupportFragmentManager().findFragmentByTag("5");
        assertTrue(people.getView().isShown());
    }

    private void openFriends() {
        // The friends page is reached by tapping its header and letting the pager settle.
        openPeople();
        people.getView().findViewById(R.id.linFriend).performClick();
        Screens.settle(Duration.ofSeconds(1));
    }

    /**
     * Returns the view of the first child fragment that matches the tab class. It does not check
     * visibility, because the pager can hold both pages. Throws an AssertionError naming the class
     * if no such page exists.
     */
    private View shown(Class<? extends Fragment> tab) {
        for (Fragment page : people.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(page)) return page.getView();
        }
        throw new AssertionError(tab);
    }

    /**
     * For row 0 or above, the row must already be laid out. Otherwise
     * findViewHolderForAdapterPosition returns null and the tap fails. The latest dialog after the
     * settle is taken to be the sheet.
     */
    private Dialog openSheet(Class<? extends Fragment> tab, int row) {
        View list = shown(tab);
        if (row < 0) {
            list.findViewById(R.id.fabAdd).performClick();
        } else {
            ((RecyclerView) list.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(row).itemView.performClick();
        }
        Screens.settle(Duration.ofMillis(500));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * One gesture goes down at x=100, makes ten moves of 50 px ten ms apart up to x=600, and lifts
     * at 600 after 110 ms, all at y=400.
     */
    private static void swipeRight(View pager) {
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100 + i * 50, 400, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 600, 400, 0));
        Screens.settle(Duration.ofSeconds(1));
    }

    /** The shown texts under a view, one a line, empty ones left out. */
    private static String texts(View root) {
        // Each non-empty text ends with '\n', so the result always ends with a newline unless it
        // is empty.
        StringBuilder shown = new StringBuilder();
        for (String text : Screens.texts(root)) {
            if (!text.isEmpty()) shown.append(text).append('\n');
        }
        return shown.toString();
    }

    /** The names in a list, in order (each row's first text). */
    private static String names(View tab) {
        // Reads the first line of each row in adapter order. This only works for rows that
        // currently have a view holder.
        RecyclerView list = tab.findViewById(R.id.recycler);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(i == 0 ? "" : " ").append(texts(list.findViewHolderForAdapterPosition(i).itemView).split("\n")[0]);
        }
        return names.toString();
    }

    private void crop(int color) throws Exception {
        // Writes a solid 800x800 PNG to photo.png in the external files folder and hands it to the
        // crop flow of Screens.
        File photo = new File(app.getExternalFilesDir(null), "photo.png");
        save(photo, color);
        Screens.cropPhoto(main, photo);
    }

    /**
     * Inserts straight through the DAO with a fresh unique id, bypassing the sheet. The model is
     * returned so callers can read its image name.
     */
    private TeacherEntityModel teacher(String name, String lessonId, String imageName) {
        TeacherEntityModel teacher = new TeacherEntityModel();
        teacher.setId(AppConstants.getUniqueId());
        teacher.setName(name);
        teacher.setLessonId(lessonId);
        teacher.setImageName(imageName);
        db.teacherDao().insert(teacher);
        return teacher;
    }

    /**
     * Same as teacher, for a friend without a lesson.
     */
    private FriendEntityModel friend(String name, String imageName) {
        FriendEntityModel friend = new FriendEntityModel();
        friend.setId(AppConstants.getUniqueId());
        friend.setName(name);
        friend.setImageName(imageName);
        db.friendDao().insert(friend);
        return friend;
    }

    private File stored(String imageName) {
        return new File(AppConstants.getPrivatePathImageRoot(app), imageName);
    }

    /**
     * Writes the file first and returns its name, so the result can be passed straight to
     * setImageName.
     */
    private String image(String name, int color) throws Exception {
        save(stored(name), color);
        return name;
    }

    private static void save(File file, int color) throws Exception {
        // The bitmap is filled with one colour and written as PNG. The try-with-resources closes
        // the stream even when compress fails.
        Bitmap bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
