/*
 * Implements AudioDao against a RoomDatabase. Inserts go through an EntityInsertionAdapter that
 * binds the three columns. The two deletes use SharedSQLiteStatement objects that are acquired
 * before and released after each call, so their compiled SQL is reused. getAll builds a pooled
 * RoomSQLiteQuery, reads the cursor by column index and makes one AudioEntityModel per row. The
 * playing flag is never stored or read.
 */
package com.belraren.school.planner.appBase.roomsDB.audio;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed AudioDao. Writes run in their own transaction on __db; reads close their cursor and
 * release their query in finally.
 */
@SuppressWarnings("unchecked")
public final class AudioDao_Impl implements AudioDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the binding of the entity's fields to it; it is reused for every
   * insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAudioEntityModel;

  /**
   * Reusable statement for the delete that removes every row of audioList.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement for the delete that removes the rows of one parentId; the _1 suffix tells
   * it apart from the other deleteAll overload.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  public AudioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioEntityModel = new EntityInsertionAdapter<AudioEntityModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: inserting an existing audioId throws and nothing is written. The playing flag
        // is not a column.
        return "INSERT OR ABORT INTO `audioList`(`audioId`,`parentId`,`audioName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioEntityModel value) {
        // Placeholders are 1-based, in column order: 1 audioId, 2 parentId, 3 audioName. A null
        // field is bound as SQL NULL instead of a string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentId());
        }
        if (value.getAudioName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAudioName());
        }
      }
    };
    // The statement is compiled once, then handed out through acquire and given back through
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audioList";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audioList where parentId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AudioEntityModel model) {
    // The transaction wraps the single insert; without setTransactionSuccessful, endTransaction
    // rolls it back.
    __db.beginTransaction();
    try {
      // The returned value is the SQLite rowid of the new row, not the string audioId.
      long _result = __insertionAdapterOfAudioEntityModel.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAll(final String parentId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    __db.beginTransaction();
    try {
      // The single ? placeholder is index 1.
      int _argIndex = 1;
      // A null parentId never equals anything in SQL, so it deletes nothing.
      if (parentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, parentId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran, so an exception leaves the
      // table unchanged.
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  @Override
  public List<AudioEntityModel> getAll(final String parentId) {
    final String _sql = "Select * FROM audioList where parentId = ?";
    // Takes a query object with room for one bind argument, which is parentId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // The read runs outside any transaction on __db.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are found once before the loop; getColumnIndexOrThrow throws if a column is
      // missing from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("audioId");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
      final int _cursorIndexOfAudioName = _cursor.getColumnIndexOrThrow("audioName");
      // Sized to the row count; with no matching rows the method returns an empty list, never
      // null.
      final List<AudioEntityModel> _result = new ArrayList<AudioEntityModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioEntityModel _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final String _tmpAudioName;
        _tmpAudioName = _cursor.getString(_cursorIndexOfAudioName);
        // The entity has no empty constructor, so every column goes through its constructor;
        // playing starts false.
        _item = new AudioEntityModel(_tmpId,_tmpParentId,_tmpAudioName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading a row throws, so the cursor is always closed.
      _cursor.close();
      // Gives the query object back for reuse after the cursor is closed.
      _statement.release();
    }
  }
}
