/*
 * Room DAO for the dbVersionList table. Rows are looked up by versionNumber.
 */
package com.belraren.school.planner.appBase.roomsDB.dbVerson;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DbVersionDao {
    @Insert
    long insert(DbVersionRowModel model);

    @Delete
    int delete(DbVersionRowModel model);

    @Update
    int update(DbVersionRowModel model);

    /**
     * Returns null when no row has this versionNumber.
     */
    @Query("Select * FROM dbVersionList where versionNumber=:versionNumber")
    DbVersionRowModel getDetail(int versionNumber);

    @Query("Select * FROM dbVersionList ")
    List<DbVersionRowModel> getAll();
}
