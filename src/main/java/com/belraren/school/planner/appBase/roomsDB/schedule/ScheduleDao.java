/*
 * Declares schedule table operations: single-row writes, a full read and a full wipe of
 * scheduleList, plus lookups that join each entry to its lesson for one day or for a whole week
 * type.
 */
package com.belraren.school.planner.appBase.roomsDB.schedule;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ScheduleDao {

    @Insert
    long insert(ScheduleEntityModel model);

    @Delete
    int delete(ScheduleEntityModel model);

    @Update
    int update(ScheduleEntityModel model);

    @Query("Select * FROM scheduleList")
    List<ScheduleEntityModel> getAll();

    @Query("DELETE FROM scheduleList")
    void deleteAll();

    /**
     * The inner join drops schedule entries whose lesson_Id has no matching lessonList row.
     */
    @Query("Select * FROM scheduleList inner join lessonList on scheduleList.lesson_Id = lessonList.lessonId where day =:dayType and weekType=:weekType")
    List<ScheduleRowModel> getAllDay(int dayType, int weekType);

    /**
     * Results are sorted by day only, so entries within the same day come back in no fixed order.
     */
    @Query("Select * FROM scheduleList inner join lessonList on scheduleList.lesson_Id = lessonList.lessonId where weekType=:weekType order by day")
    List<ScheduleRowModel> getAllWeek(int weekType);

}
