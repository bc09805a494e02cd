/*
 * Tests the settings screen end to end under Robolectric by opening it from the drawer, tapping
 * its cards and answering its dialogs. Activity results and permission answers are handed back to
 * the activities by hand, because nothing else delivers them in the test. Each test checks what
 * the app leaves behind: preferences, database rows, backup zips in the external folder, files
 * beside the database, toasts and shown texts. Backup, restore and clear-all finish on background
 * threads in real time, so waitFor and waitForToast poll between fake looper advances until the
 * outcome shows. State carries across the steps of one test through the shared database,
 * preferences and storage.
 */
package com.belraren.school.planner.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belraren.school.planner.R;
import com.belraren.school.planner.Screens;
import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.audio.AudioEntityModel;
import com.belraren.school.planner.appBase.roomsDB.books.BookEntityModel;
import com.belraren.school.planner.appBase.roomsDB.friends.FriendEntityModel;
import com.belraren.school.planner.appBase.roomsDB.homework.HomeworkEntityModel;
import com.belraren.school.planner.appBase.roomsDB.image.ImageEntityModel;
import com.belraren.school.planner.appBase.roomsDB.notes.NoteEntityModel;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleDayEntityModel;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleEntityModel;
import com.belraren.school.planner.appBase.roomsDB.teacher.TeacherEntityModel;
import com.belraren.school.planner.appBase.utils.AdConstants;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.view.lession.LessonListActivity;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;
import com.belraren.school.planner.backupRestore.RestoreDriveListActivity;
import com.belraren.school.planner.backupRestore.RestoreListActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.auth.api.signin.SignInHubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/** Settings (drawer "Settings"): app lock, clear all data, lesson editor, backup and restore, ads setting. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {
    /**
     * The nine tables clear-all must empty; scheduleDayList and dbVersionList are left out because
     * the rule test expects them to keep their rows.
     */
    private static final String[] TABLES = {"scheduleList", "lessonList", "homeWorkList", "imageList", "bookList",
            "teacherList", "friendList", "noteList", "audioList"};
    private final Application app = RuntimeEnvironment.getApplication();

    // ------------------------------------------------------------------ jobs

    @Test
    public void appLockTurnsOnAndOffAndTheNextLaunchAsksForTheCredential() {
        MainActivityDrawer main = openSettings();
        settings(main).findViewById(R.id.cardSysLock).performClick();
        // The device is not yet marked secure, so the first tap only shows the set-up hint and the
        // preference stays off.
        assertEquals(app.getString(R.string.setupSystemlockFirst), ShadowToast.getTextOfLatestToast());
        assertFalse(AppPref.isSystemLock(app));

        // With the keyguard reporting a secure device, the same tap now turns the lock on.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        settings(main).findViewById(R.id.cardSysLock).performClick();
        assertTrue(AppPref.isSystemLock(app));
        // The switch is checked by the drawable resource it was created from, since the bitmap
        // itself cannot be compared.
        assertEquals(R.drawable.switch_on, shadowOf(((ImageView) settings(main).findViewById(R.id.imgSysLock)).getDrawable()).getCreatedFromResId());

        Activity splash = relaunch();
        // With the lock on, the splash asks for the device credential for a result, and only after
        // RESULT_OK comes back does it start the main screen.
        ShadowActivity.IntentForResult ask = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, ask.intent.getAction());
        shadowOf(splash).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertEquals(MainActivityDrawer.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A third tap turns the lock off, so the next launch goes straight to the main screen
        // without asking.
        settings(main).findViewById(R.id.cardSysLock).performClick();
        assertFalse(AppPref.isSystemLock(app));
        relaunch();
        assertEquals(MainActivityDrawer.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearAllDataAfterConfirmingLeavesEveryScreenEmpty() {
        addBook("b1", "Hamlet");
        addNote("n1", "Trip to the museum");
        FriendEntityModel friend = new FriendEntityModel();
        friend.setId("f1");
        friend.setName("Lena");
        AppDataBase.getAppDatabase(app).friendDao().insert(friend);
        HomeworkEntityModel homework = new HomeworkEntityModel();
        homework.setId("h1");
        homework.setLessonId(AppConstants.getDefaultLessonId(1));
        homework.setHomeWork("Read chapter 3");
        homework.setDateInMillis(System.currentTimeMillis());
        AppDataBase.getAppDatabase(app).homeworkDao().insert(homework);
        MainActivityDrawer main = openSettings();

        // Cancel first: the single stored book must survive, which shows that only OK clears
        // anything.
        settings(main).findViewById(R.id.cardViewClearAllData).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        Screens.settle(Duration.ofSeconds(1));
        assertEquals(1, AppDataBase.getAppDatabase(app).bookDao().getAll().size());

        settings(main).findViewById(R.id.cardViewClearAllData).performClick();
        Screens.shot(main, "clear-all-confirm");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // Clearing runs in the background, so the test waits for a new toast before reading it.
        waitForToast();
        assertEquals(app.getString(R.string.clearedAllDataSuccessfully), ShadowToast.getTextOfLatestToast());

        // Each screen is opened from the drawer and then found by the fragment tag passed with its
        // title.
        View books = openScreen(main, R.string.drawerTitleBooks, "4");
        assertTrue(Screens.texts(books).contains(app.getString(R.string.noDataTitleBook)));
        assertFalse(Screens.texts(books).contains("Hamlet"));
        View homeworkScreen = openScreen(main, R.string.drawerTitleHomework, "3");
        assertTrue(Screens.texts(homeworkScreen).contains(app.getString(R.string.noDataTitleHomework)));
        assertFalse(Screens.texts(homeworkScreen).contains("Read chapter 3"));
        View notes = openScreen(main, R.string.drawerTitleNotes, "6");
        assertTrue(Screens.texts(notes).contains(app.getString(R.string.noDataTitleNotes)));
        View people = openScreen(main, R.string.drawerTitlePeople, "5");
        // The people screen shows friends only after its friend tab is tapped.
        people.findViewById(R.id.linFriend).performClick();
        Screens.settle(Duration.ofSeconds(1));
        assertTrue(Screens.texts(people).contains(app.getString(R.string.noDataTitleFriend)));
        assertFalse(Screens.texts(people).contains("Lena"));
    }

    @Test
    public void lessonEditorOpensFromSettings() {
        MainActivityDrawer main = openSettings();
        settings(main).findViewById(R.id.cardViewLessonEditor).performClick();
        // Peeked rather than taken, so the queued intent is still there when Screens.next starts
        // the editor.
        ShadowActivity.IntentForResult started = shadowOf(main).peekNextStartedActivityForResult();
        assertEquals(LessonListActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1004, started.requestCode);
        Activity editor = Screens.next();
        Screens.shot(editor, "lesson-editor");
        assertTrue(Screens.texts(editor.getWindow().getDecorView()).contains(AppConstants.getDefaultLessonName(1)));
    }

    @Test
    public void backUpToTheDeviceAsksForStorageThenZipsTheData() {
        addBook("b1", "Hamlet");
        MainActivityDrawer main = openSettings();
        settings(main).findViewById(R.id.cardBackupRestore).performClick();
        Screens.shot(main, "backup-restore-sheet");
        ShadowDialog.getLatestDialog().findViewById(R.id.cardTakeBackup).performClick();
        // The tap only asks for storage permission, and no zip exists until the answer comes back.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertEquals(0, backups().size());

        // After the grant, the app asks where to back up, with the device option preselected; OK
        // writes exactly one zip.
        grant(main, request);
        Dialog where = ShadowDialog.getLatestDialog();
        Screens.shot(main, "backup-where");
        assertTrue(((RadioButton) where.findViewById(R.id.radioLocal)).isChecked());
        where.findViewById(R.id.btnOk).performClick();
        waitForToast();

        assertEquals(app.getString(R.string.export_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(1, backups().size());
    }

    @Test
    public void restoreFromTheDeviceReplacesOrMergesAndTheMainScreenShowsIt() {
        // The backup holds only Hamlet, and Dune is added afterwards, so a replace restore must
        // drop Dune again.
        addBook("b1", "Hamlet");
        MainActivityDrawer main = openSettings();
        backUpLocally(main);
        addBook("b2", "Dune");

        Activity list = openLocalBackups(main);
        Screens.shot(list, "local-backups");
        assertTrue(Screens.texts(list.getWindow().getDecorView()).contains(backups().get(0).getName()));
        restoreFirstRow(main, list, false);
        assertEquals(Collections.singletonList("Hamlet"), shown(openScreen(main, R.string.drawerTitleBooks, "4"), "Hamlet", "Dune", "Emma"));

        // Before merging, the books are swapped for Emma alone, so a merge must show Emma plus the
        // Hamlet from the backup.
        AppDataBase.getAppDatabase(app).bookDao().deleteAll();
        addBook("b3", "Emma");
        // The books screen is showing now, so Settings is opened again before its card can be
        // found.
        Screens.openDrawerRow(main, app.getString(R.string.drawerTitleSetting));
        restoreFirstRow(main, openLocalBackups(main), true);
        assertEquals(Arrays.asList("Emma", "Hamlet"), shown(openScreen(main, R.string.drawerTitleBooks, "4"), "Hamlet", "Dune", "Emma"));
    }

    @Test
    public void driveBackupEndsAtSignInAndItsResultIsHandedToSettings() {
        MainActivityDrawer main = openSettings();
        settings(main).findViewById(R.id.cardBackupRestore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardTakeBackup).performClick();
        grant(main, shadowOf(main).getLastRequestedPermission());
        Dialog where = ShadowDialog.getLatestDialog();
        ((RadioGroup) where.findViewById(R.id.radioLocal).getParent()).getChildAt(1).performClick();
        where.findViewById(R.id.btnOk).performClick();
        Screens.settle(Duration.ofSeconds(1));

        ShadowActivity.IntentForResult signIn = shadowOf(main).peekNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), signIn.intent.getComponent().getClassName());
        assertEquals(1005, signIn.requestCode);
        Activity hub = Screens.next();
        // The sign-in screen finishes cancelled here; handing that back logs nothing under the
        // sign-in tag and writes no backup.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(hub).getResultCode());
        shadowOf(main).receiveResult(signIn.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        Screens.settle(Duration.ofSeconds(1));
        assertTrue(ShadowLog.getLogsForTag("handleSignInResult").isEmpty());
        assertEquals(0, backups().size());

        // A sign-in that answers OK goes on to Settings, which asks the sign-in result for the account.
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        Screens.settle(Duration.ofSeconds(1));
        assertEquals(1, ShadowLog.getLogsForTag("handleSignInResult").size());
        // The account lookup fails in the test environment, and its message ends the single logged
        // line.
        assertTrue(ShadowLog.getLogsForTag("handleSignInResult").get(0).msg.endsWith("No Google account is available on this device."));
    }

    @Test
    public void driveBackupListEndsAtSignInWithTheAppsMessage() {
        MainActivityDrawer main = openSettings();
        settings(main).findViewById(R.id.cardBackupRestore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDriveRestore).performClick();
        // The drive list is started for a result from Settings, and the list itself then starts
        // sign-in.
        ShadowActivity.IntentForResult started = shadowOf(main).peekNextStartedActivityForResult();
        assertEquals(RestoreDriveListActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1002, started.requestCode);
        Activity list = Screens.next();

        ShadowActivity.IntentForResult signIn = shadowOf(list).peekNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), signIn.intent.getComponent().getClassName());
        assertEquals(1005, signIn.requestCode);
        Activity hub = Screens.next();
        shadowOf(list).receiveResult(signIn.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        Screens.settle(Duration.ofSeconds(1));
        Screens.shot(list, "drive-backups");
        // A failed sign-in leaves the list open with the app's toast and an empty list.
        assertEquals("Google sign-in failed. Please try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(list.getWindow().getDecorView()).contains("No backups found"));
    }

    @Test
    public void adsSettingChangesThePersonalisation() {
        MainActivityDrawer main = openSettings();
        View card = settings(main).findViewById(R.id.cardAdsSetting);
        // The ads card must be visible before it can be tapped; non-personalised is preselected in
        // the dialog.
        assertTrue(card.isShown());
        card.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.shot(main, "ads-setting");
        assertTrue(((RadioButton) dialog.findViewById(R.id.radioNonPersonalized)).isChecked());
        dialog.findViewById(R.id.radioPersonalized).performClick();
        dialog.findViewById(R.id.btnOk).performClick();
        // OK stores personalised consent, clears AdConstants.npaflag and dismisses the dialog.
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        assertFalse(AdConstants.npaflag);
        assertFalse(dialog.isShowing());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void backupZipHoldsTheDatabaseAndTheImagesAndAudioFolders() throws Exception {
        addBook("b1", "Hamlet");
        // Files are placed in the Images and Audio folders beside the database, which the zip must
        // carry as Images/ and Audio/ entries.
        privateFile("/Images", "IMG_cover.jpg");
        privateFile("/Audio", "AUD_talk.3gp");
        backUpLocally(openSettings());

        File dir = Files.createTempDirectory("unzipped").toFile();
        try (ZipFile zip = new ZipFile(backups().get(0))) {
            List<String> names = new ArrayList<>();
            for (ZipEntry entry : Collections.list(zip.entries())) {
                names.add(entry.getName());
                // Any entry whose name starts with school.db is extracted, so files sharing that
                // prefix are copied out too.
                if (entry.getName().startsWith("school.db")) {
                    try (InputStream in = zip.getInputStream(entry)) {
                        Files.copy(in, new File(dir, entry.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            // The entry list is the failure message, so a missing entry shows what the zip did
            // hold.
            assertTrue(names.toString(), names.containsAll(Arrays.asList("school.db", "Images/IMG_cover.jpg", "Audio/AUD_talk.3gp")));
        }
        // The extracted database is opened read-only to prove the backed-up book row is inside it.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(dir, "school.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("select name from bookList", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Hamlet", cursor.getString(0));
        } finally {
            db.close();
        }
    }

    @Test
    public void mergeKeepsLocalRowsAndRecordingsWhileReplaceTakesTheBackupAlone() throws Exception {
        addBook("b1", "Hamlet");
        // The backup holds Hamlet and the two old files; afterwards the same row b1 is renamed,
        // Dune is added and two new files appear.
        File backedUpImage = privateFile("/Images", "IMG_old.jpg");
        File backedUpAudio = privateFile("/Audio", "AUD_old.3gp");
        MainActivityDrawer main = openSettings();
        backUpLocally(main);

        BookEntityModel renamed = AppDataBase.getAppDatabase(app).bookDao().getAll().get(0);
        renamed.setName("Hamlet, annotated");
        AppDataBase.getAppDatabase(app).bookDao().update(renamed);
        addBook("b2", "Dune");
        File newImage = privateFile("/Images", "IMG_new.jpg");
        File newAudio = privateFile("/Audio", "AUD_new.3gp");

        // Merge keeps local rows over backed-up ones with the same id, so the renamed title wins,
        // Dune stays and all four files remain.
        restoreFirstRow(main, openLocalBackups(main), true);
        assertEquals(Arrays.asList("Dune", "Hamlet, annotated"), bookNames());
        assertTrue(backedUpImage.exists() && backedUpAudio.exists() && newImage.exists() && newAudio.exists());

        // Replace takes the backup alone: only the original Hamlet and the old files are left, and
        // the newer files are gone.
        restoreFirstRow(main, openLocalBackups(main), false);
        assertEquals(Collections.singletonList("Hamlet"), bookNames());
        assertTrue(backedUpImage.exists() && backedUpAudio.exists());
        assertFalse(newImage.exists() || newAudio.exists());
    }

    @Test
    public void aFullRestoreFromAnUnreadableOrForeignBackupKeepsTheDataAndSaysItFailed() throws Exception {
        addBook("b1", "Hamlet");
        File image = privateFile("/Images", "IMG_kept.jpg");
        // a file that is no zip, then zips whose school.db is no database or has another schema
        File dir = Files.createTempDirectory("bad").toFile();
        File notZip = new File(dir, "text.zip");
        Files.write(notZip.toPath(), "not a backup".getBytes());
        File junk = new File(dir, "junk.db");
        Files.write(junk.toPath(), "not a database".getBytes());
        File foreign = new File(dir, "foreign.db");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(foreign, null);
        db.execSQL("create table bookList(title text)");
        db.close();
        List<File> bad = new ArrayList<>(Collections.singletonList(notZip));
        for (File content : Arrays.asList(junk, foreign)) {
            bad.add(new File(dir, content.getName() + ".zip"));
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(bad.get(bad.size() - 1)))) {
                out.putNextEntry(new ZipEntry("school.db"));
                Files.copy(content.toPath(), out);
            }
        }
        MainActivityDrawer main = openSettings();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every bad file is copied in turn over one name in the folder of the local zip path, so
        // the list always offers it.
        File backup = new File(new File(AppConstants.getLocalZipFilePath()).getParentFile(), "bad.zip");
        for (File file : bad) {
            Files.copy(file.toPath(), backup.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Toasts are reset so the toast read below belongs to this round.
            ShadowToast.reset();
            Activity list = openLocalBackups(main);
            // The list's start-for-result is taken off the main screen's queue so rounds do not
            // pile up.
            shadowOf(main).getNextStartedActivityForResult();
            chooseRestore(list, false);
            waitForToast();
            // The file name labels the assertion, so a failure shows which bad backup passed.
            assertEquals(file.getName(), "Restore failed. Please try again.", ShadowToast.getTextOfLatestToast());
            // A failed restore leaves the list open, the book and the image untouched; the list is
            // then finished before the next round.
            assertFalse(list.isFinishing());
            assertEquals(Collections.singletonList("Hamlet"), bookNames());
            assertTrue(image.exists());
            list.finish();
        }
        Screens.shot(main, "settings-after-failed-restore");
    }

    @Test
    public void clearAllEmptiesTheNineTablesAndMediaFoldersButKeepsTheSetup() throws Exception {
        AppDataBase db = AppDataBase.getAppDatabase(app);
        // Seeds at least one row in each of the nine tables, with the image and audio rows
        // pointing at note n1.
        ScheduleEntityModel schedule = new ScheduleEntityModel();
        schedule.setId("s1");
        db.scheduleDao().insert(schedule);
        HomeworkEntityModel homework = new HomeworkEntityModel();
        homework.setId("h1");
        db.homeworkDao().insert(homework);
        TeacherEntityModel teacher = new TeacherEntityModel();
        teacher.setId("t1");
        db.teacherDao().insert(teacher);
        FriendEntityModel friend = new FriendEntityModel();
        friend.setId("f1");
        db.friendDao().insert(friend);
        addBook("b1", "Hamlet");
        addNote("n1", "Trip");
        db.imageDao().insert(new ImageEntityModel("i1", 2, "n1", "IMG_a.jpg"));
        db.audioDao().insert(new AudioEntityModel("a1", "n1", "AUD_a.3gp"));
        // A set-up day row, which clear-all must keep.
        db.scheduleDayDao().insert(new ScheduleDayEntityModel("2", 2, true));
        File image = privateFile("/Images", "IMG_a.jpg");
        File audio = privateFile("/Audio", "AUD_a.3gp");
        MainActivityDrawer main = openSettings();
        // Confirms every table holds a row first, so the zero counts below come from clear-all
        // itself.
        for (String table : TABLES) {
            assertTrue(table, count(table) > 0);
        }

        settings(main).findViewById(R.id.cardViewClearAllData).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        waitForToast();

        for (String table : TABLES) {
            assertEquals(table, 0, count(table));
        }
        // Clear-all removes the media folders themselves, not only their files.
        assertFalse(image.getParentFile().exists() || audio.getParentFile().exists());
        // The set-up day row and the single dbVersionList row survive.
        assertEquals(1, count("scheduleDayList"));
        assertEquals(1, count("dbVersionList"));
    }

    // ------------------------------------------------------------------ helpers

    private MainActivityDrawer openSettings() {
        MainActivityDrawer main = (MainActivityDrawer) Screens.openMain();
        // Waits until the app reports its default data inserted, so defaults cannot land after a
        // test's own rows or checks.
        waitFor(() -> AppPref.isDefaultInserted(app));
        Screens.openDrawerRow(main, app.getString(R.string.drawerTitleSetting));
        return main;
    }

    private View openScreen(MainActivityDrawer main, int title, String tag) {
        Screens.openDrawerRow(main, app.getString(title));
        // Waits until the latest dialog is gone or hidden before reading the fragment's view.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static View settings(MainActivityDrawer main) {
        // The Settings fragment is found by tag "7", so Settings must be the open drawer screen
        // when this is called.
        return main.getSupportFragmentManager().findFragmentByTag("7").getView();
    }

    /** Starts the launcher again and lets the splash go on to the screen it asks for. */
    private Activity relaunch() {
        // Drains every queued started intent so the one read after relaunch belongs to the new
        // splash.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what earlier screens started
        }
        Activity splash = Screens.launch();
        // Sixteen seconds of looper time let the splash's posted and timed work run before its
        // next start is read.
        Screens.settle(Duration.ofSeconds(16));
        return splash;
    }

    private void grant(MainActivityDrawer main, ShadowActivity.PermissionsRequest request) {
        // The app gets the permissions, and the activity's callback receives a zero-filled array,
        // which equals PERMISSION_GRANTED for every entry.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
    }

    private void backUpLocally(MainActivityDrawer main) {
        settings(main).findViewById(R.id.cardBackupRestore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardTakeBackup).performClick();
        grant(main, shadowOf(main).getLastRequestedPermission());
        // OK is pressed with the preselected device choice, so this always makes a local zip.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        waitForToast();
    }

    private Activity openLocalBackups(MainActivityDrawer main) {
        settings(main).findViewById(R.id.cardBackupRestore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardLocalRestore).performClick();
        // Settings starts the list for a result; Screens.next brings that activity up.
        return Screens.next();
    }

    /** Taps the newest backup, picks replace or merge, and hands the list's result back to the main screen. */
    private void restoreFirstRow(MainActivityDrawer main, Activity list, boolean merge) {
        // Takes the intent Settings started, so the list's result can be handed back through
        // receiveResult once the list finishes.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RestoreListActivity.class.getName(), started.intent.getComponent().getClassName());
        chooseRestore(list, merge);
        // The list finishes only after a successful restore, so the toast is read once it is
        // finishing.
        waitFor(list::isFinishing);
        assertEquals("Data restored successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
        shadowOf(main).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** Taps the newest backup and picks replace or merge. */
    private static void chooseRestore(Activity list, boolean merge) {
        ((RecyclerView) list.findViewById(R.id.recycler)).getChildAt(0).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(merge ? R.id.radioMerge : R.id.radioReplace).performClick();
        choice.findViewById(R.id.btnOk).performClick();
    }

    /** Background tasks run in real time while the looper's clock is fake, so wait for their outcome. */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        // At most 200 rounds of 100 ms looper time plus 50 ms real sleep, about 10 s of real
        // waiting; on timeout it returns quietly and the caller's assertions decide.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Screens.settle(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it; the loop still runs on.
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void waitForToast() {
        // Counts toasts before waiting, so it returns only after at least one more toast has been
        // shown.
        int before = ShadowToast.shownToastCount();
        waitFor(() -> ShadowToast.shownToastCount() > before);
    }

    private List<File> backups() {
        // Lists the SchoolBackup folder on external storage; a missing folder makes listFiles give
        // null and the result stays empty.
        File[] files = new File(Environment.getExternalStorageDirectory(), "SchoolBackup").listFiles();
        List<File> zips = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".zip")) {
                    zips.add(file);
                }
            }
        }
        return zips;
    }

    private void addBook(String id, String name) {
        BookEntityModel book = new BookEntityModel();
        book.setId(id);
        book.setName(name);
        AppDataBase.getAppDatabase(app).bookDao().insert(book);
    }

    private void addNote(String id, String title) {
        NoteEntityModel note = new NoteEntityModel();
        note.setId(id);
        note.setTitle(title);
        AppDataBase.getAppDatabase(app).noteDao().insert(note);
    }

    private List<String> bookNames() {
        List<String> names = new ArrayList<>();
        for (BookEntityModel book : AppDataBase.getAppDatabase(app).bookDao().getAll()) {
            names.add(book.getName());
        }
        // Sorted so comparisons do not depend on the order rows come back in.
        Collections.sort(names);
        return names;
    }

    private File privateFile(String folder, String name) throws IOException {
        // Builds <database folder><folder>/<name>, creating the folder; the file holds its own
        // name as bytes.
        File file = new File(app.getDatabasePath("school.db").getParent() + folder, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file;
    }

    private int count(String table) {
        // The table name is joined into the SQL, so only the fixed names in this class are passed.
        try (Cursor cursor = AppDataBase.getAppDatabase(app).query("select count(*) from " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** Which of the given texts the user sees under root, sorted. */
    private static List<String> shown(View root, String... wanted) {
        List<String> out = new ArrayList<>();
        // Keeps screen texts that are among the wanted ones; a text shown twice is counted twice.
        for (String text : Screens.texts(root)) {
            if (Arrays.asList(wanted).contains(text)) {
                out.add(text);
            }
        }
        Collections.sort(out);
        return out;
    }
}
