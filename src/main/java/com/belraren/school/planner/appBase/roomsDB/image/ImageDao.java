/*
 * Room DAO for the imageList table. It inserts single images and deletes or lists them, either all
 * at once or per parent and type.
 */
package com.belraren.school.planner.appBase.roomsDB.image;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ImageDao {
    @Insert
    long insert(ImageEntityModel model);

    @Query("DELETE FROM imageList")
    void deleteAll();

    /**
     * Removes the images of one homework (type 1) or note (type 2).
     */
    @Query("DELETE FROM imageList where type = :type and parentId = :parentId")
    void deleteAll(int type, String parentId);

    /**
     * Uses the same type and parentId filter as the scoped deleteAll. Returns an empty list, not
     * null, when nothing matches.
     */
    @Query("Select * FROM imageList where type = :type and parentId = :parentId")
    List<ImageEntityModel> getAll(int type, String parentId);
}
