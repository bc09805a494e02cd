/*
 * Implements FriendDao with Room for the friendList table, which is keyed by the string friendId.
 * The constructor builds one insertion adapter, two delete/update adapters and one reusable
 * statement that deletes every row. Each write method runs one of these inside its own transaction
 * and commits only after it returns. getAll runs a raw query sorted by name without regard to case
 * and copies each cursor row into a new FriendEntityModel through its setters.
 */
package com.belraren.school.planner.appBase.roomsDB.friends;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FriendDao_Impl implements FriendDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFriendEntityModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFriendEntityModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFriendEntityModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FriendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendEntityModel = new EntityInsertionAdapter<FriendEntityModel>(__db) {
      @Override
      public String createQuery() {
        // The string key is bound exactly as given, so the caller must set a unique friendId. A
        // second insert with the same id aborts with a constraint exception, because friendId is
        // the primary key.
        return "INSERT OR ABORT INTO `friendList`(`friendId`,`friendName`,`imageName`,`address`,`phoneNo`,`birthDateInMillis`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendEntityModel value) {
        // Each text field is bound as NULL when it is null and as a string otherwise, which keeps
        // parameter positions 1 to 5 aligned with the column list.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNo());
        }
        // The birth date is always bound as a number, so -1 is stored as it is for a friend with
        // no date.
        stmt.bindLong(6, value.getBirthDateInMillis());
      }
    };
    this.__deletionAdapterOfFriendEntityModel = new EntityDeletionOrUpdateAdapter<FriendEntityModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `friendList` WHERE `friendId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendEntityModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfFriendEntityModel = new EntityDeletionOrUpdateAdapter<FriendEntityModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `friendList` SET `friendId` = ?,`friendName` = ?,`imageName` = ?,`address` = ?,`phoneNo` = ?,`birthDateInMillis` = ? WHERE `friendId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendEntityModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNo());
        }
        stmt.bindLong(6, value.getBirthDateInMillis());
        // Position 7 repeats the id for the WHERE clause, so an update rewrites only the row whose
        // friendId already equals the model's id. The key cannot be changed this way, and an
        // unknown id updates 0 rows.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    // This argument-free statement is compiled once and reused across deleteAll calls through
    // acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM friendList";
        return _query;
      }
    };
  }

  @Override
  public long insert(FriendEntityModel entityModel) {
    __db.beginTransaction();
    try {
      // If the insert throws, the transaction is never marked successful, so endTransaction rolls
      // it back.
      long _result = __insertionAdapterOfFriendEntityModel.insertAndReturnId(entityModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(FriendEntityModel entityModel) {
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfFriendEntityModel.handle(entityModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(FriendEntityModel entityModel) {
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfFriendEntityModel.handle(entityModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens and released only after it ends, so a
    // failing delete still hands it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded because deleteAll returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<FriendEntityModel> getAll() {
    // COLLATE NOCASE ignores ASCII case, so "alice" sorts before "Bob" instead of after it.
    final String _sql = "Select * FROM friendList ORDER BY friendName COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once before the loop. The property id maps to the friendId
      // column and name maps to friendName.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("friendId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("friendName");
      final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPhoneNo = _cursor.getColumnIndexOrThrow("phoneNo");
      final int _cursorIndexOfBirthDateInMillis = _cursor.getColumnIndexOrThrow("birthDateInMillis");
      // An empty table yields an empty list, not null.
      final List<FriendEntityModel> _result = new ArrayList<FriendEntityModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendEntityModel _item;
        _item = new FriendEntityModel();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setImageName(_cursor.getString(_cursorIndexOfImageName));
        _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
        _item.setPhoneNo(_cursor.getString(_cursorIndexOfPhoneNo));
        _item.setBirthDateInMillis(_cursor.getLong(_cursorIndexOfBirthDateInMillis));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
