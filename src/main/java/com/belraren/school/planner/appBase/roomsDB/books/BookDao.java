/*
 * Room DAO for the bookList table. It inserts, deletes and updates a single book keyed by bookId,
 * and it can clear or list every book.
 */
package com.belraren.school.planner.appBase.roomsDB.books;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BookDao {
    @Insert
    long insert(BookEntityModel model);

    @Delete
    int delete(BookEntityModel model);

    @Update
    int update(BookEntityModel model);

    @Query("DELETE FROM bookList")
    void deleteAll();

    @Query("Select * FROM bookList")
    List<BookEntityModel> getAll();
}
