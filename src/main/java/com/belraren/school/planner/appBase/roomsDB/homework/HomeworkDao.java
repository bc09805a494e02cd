/*
 * Room data-access interface for the homeWorkList table. It declares the SQL for plain reads, for
 * per-day reads joined with lessonList, and for insert, update and delete. Room supplies the
 * implementation, and the per-day queries return HomeworkRowModel pairs of homework and lesson.
 */
package com.belraren.school.planner.appBase.roomsDB.homework;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface HomeworkDao {
    @Query("Select * FROM homeWorkList")
    List<HomeworkEntityModel> getAll();

    /**
     * Both sides are turned into local calendar dates before being compared, so any two
     * millisecond timestamps on the same local day match. For example, 1,700,000,000,000 ms
     * divided by 1000 gives 1,700,000,000 s, which 'unixepoch','localtime' turns into a YYYY-MM-DD
     * string. The time of day is ignored.
     */
    @Query("Select * FROM homeWorkList inner join lessonList on homeWorkList.lesson_Id = lessonList.lessonId where date(dateInMillis/1000,'unixepoch','localtime') = date(:selectedDateInMillis/1000,'unixepoch','localtime')")
    List<HomeworkRowModel> getAllDay(long selectedDateInMillis);

    /**
     * This is the same day filter as getAllDay, plus a match on the stored isCompleted value. Room
     * binds the boolean as 1 or 0.
     */
    @Query("Select * FROM homeWorkList inner join lessonList on homeWorkList.lesson_Id = lessonList.lessonId where date(dateInMillis/1000,'unixepoch','localtime') = date(:selectedDateInMillis/1000,'unixepoch','localtime') and isCompleted =:isCompleted")
    List<HomeworkRowModel> getAllDayType(long selectedDateInMillis, boolean isCompleted);

    @Insert
    long insert(HomeworkEntityModel model);

    @Delete
    int delete(HomeworkEntityModel model);

    @Update
    int update(HomeworkEntityModel model);

    @Query("DELETE FROM homeWorkList")
    void deleteAll();
}
