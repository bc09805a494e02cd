/*
 * Implements LessonDao on Room. The constructor prepares an insert adapter, an update adapter and
 * a shared delete statement, each binding LessonEntityModel fields by position and storing
 * booleans as 1 or 0. Writes run in a transaction on __db. The three reads filter on isDeleted =
 * 0. getAll and getDetailBy rebuild models through setters and turn nonzero integers back into
 * true, while getAllName reads a single column.
 */
package com.belraren.school.planner.appBase.roomsDB.lesson;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed LessonDao. Writes run in their own transaction on __db; reads close their cursor and
 * release their query in finally.
 */
@SuppressWarnings("unchecked")
public final class LessonDao_Impl implements LessonDao {
  private final RoomDatabase __db;

  /**
   * Insert statement with five parameters, in the order lessonId, iconType, name, isDefault,
   * isDeleted.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLessonEntityModel;

  /**
   * Update statement that rewrites all five columns of the row matched by lessonId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLessonEntityModel;

  /**
   * Shared statement for deleteAll. It is acquired and released around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LessonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessonEntityModel = new EntityInsertionAdapter<LessonEntityModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: inserting an existing lessonId throws and nothing is written.
        return "INSERT OR ABORT INTO `lessonList`(`lessonId`,`iconType`,`name`,`isDefault`,`isDeleted`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonEntityModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // iconType is a primitive int, so it is always bound with bindLong.
        stmt.bindLong(2, value.getIconType());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Booleans are stored as 1 or 0.
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__updateAdapterOfLessonEntityModel = new EntityDeletionOrUpdateAdapter<LessonEntityModel>(__db) {
      @Override
      public String createQuery() {
        // Parameter 6 is the WHERE key, bound from the same getId() as parameter 1.
        return "UPDATE OR ABORT `lessonList` SET `lessonId` = ?,`iconType` = ?,`name` = ?,`isDefault` = ?,`isDeleted` = ? WHERE `lessonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonEntityModel value) {
        // lessonId is set to the value it is matched on, so update cannot change a lesson's id.
        // isDeleted is written from the model, so a soft delete or restore goes through here.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getIconType());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so default and soft-deleted lessons are removed as well.
        final String _query = "DELETE FROM lessonList";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LessonEntityModel model) {
    __db.beginTransaction();
    try {
      // The returned value is the SQLite rowid of the new row, not the string lessonId.
      long _result = __insertionAdapterOfLessonEntityModel.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If the insert threw, for example on a duplicate lessonId, setTransactionSuccessful was
      // skipped and this rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LessonEntityModel model) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed: 0 when no lesson has this id.
      _total += __updateAdapterOfLessonEntityModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is released in finally so it can be reused even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<LessonEntityModel> getAll() {
    // Must keep the same isDeleted filter as the @Query in LessonDao.
    final String _sql = "Select * FROM lessonList where isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("lessonId");
      final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("iconType");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final List<LessonEntityModel> _result = new ArrayList<LessonEntityModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LessonEntityModel _item;
        // Built with the empty constructor and filled through setters, one column at a time.
        _item = new LessonEntityModel();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIconType;
        _tmpIconType = _cursor.getInt(_cursorIndexOfIconType);
        _item.setIconType(_tmpIconType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        // Any nonzero stored value reads as true. For example, 2 gives true and 0 gives false.
        _tmpIsDefault = _tmp != 0;
        _item.setDefault(_tmpIsDefault);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllName() {
    // Only name is selected, so the result is one String per lesson that is not deleted.
    final String _sql = "Select name FROM lessonList where isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // name is the only selected column, so it is read from index 0.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // getString returns null for a NULL name, so the list can hold null entries.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LessonEntityModel getDetailBy(final String lowerName) {
    // The caller must pass an already lowercased name. Passing "Math" never matches, because
    // LOWER(name) gives "math".
    final String _sql = "Select * FROM lessonList where LOWER(name) = ? and isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and "= NULL" is never true, so the method returns null.
    if (lowerName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lowerName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("lessonId");
      final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("iconType");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final LessonEntityModel _result;
      // Only the first matching row is read; null when none matches.
      if(_cursor.moveToFirst()) {
        _result = new LessonEntityModel();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpIconType;
        _tmpIconType = _cursor.getInt(_cursorIndexOfIconType);
        _result.setIconType(_tmpIconType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        _result.setDefault(_tmpIsDefault);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _result.setDeleted(_tmpIsDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether or not a row was found, so the cursor is closed and the query released on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }
}
