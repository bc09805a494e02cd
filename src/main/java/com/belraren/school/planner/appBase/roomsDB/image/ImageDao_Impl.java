/*
 * Implements ImageDao on Room. The constructor prepares an insert adapter and two shared delete
 * statements, one for the whole table and one for a single parent. Writes bind their arguments by
 * position and run in a transaction on __db. getAll binds type and parentId, then builds each
 * ImageEntityModel through its four-argument constructor.
 */
package com.belraren.school.planner.appBase.roomsDB.image;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed ImageDao. Writes run in their own transaction on __db; reads close their cursor and
 * release their query in finally.
 */
@SuppressWarnings("unchecked")
public final class ImageDao_Impl implements ImageDao {
  private final RoomDatabase __db;

  /**
   * Insert statement with four parameters, in the order imageId, type, parentId, imageName.
   */
  private final EntityInsertionAdapter __insertionAdapterOfImageEntityModel;

  /**
   * Shared statement for deleteAll(), which removes every row.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement for deleteAll(type, parentId). The _1 suffix separates it from the statement
   * for the overload with no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  public ImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageEntityModel = new EntityInsertionAdapter<ImageEntityModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: inserting an existing imageId throws and nothing is written.
        return "INSERT OR ABORT INTO `imageList`(`imageId`,`type`,`parentId`,`imageName`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageEntityModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // type is a primitive int, so it is always bound with bindLong and never as NULL.
        stmt.bindLong(2, value.getType());
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentId());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageName());
        }
      }
    };
    // There is no WHERE clause, so images of every homework and note are removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM imageList";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM imageList where type = ? and parentId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ImageEntityModel model) {
    __db.beginTransaction();
    try {
      // The returned value is the SQLite rowid of the new row, not the string imageId.
      long _result = __insertionAdapterOfImageEntityModel.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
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
  public void deleteAll(final int type, final String parentId) {
    // Parameter 1 is type and parameter 2 is parentId, matching the order of the placeholders in
    // the query.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, type);
      _argIndex = 2;
      // A null parentId never equals anything in SQL, so it deletes nothing.
      if (parentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, parentId);
      }
      // The count of deleted rows is dropped because the method returns void. Deleting a parent
      // with no images does nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The bound arguments are not reset here. The next call binds both positions again before
      // executing.
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  @Override
  public List<ImageEntityModel> getAll(final int type, final String parentId) {
    final String _sql = "Select * FROM imageList where type = ? and parentId = ?";
    // Two placeholders, so two arguments are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // A null parentId binds NULL, matches no row, and gives an empty list.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("imageId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
      final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
      final List<ImageEntityModel> _result = new ArrayList<ImageEntityModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageEntityModel _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpType;
        // type is read with getInt, the same way it was written with bindLong.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final String _tmpImageName;
        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        // The entity has no empty constructor, so every column goes through its constructor.
        _item = new ImageEntityModel(_tmpId,_tmpType,_tmpParentId,_tmpImageName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
