/*
 * Room queries on the audioList table: insert one recording, delete every recording or those of
 * one note, and read one note's recordings by parentId.
 */
package com.belraren.school.planner.appBase.roomsDB.audio;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AudioDao {
    /**
     * Returns the new row's SQLite rowid.
     */
    @Insert
    long insert(AudioEntityModel model);

    /**
     * Clears the recordings of every note, not only one.
     */
    @Query("DELETE FROM audioList")
    void deleteAll();

    /**
     * Removes the recordings of one note.
     */
    @Query("DELETE FROM audioList where parentId = :parentId")
    void deleteAll(String parentId);

    @Query("Select * FROM audioList where parentId = :parentId")
    List<AudioEntityModel> getAll(String parentId);
}
