/*
 * Declares the note table's database operations: single-row insert, delete and update keyed on the
 * note entity, a full wipe, and a listing that pairs each note with flags for attached images and
 * audio, newest first.
 */
package com.belraren.school.planner.appBase.roomsDB.notes;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface NoteDao {

    @Insert
    long insert(NoteEntityModel model);

    @Delete
    int delete(NoteEntityModel model);

    @Update
    int update(NoteEntityModel model);

    @Query("DELETE FROM noteList")
    void deleteAll();


    @Query("select noteList.*,count( distinct imageList.parentId) isImage,count( distinct audioList.parentID) isAudio from noteList left join imageList on imageList.parentId = noteList.noteId and imageList.type = 2 left join audioList on audioList.parentId = noteList.noteId group by noteId ORDER BY lastUpdatedDate desc")
    List<NoteRowModel> getAll();
}
