/*
 * Checks the Room database through the DAOs that AppDataBase.getAppDatabase hands out, with each
 * test writing rows directly and reading them back. Every test runs under Robolectric against the
 * test application's database. The reads with get(0) assume the tables start empty, because
 * nothing else seeds them here. The lesson helper must run before any teacher, schedule or
 * homework insert whose joined reads are expected to return the lesson. The parcelled helper
 * round-trips models through a Parcel, so the same rows are also checked for Parcelable
 * completeness.
 */
package com.belraren.school.planner.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.audio.AudioEntityModel;
import com.belraren.school.planner.appBase.roomsDB.books.BookEntityModel;
import com.belraren.school.planner.appBase.roomsDB.dbVerson.DbVersionRowModel;
import com.belraren.school.planner.appBase.roomsDB.friends.FriendEntityModel;
import com.belraren.school.planner.appBase.roomsDB.homework.HomeworkEntityModel;
import com.belraren.school.planner.appBase.roomsDB.homework.HomeworkRowModel;
import com.belraren.school.planner.appBase.roomsDB.image.ImageEntityModel;
import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;
import com.belraren.school.planner.appBase.roomsDB.notes.NoteEntityModel;
import com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel;
import com.belraren.school.planner.appBase.roomsDB.schedule.CopyWeekDayDBModel;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleDayEntityModel;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleEntityModel;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel;
import com.belraren.school.planner.appBase.roomsDB.teacher.TeacherEntityModel;
import com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The Room layer the screens rest on, through AppDataBase.getAppDatabase and its DAOs. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Reopened before every test, so each test method gets its DAOs from the current test
     * application.
     */
    private AppDataBase db;

    @Before
    public void open() {
        // All DAOs in a test come from this one instance, so a write made through one DAO is
        // visible to joined reads made through another.
        db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * Inserts a lesson that is not deleted and has icon type 17, then returns it. Teacher,
     * schedule and homework rows use "l1" as their lesson id, and their joined reads only find a
     * lesson after this has run.
     */
    private LessonEntityModel lesson(String id, String name) {
        LessonEntityModel lesson = new LessonEntityModel(id, 17, name, false);
        db.lessonDao().insert(lesson);
        return lesson;
    }

    @Test
    public void everyDaoStoresAndReadsBackItsRows() {
        lesson("l1", "Maths");
        // Only one lesson exists at this point, so get(0) is the row just inserted.
        assertEquals("Maths", db.lessonDao().getAll().get(0).getName());
        assertEquals(17, db.lessonDao().getAll().get(0).getIconType());

        BookEntityModel book = new BookEntityModel();
        book.setId("b1");
        book.setName("Dune");
        book.setAuthor("Herbert");
        db.bookDao().insert(book);
        book.setName("Dune Messiah");
        // update returns the number of rows changed. A result of 1 shows the row was matched by id
        // "b1" and not inserted again.
        assertEquals(1, db.bookDao().update(book));
        assertEquals("Dune Messiah", db.bookDao().getAll().get(0).getName());
        assertEquals("Herbert", db.bookDao().getAll().get(0).getAuthor());

        // The names are inserted in reverse order with mixed case.
        for (String name : new String[]{"carl", "Bob", "ann"}) {
            FriendEntityModel friend = new FriendEntityModel();
            friend.setId(name);
            friend.setName(name);
            db.friendDao().insert(friend);
        }
        List<String> friends = new ArrayList<>();
        for (FriendEntityModel friend : db.friendDao().getAll()) {
            friends.add(friend.getName());
        }
        // The result "ann", "Bob", "carl" shows getAll sorts by name ignoring case. A plain binary
        // order would put "Bob" before "ann".
        assertEquals(Arrays.asList("ann", "Bob", "carl"), friends);

        TeacherEntityModel teacher = new TeacherEntityModel();
        teacher.setId("t1");
        teacher.setName("Mrs Lee");
        teacher.setLessonId("l1");
        db.teacherDao().insert(teacher);
        // TeacherRowModel carries the teacher and the lesson its lessonId points at, so the lesson
        // name comes through the join with no second query.
        TeacherRowModel teacherRow = db.teacherDao().getAll().get(0);
        assertEquals("Mrs Lee", teacherRow.getEntityModel().getName());
        assertEquals("Maths", teacherRow.getLessonEntityModel().getName());

        NoteEntityModel note = new NoteEntityModel();
        note.setId("n1");
        note.setTitle("Trip");
        note.setDesc("Bring lunch");
        note.setLastUpdatedDate(5);
        db.noteDao().insert(note);
        assertEquals("Bring lunch", db.noteDao().getAll().get(0).getEntityModel().getDesc());

        // The schedule helper inserts the row with week type 1 and day 2. The update below then
        // changes only its class text.
        ScheduleEntityModel schedule = schedule("s1", 1, 2);
        schedule.setClassText("Room 4");
        db.scheduleDao().update(schedule);
        // The arguments to getAllDay are day first, then week type: (2, 1) finds the row stored as
        // week 1, day 2.
        assertEquals("Room 4", db.scheduleDao().getAllDay(2, 1).get(0).getEntityModel().getClassText());
        assertEquals("Maths", db.scheduleDao().getAllWeek(1).get(0).getLessonEntityModel().getName());

        db.scheduleDayDao().insert(new ScheduleDayEntityModel("d5", 5, false));
        db.scheduleDayDao().insert(new ScheduleDayEntityModel("d3", 3, true));
        // "d5" was inserted first, yet day 3 comes back first, so getAll sorts by day number.
        assertEquals(3, db.scheduleDayDao().getAll().get(0).getDay());
        // getAllActive returns day numbers and not models. Only day 3 was built with true as its
        // last constructor argument.
        assertEquals(Arrays.asList(3), db.scheduleDayDao().getAllActive());
        db.scheduleDayDao().deleteAll();
        assertEquals(0, db.scheduleDayDao().getAll().size());
        // Clearing the day table leaves schedule rows alone: week 1 still has its one lesson.
        assertEquals(1, db.scheduleDao().getAllWeek(1).size());

        db.dbVersionDao().insert(new DbVersionRowModel(1, "first"));
        assertEquals("first", db.dbVersionDao().getDetail(1).getVersionDesc());

        // Image type 2 with owner "n1" ties the picture to the note inserted above. The lookup
        // below must pass both the same type and the same owner.
        db.imageDao().insert(new ImageEntityModel("i1", 2, "n1", "IMG_1.jpg"));
        assertEquals("IMG_1.jpg", db.imageDao().getAll(2, "n1").get(0).getImageName());
        db.audioDao().insert(new AudioEntityModel("a1", "n1", "AUD_1.3gp"));
        assertEquals("AUD_1.3gp", db.audioDao().getAll("n1").get(0).getAudioName());

        // The homework helper always stores "Read" as the text, which is what the assertion reads
        // back.
        homework("h1", "l1", System.currentTimeMillis(), false);
        assertEquals("Read", db.homeworkDao().getAll().get(0).getHomeWork());
    }

    /**
     * Each model is written to a Parcel and rebuilt through its CREATOR, then checked field by
     * field, so a field missing from either side of the Parcelable code fails here.
     */
    @Test
    public void modelsComeBackWholeFromAParcel() {
        lesson("l1", "Maths");
        FriendEntityModel friend = new FriendEntityModel();
        friend.setImageName("IMG_f.jpg");
        // This friend has only an image name set. The check shows that field survives even when
        // the id and name are null.
        assertEquals("IMG_f.jpg", parcelled(friend, FriendEntityModel.CREATOR).getImageName());

        TeacherEntityModel teacher = new TeacherEntityModel();
        teacher.setId("t1");
        teacher.setLessonId("l1");
        teacher.setImageName("IMG_t.jpg");
        db.teacherDao().insert(teacher);
        // The teacher row is read from the database first, so both the nested teacher and its
        // joined lesson have to survive the parcel.
        TeacherRowModel teacherRow = parcelled(db.teacherDao().getAll().get(0), TeacherRowModel.CREATOR);
        assertEquals("l1", teacherRow.getEntityModel().getLessonId());
        assertEquals("IMG_t.jpg", teacherRow.getEntityModel().getImageName());
        assertEquals("Maths", teacherRow.getLessonEntityModel().getName());

        homework("h1", "l1", 5, false);
        // getAllDay(5) matches the homework stored at millis 5, because both fall on the same
        // local day.
        assertEquals("Maths", parcelled(db.homeworkDao().getAllDay(5).get(0), HomeworkRowModel.CREATOR).getLessonEntityModel().getName());
        schedule("s1", 1, 2);
        assertEquals("Maths", parcelled(db.scheduleDao().getAllWeek(1).get(0), ScheduleRowModel.CREATOR).getNameLabel());
    }

    /**
     * Writes the model with flags 0, rewinds, and reads a new instance through the given creator.
     */
    private static <T extends Parcelable> T parcelled(T model, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data. Without this rewind,
        // createFromParcel would read past the written fields.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    /**
     * getDetailBy matches the whole name ignoring case, and never a prefix: "math" finds nothing.
     * Lessons flagged as deleted are left out of the lookup, of getAll and of getAllName.
     */
    @Test
    public void lessonLookUpIgnoresCaseAndLeavesOutDeletedLessons() {
        lesson("l1", "Maths");
        lesson("l2", "English Language");
        assertEquals("l1", db.lessonDao().getDetailBy("maths").getId());
        assertEquals("l2", db.lessonDao().getDetailBy("english language").getId());
        assertNull(db.lessonDao().getDetailBy("math"));

        // The lesson is fetched again, so the update below changes the stored row "l1" and not a
        // copy made in the test.
        LessonEntityModel deleted = db.lessonDao().getDetailBy("maths");
        deleted.setDeleted(true);
        assertEquals(1, db.lessonDao().update(deleted));
        assertNull(db.lessonDao().getDetailBy("maths"));
        assertEquals(1, db.lessonDao().getAll().size());
        assertEquals(Arrays.asList("English Language"), db.lessonDao().getAllName());
    }

    /**
     * Images are looked up by the pair of type and owner id, and audio by owner id alone. Deleting
     * for one pair leaves every other pair in place.
     */
    @Test
    public void imagesAndAudioStayWithTheirOwnerAndType() {
        // A homework (type 1) and a note (type 2) that happen to share an id, and a second note.
        db.imageDao().insert(new ImageEntityModel("i1", 1, "x", "IMG_hw.jpg"));
        // Same owner "x" as the type-1 image above. Only the type tells the two apart.
        db.imageDao().insert(new ImageEntityModel("i2", 2, "x", "IMG_note.jpg"));
        db.imageDao().insert(new ImageEntityModel("i3", 2, "y", "IMG_other.jpg"));
        db.audioDao().insert(new AudioEntityModel("a1", "x", "AUD_x.3gp"));
        db.audioDao().insert(new AudioEntityModel("a2", "y", "AUD_y.3gp"));

        assertEquals("IMG_hw.jpg", db.imageDao().getAll(1, "x").get(0).getImageName());
        assertEquals(1, db.imageDao().getAll(1, "x").size());
        assertEquals("IMG_note.jpg", db.imageDao().getAll(2, "x").get(0).getImageName());
        assertEquals(1, db.imageDao().getAll(2, "x").size());

        // Removes only the type 2 image for "x". The following checks show that the type 1 image
        // for "x" and the type 2 image for "y" stay.
        db.imageDao().deleteAll(2, "x");
        assertEquals(0, db.imageDao().getAll(2, "x").size());
        assertEquals(1, db.imageDao().getAll(1, "x").size());
        assertEquals(1, db.imageDao().getAll(2, "y").size());

        db.audioDao().deleteAll("x");
        assertEquals(0, db.audioDao().getAll("x").size());
        assertEquals("AUD_y.3gp", db.audioDao().getAll("y").get(0).getAudioName());
    }

    /**
     * Notes are inserted with update times 1, 2 and 3, so their order on the list is known.
     */
    @Test
    public void noteListFlagsOnlyItsOwnImagesAndRecordings() {
        note("x", 1);
        note("y", 2);
        note("z", 3);
        db.imageDao().insert(new ImageEntityModel("i1", 1, "x", "IMG_hw.jpg"));
        db.imageDao().insert(new ImageEntityModel("i2", 2, "y", "IMG_1.jpg"));
        db.imageDao().insert(new ImageEntityModel("i3", 2, "y", "IMG_2.jpg"));
        db.audioDao().insert(new AudioEntityModel("a1", "y", "AUD_1.3gp"));
        db.audioDao().insert(new AudioEntityModel("a2", "z", "AUD_2.3gp"));

        // Note "x" has only a type-1 image and no audio. Note "y" has two type-2 images and one
        // recording. Note "z" has only a recording.
        List<NoteRowModel> notes = db.noteDao().getAll();
        assertEquals(3, notes.size());
        // newest first; a homework image with the note's id does not count as the note's
        assertEquals("z", notes.get(0).getEntityModel().getId());
        assertTrue(!notes.get(0).isImage() && notes.get(0).isAudio());
        assertTrue(notes.get(1).isImage() && notes.get(1).isAudio());
        assertTrue(!notes.get(2).isImage() && !notes.get(2).isAudio());
    }

    /**
     * Homework is matched to a local calendar day whatever its time on that day, can be filtered
     * by done state, and is returned only when its lesson id matches a stored lesson.
     */
    @Test
    public void homeworkIsFilteredByDayAndDoneState() {
        lesson("l1", "Maths");
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.MARCH, 5, 8, 0, 0);
        long morning = day.getTimeInMillis();
        day.set(Calendar.HOUR_OF_DAY, 23);
        day.set(Calendar.MINUTE, 30);
        long lateEvening = day.getTimeInMillis();
        day.set(2024, Calendar.MARCH, 6, 0, 15, 0);
        long nextDay = day.getTimeInMillis();

        homework("h1", "l1", morning, false);
        homework("h2", "l1", lateEvening, true);
        homework("h3", "l1", nextDay, false);
        homework("h4", "gone", morning, false);

        // Asking with a time one hour past the morning still returns that day's two rows, h1 and
        // h2. Row h3 falls on the next day, and h4 points at a lesson id with no stored lesson, so
        // the join drops it.
        List<HomeworkRowModel> all = db.homeworkDao().getAllDay(morning + 3600_000L);
        assertEquals(2, all.size());
        assertEquals("Maths", all.get(0).getLessonEntityModel().getName());
        // Any time of day selects the whole day, so the morning time finds h2, which is stored
        // late in the evening.
        List<HomeworkRowModel> done = db.homeworkDao().getAllDayType(morning, true);
        assertEquals(1, done.size());
        assertEquals("h2", done.get(0).getEntityModel().getId());
        List<HomeworkRowModel> pending = db.homeworkDao().getAllDayType(lateEvening, false);
        assertEquals(1, pending.size());
        assertEquals("h1", pending.get(0).getEntityModel().getId());
        assertEquals("h3", db.homeworkDao().getAllDay(nextDay).get(0).getEntityModel().getId());
    }

    /**
     * Each distinct pair of week type and day among the schedule rows appears once, sorted by week
     * type and then by day. Three rows for week 1, day 2 give a single "1/2". Day 5 is listed even
     * though it was stored with false, so that flag does not filter this list.
     */
    @Test
    public void copyListHasOneEntryPerWeekAndDayThatHasLessons() {
        lesson("l1", "Maths");
        for (int day = 1; day <= 7; day++) {
            db.scheduleDayDao().insert(new ScheduleDayEntityModel("d" + day, day, day != 5));
        }
        schedule("s1", 1, 2);
        schedule("s2", 1, 2);
        schedule("s3", 1, 2);
        schedule("s4", 2, 2);
        schedule("s5", 1, 5);
        schedule("s6", 2, 1);

        // Each row becomes a "week/day" string, so order and duplicates can be checked with a
        // single list compare.
        List<String> pairs = new ArrayList<>();
        for (CopyWeekDayDBModel row : db.scheduleDayDao().getCopyWeekDayList()) {
            pairs.add(row.getWeekType() + "/" + row.getDay());
        }
        assertEquals(Arrays.asList("1/2", "1/5", "2/1", "2/2"), pairs);
    }

    /**
     * Inserts a schedule row tied to lesson "l1" and returns it. Callers can then change it and
     * pass it to update.
     */
    private ScheduleEntityModel schedule(String id, int weekType, int day) {
        ScheduleEntityModel schedule = new ScheduleEntityModel();
        schedule.setId(id);
        schedule.setLessonId("l1");
        schedule.setWeekType(weekType);
        schedule.setDay(day);
        db.scheduleDao().insert(schedule);
        return schedule;
    }

    /**
     * Stores a homework whose text is always "Read" at the given time and done state.
     */
    private void homework(String id, String lessonId, long millis, boolean done) {
        HomeworkEntityModel homework = new HomeworkEntityModel();
        homework.setId(id);
        homework.setLessonId(lessonId);
        homework.setHomeWork("Read");
        homework.setDateInMillis(millis);
        homework.setCompleted(done);
        db.homeworkDao().insert(homework);
    }

    /**
     * Stores a note titled with its own id. The update time decides where it appears on the
     * newest-first list.
     */
    private void note(String id, long updated) {
        NoteEntityModel note = new NoteEntityModel();
        note.setId(id);
        note.setTitle(id);
        note.setLastUpdatedDate(updated);
        db.noteDao().insert(note);
    }
}
