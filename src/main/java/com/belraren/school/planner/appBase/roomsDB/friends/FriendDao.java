/*
 * Declares the Room operations on friendList: insert, delete and update of a single entity,
 * removal of every row, and a full listing sorted by friend name without regard to case.
 */
package com.belraren.school.planner.appBase.roomsDB.friends;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface FriendDao {
    @Insert
    long insert(FriendEntityModel entityModel);

    @Delete
    int delete(FriendEntityModel entityModel);

    @Update
    int update(FriendEntityModel entityModel);

    @Query("DELETE FROM friendList")
    void deleteAll();

    @Query("Select * FROM friendList ORDER BY friendName COLLATE NOCASE")
    List<FriendEntityModel> getAll();

}
