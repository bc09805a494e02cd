/*
 * Declares Room queries for the scheduleDayList table, whose rows carry a day number and a
 * selected flag, plus a join with scheduleList that reports which week type and day pairs have
 * entries.
 */
package com.belraren.school.planner.appBase.roomsDB.schedule;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ScheduleDayDao {
    @Insert
    long insert(ScheduleDayEntityModel model);

    @Delete
    int delete(ScheduleDayEntityModel model);

    @Update
    int update(ScheduleDayEntityModel model);

    @Query("DELETE FROM scheduleDayList")
    void deleteAll();

    @Query("Select * FROM scheduledaylist order by day")
    List<ScheduleDayEntityModel> getAll();

    /**
     * Returns only the day numbers whose isSelected value is nonzero.
     */
    @Query("Select scheduledaylist.day FROM scheduledaylist where isSelected")
    List<Integer> getAllActive();

    /**
     * Every group is built from inner-joined rows, so the HAVING count always holds.
     */
    @Query("select scheduleList.weekType, scheduleDayList.day from scheduleDayList inner join " +
            "scheduleList on scheduleDayList.day = scheduleList.day" +
            " group by scheduleList.weekType,scheduleDayList.day" +
            " having count(*) > 0 order by scheduleList.weekType, scheduleDayList.day")
    List<CopyWeekDayDBModel> getCopyWeekDayList();
}
