/*
 * Implements the version DAO for the dbVersionList table with Room. The constructor builds three
 * statement adapters once, and each one binds a row model into SQL for an insert, a delete or an
 * update. Each write method runs its adapter inside its own transaction. Both read methods run a
 * raw query, map each cursor row by column name into a new row model, and always close the cursor
 * and release the query in a finally block.
 */
package com.belraren.school.planner.appBase.roomsDB.dbVerson;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DbVersionDao_Impl implements DbVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDbVersionRowModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDbVersionRowModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDbVersionRowModel;

  public DbVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbVersionRowModel = new EntityInsertionAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so a model whose id was never set is not stored with
        // the literal key 0. OR ABORT makes a conflicting insert throw instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `dbVersionList`(`id`,`versionNumber`,`versionDesc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersionNumber());
        // A null description is bound through bindNull, so the column stores NULL.
        if (value.getVersionDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionDesc());
        }
      }
    };
    this.__deletionAdapterOfDbVersionRowModel = new EntityDeletionOrUpdateAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dbVersionList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDbVersionRowModel = new EntityDeletionOrUpdateAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `dbVersionList` SET `id` = ?,`versionNumber` = ?,`versionDesc` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersionNumber());
        if (value.getVersionDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionDesc());
        }
        // The id is bound both as the new value and in the WHERE clause, so the key never changes.
        // A model with id 5 becomes SET id = 5 ... WHERE id = 5, and if no row has id 5, update
        // returns 0.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insert(DbVersionRowModel model) {
    // The transaction commits only if setTransactionSuccessful is reached. If the insert throws,
    // endTransaction in finally rolls it back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDbVersionRowModel.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(DbVersionRowModel model) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows matched by id, which is 0 when the row is absent.
      int _total = __deletionAdapterOfDbVersionRowModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(DbVersionRowModel model) {
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfDbVersionRowModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DbVersionRowModel getDetail(int versionNumber) {
    // The query has no ORDER BY and only the first row is read, so when several rows share a
    // versionNumber, which one is returned is not fixed.
    final String _sql = "Select * FROM dbVersionList where versionNumber=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionNumber);
    final Cursor _cursor = __db.query(_statement);
    try {
      // A missing column throws here, before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVersionNumber = _cursor.getColumnIndexOrThrow("versionNumber");
      final int _cursorIndexOfVersionDesc = _cursor.getColumnIndexOrThrow("versionDesc");
      final DbVersionRowModel _result;
      if(_cursor.moveToFirst()) {
        _result = new DbVersionRowModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setVersionNumber(_cursor.getInt(_cursorIndexOfVersionNumber));
        _result.setVersionDesc(_cursor.getString(_cursorIndexOfVersionDesc));
      } else {
        // When no row matches, the result is null rather than an empty model, so callers must
        // check for it.
        _result = null;
      }
      return _result;
    } finally {
      // After release, the query returns to RoomSQLiteQuery's shared pool and must not be touched
      // again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbVersionRowModel> getAll() {
    final String _sql = "Select * FROM dbVersionList ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVersionNumber = _cursor.getColumnIndexOrThrow("versionNumber");
      final int _cursorIndexOfVersionDesc = _cursor.getColumnIndexOrThrow("versionDesc");
      // An empty table gives an empty list, never null.
      final List<DbVersionRowModel> _result = new ArrayList<DbVersionRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbVersionRowModel _item;
        _item = new DbVersionRowModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setVersionNumber(_cursor.getInt(_cursorIndexOfVersionNumber));
        _item.setVersionDesc(_cursor.getString(_cursorIndexOfVersionDesc));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
