/*
 * Room DAO for the lessonList table. Lessons are soft-deleted through the isDeleted flag, and the
 * queries here skip flagged rows.
 */
package com.belraren.school.planner.appBase.roomsDB.lesson;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface LessonDao {
    /**
     * Returns the SQLite rowid, not the string lessonId.
     */
    @Insert
    long insert(LessonEntityModel model);

    /**
     * Writes every column, isDeleted included. Saving a lesson with isDeleted set is what hides it
     * from the queries below.
     */
    @Update
    int update(LessonEntityModel model);

    /**
     * Unlike the queries, this has no isDeleted filter, so soft-deleted rows are removed too.
     */
    @Query("DELETE FROM lessonList")
    void deleteAll();

    /**
     * Soft-deleted lessons are left out, so a lesson deleted in the editor stays gone when the
     * list is loaded again.
     */
    @Query("Select * FROM lessonList where isDeleted = 0")
    List<LessonEntityModel> getAll();

    /**
     * Names offered by the lesson pickers; soft-deleted lessons are left out.
     */
    @Query("Select name FROM lessonList where isDeleted = 0")
    List<String> getAllName();

    /**
     * Finds a lesson that is not deleted by its lowercased name, whatever the case of the stored
     * name ("Math" is found by "math"). SQLite's LOWER folds ASCII letters; other letters match
     * only where the platform SQLite folds them too. Returns null when no row matches.
     */
    @Query("Select * FROM lessonList where LOWER(name) = :lowerName and isDeleted = 0")
    LessonEntityModel getDetailBy(String lowerName);
}
