/*
 * Checks, under Robolectric, rules that the app's screens rely on: the default lesson table and
 * icon picker, the order of days in the main screen's schedule strip, and a zip round trip and
 * refusals through ZipUnZipAsync. The two backup tests share run, which starts the task with a
 * callback that captures what it reports to onSuccess, then idles the main looper until that
 * report arrives. zipOf, write and read build the input files on disk and check the files that
 * come out.
 */
package com.belraren.school.planner.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belraren.school.planner.R;
import com.belraren.school.planner.Screens;
import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleDayEntityModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.view.schedule.SchedulePagerFragment;
import com.belraren.school.planner.backupRestore.BackupRestoreProgress;
import com.belraren.school.planner.backupRestore.OnBackupRestore;
import com.belraren.school.planner.backupRestore.RestoreRowModel;
import com.belraren.school.planner.backupRestore.ZipUnZipAsync;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Rules of the app utilities that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsRulesTest {

    @Test
    public void eachDefaultLessonHasItsOwnNameIdAndIcon() {
        // The three sets collect every name, id and icon over the loop; a duplicate leaves its set
        // smaller than 25, and the size checks after the loop catch that.
        Set<String> names = new HashSet<>();
        Set<String> ids = new HashSet<>();
        Set<Integer> icons = new HashSet<>();
        for (int position = 1; position <= 25; position++) {
            LessonEntityModel lesson = new LessonEntityModel(AppConstants.getDefaultLessonId(position), position,
                    AppConstants.getDefaultLessonName(position), true);
            assertFalse("position " + position, lesson.getName().isEmpty());
            names.add(lesson.getName());
            ids.add(lesson.getId());
            icons.add(lesson.getIcon());
            // Resources throw when an id names no drawable, so a bad icon id fails the test here.
            assertNotNull(RuntimeEnvironment.getApplication().getDrawable(lesson.getIcon()));
        }
        assertEquals(25, names.size());
        assertEquals(25, ids.size());
        assertEquals(25, icons.size());
        // The custom type's icon must differ from all 25 default icons, and a type the table does
        // not know, 99 here, falls back to lesson_icon_0.
        assertFalse(icons.contains(AppConstants.getLessonIconId(Constants.LESSON_TYPE_CUSTOM)));
        assertEquals(R.drawable.lesson_icon_0, AppConstants.getLessonIconId(99));

        assertEquals(23, Constants.LESSON_TYPE_SCIENCE_OF_LOW);
        assertEquals("Science of Law", AppConstants.getDefaultLessonName(Constants.LESSON_TYPE_SCIENCE_OF_LOW));
        assertEquals("Maths", AppConstants.getDefaultLessonName(Constants.LESSON_TYPE_MATHS));

        // The icon picker offers the custom icon and every lesson type once.
        List<Integer> types = AppConstants.getLessonIconTypeList();
        // A set of 26 matching a list of 26 proves that no type is offered twice; the range check
        // then keeps every entry between the custom type and LESSON_TYPE_WORK.
        assertEquals(26, new HashSet<>(types).size());
        assertEquals(26, types.size());
        for (int type : types) {
            assertTrue(type >= Constants.LESSON_TYPE_CUSTOM && type <= Constants.LESSON_TYPE_WORK);
        }
    }

    @Test
    public void scheduleDaysRunFromTheChosenFirstDayOfTheWeek() {
        AppDataBase db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
        // Days 4 and 7 are stored inactive, and the strip must leave them out.
        List<Integer> active = Arrays.asList(1, 2, 3, 5, 6);
        for (int day = 1; day <= 7; day++) {
            db.scheduleDayDao().insert(new ScheduleDayEntityModel("" + day, day, active.contains(day)));
        }
        AppPref.setFirstDayOfWeek(RuntimeEnvironment.getApplication(), 5);

        FragmentActivity main = (FragmentActivity) Screens.openMain();
        View pager = null;
        // The pager is found among the support fragments by its type; the day strip is the
        // RecyclerView inside its view.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SchedulePagerFragment) {
                pager = fragment.getView();
            }
        }
        RecyclerView strip = pager.findViewById(R.id.recycler);
        List<String> days = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            days.add(Screens.texts(strip.getChildAt(i)).get(0));
        }
        // Starting at day 5 and wrapping round gives 5, 6, 7 skipped, 1, 2, 3, 4 skipped, which
        // reads Thu, Fri, Sun, Mon, Tue.
        assertEquals(Arrays.asList("Thu", "Fri", "Sun", "Mon", "Tue"), days);
        // With false, day 5 gives the full name, while the strip shows the short label.
        assertEquals("Thursday", AppConstants.getDayName(5, false));
    }

    @Test
    public void backupZipBringsBackTheDatabaseAndTheMediaFolders() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Laid out as the databases folder is, but apart from it, so the app's open database is not touched.
        File source = new File(activity.getCacheDir(), "databases");
        write(new File(source, Constants.APP_DB_NAME), "tables");
        write(new File(source, "Images/IMG_1.jpg"), "jpeg bytes");
        write(new File(source, "Audio/AUD_1.3gp"), "3gp bytes");
        File zip = new File(activity.getCacheDir(), "backup.zip");
        ArrayList<File> files = new ArrayList<>(Arrays.asList(source.listFiles()));
        // The first pass zips: isZip is true, with the file list and the target zip path, and no
        // restore path.
        assertTrue(run(activity, true, files, "", zip.getPath()));

        File databases = activity.getDatabasePath(Constants.APP_DB_NAME).getParentFile();
        // The second pass restores from the same zip. The database copy is expected in the folder
        // from getTempFileDir, and the media folders under the app's own databases folder.
        assertTrue(run(activity, false, null, zip.getPath(), ""));
        assertEquals("tables", read(new File(AppConstants.getTempFileDir(activity), Constants.APP_DB_NAME)));
        assertEquals("jpeg bytes", read(new File(databases, "Images/IMG_1.jpg")));
        assertEquals("3gp bytes", read(new File(databases, "Audio/AUD_1.3gp")));
    }

    @Test
    public void unzipRefusesAZipWithoutTheDatabaseOrReachingOutOfItsFolder() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A zip holding only media has no database entry, so the restore must report failure.
        File notABackup = zipOf(activity, "other.zip", "Images/IMG_1.jpg");
        assertFalse(run(activity, false, null, notABackup.getPath(), ""));

        // This zip has the database entry plus one named ../escaped.txt. The restore must fail,
        // and nothing may be written one level above the temp folder, where that name would
        // resolve.
        File escaping = zipOf(activity, "evil.zip", Constants.APP_DB_NAME, "../escaped.txt");
        assertFalse(run(activity, false, null, escaping.getPath(), ""));
        assertFalse(new File(AppConstants.getTempFileDir(activity)).getParentFile().toPath().resolve("escaped.txt").toFile().exists());
    }

    /** Runs ZipUnZipAsync as BackupRestore does and returns what it reports to onSuccess. */
    private static boolean run(Activity activity, boolean isZip, ArrayList<File> files, String fileToRestore, String zipPath) {
        // The one-slot array lets the anonymous callback store the result; null means onSuccess
        // has not been called yet.
        Boolean[] result = new Boolean[1];
        new ZipUnZipAsync(new BackupRestoreProgress(activity), activity, isZip, files, fileToRestore, zipPath, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                result[0] = isSuccess;
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> backupList) {
            }
        }).execute();
        // Each round idles the main looper so that posted work, including the onSuccess call, can
        // run, then sleeps 10 ms. After 500 rounds, about 5 seconds of sleep, it stops waiting.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // If onSuccess never came, unboxing null throws NullPointerException, so the test errors
        // rather than returning false.
        return result[0];
    }

    private static File zipOf(Activity activity, String name, String... entries) throws IOException {
        // Each entry holds its own name as content. Names are written exactly as given, so a ../
        // entry stays in the archive as it is.
        File zip = new File(activity.getCacheDir(), name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(entry.getBytes());
                out.closeEntry();
            }
        }
        return zip;
    }

    private static File write(File file, String text) throws IOException {
        // Parent folders such as Images or Audio are created first, because Files.write does not
        // create them.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()));
    }
}
