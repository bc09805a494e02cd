/*
 * Declares the Room database with eleven entity tables and one abstract DAO accessor per table,
 * for which Room generates the implementations. getAppDatabase keeps a single static instance,
 * built on first call and returned on every later call, so all callers share one connection pool
 * and DAO set. Queries may run on the main thread because the builder enables it.
 */
package com.belraren.school.planner.appBase.roomsDB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.belraren.school.planner.appBase.roomsDB.audio.AudioDao;
import com.belraren.school.planner.appBase.roomsDB.audio.AudioEntityModel;
import com.belraren.school.planner.appBase.roomsDB.books.BookDao;
import com.belraren.school.planner.appBase.roomsDB.books.BookEntityModel;
import com.belraren.school.planner.appBase.roomsDB.dbVerson.DbVersionDao;
import com.belraren.school.planner.appBase.roomsDB.dbVerson.DbVersionRowModel;
import com.belraren.school.planner.appBase.roomsDB.friends.FriendDao;
import com.belraren.school.planner.appBase.roomsDB.friends.FriendEntityModel;
import com.belraren.school.planner.appBase.roomsDB.homework.HomeworkDao;
import com.belraren.school.planner.appBase.roomsDB.homework.HomeworkEntityModel;
import com.belraren.school.planner.appBase.roomsDB.image.ImageDao;
import com.belraren.school.planner.appBase.roomsDB.image.ImageEntityModel;
import com.belraren.school.planner.appBase.roomsDB.lesson.LessonDao;
import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;
import com.belraren.school.planner.appBase.roomsDB.notes.NoteDao;
import com.belraren.school.planner.appBase.roomsDB.notes.NoteEntityModel;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleDao;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleDayDao;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleDayEntityModel;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleEntityModel;
import com.belraren.school.planner.appBase.roomsDB.teacher.TeacherDao;
import com.belraren.school.planner.appBase.roomsDB.teacher.TeacherEntityModel;
import com.belraren.school.planner.appBase.utils.Constants;

/**
 * The schema version comes from Constants.APP_DB_VERSION. Adding or changing an entity here
 * changes the schema Room expects for that version. With exportSchema false, Room writes no schema
 * file at build time.
 */
@Database(entities = {DbVersionRowModel.class, ScheduleEntityModel.class, ScheduleDayEntityModel.class, LessonEntityModel.class,
        HomeworkEntityModel.class, ImageEntityModel.class, BookEntityModel.class, FriendEntityModel.class, TeacherEntityModel.class,
        NoteEntityModel.class, AudioEntityModel.class}, version = Constants.APP_DB_VERSION, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    // Shared by all callers for the life of the process once built.
    private static AppDataBase instance;

    // Each abstract accessor below is implemented by Room's generated subclass and returns the DAO
    // for its table.
    public abstract DbVersionDao dbVersionDao();

    public abstract ScheduleDao scheduleDao();

    public abstract ScheduleDayDao scheduleDayDao();

    public abstract LessonDao lessonDao();

    public abstract HomeworkDao homeworkDao();

    public abstract ImageDao imageDao();

    public abstract BookDao bookDao();

    public abstract FriendDao friendDao();

    public abstract TeacherDao teacherDao();

    public abstract NoteDao noteDao();

    public abstract AudioDao audioDao();

    //Singleton Db
    public static AppDataBase getAppDatabase(Context context) {
        // Only the first call's context is used. Later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            // The application context is passed so the static instance does not keep an Activity
            // or other short-lived context alive. allowMainThreadQueries stops Room from throwing
            // when a DAO method runs on the UI thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, Constants.APP_DB_NAME)
                    .allowMainThreadQueries()
                    .build();

        }
        return instance;
    }
}
