/*
 * Declares the Room operations on teacherList: single-row insert, delete and update by primary
 * key, clearing the table, and a joined read pairing each teacher with its lesson.
 */
package com.belraren.school.planner.appBase.roomsDB.teacher;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TeacherDao {

    @Insert
    long insert(TeacherEntityModel entityModel);

    @Delete
    int delete(TeacherEntityModel entityModel);

    @Update
    int update(TeacherEntityModel entityModel);

    @Query("DELETE FROM teacherList")
    void deleteAll();

    /**
     * The inner join leaves out teachers whose lesson_Id matches no lessonList row, and the sort
     * on teacherName ignores letter case.
     */
    @Query("Select * FROM teacherList inner join lessonList on teacherList.lesson_Id = lessonList.lessonId ORDER BY teacherName COLLATE NOCASE")
    List<TeacherRowModel> getAll();
}
