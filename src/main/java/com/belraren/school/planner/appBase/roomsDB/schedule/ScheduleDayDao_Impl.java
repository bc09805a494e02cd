/*
 * Reads and writes Room's scheduleDayList table, whose rows carry a string key, a day number and a
 * selected flag stored as 1 or 0. The constructor builds the insert, delete-by-key and update
 * adapters and a shared DELETE statement once. Each write runs in its own transaction, which
 * commits only when the statement does not throw. The reads run the interface's SQL, map cursor
 * rows into ScheduleDayEntityModel, Integer or CopyWeekDayDBModel objects, and close the cursor
 * and release the query in finally.
 */
package com.belraren.school.planner.appBase.roomsDB.schedule;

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
public final class ScheduleDayDao_Impl implements ScheduleDayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfScheduleDayEntityModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfScheduleDayEntityModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfScheduleDayEntityModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScheduleDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduleDayEntityModel = new EntityInsertionAdapter<ScheduleDayEntityModel>(__db) {
      @Override
      public String createQuery() {
        // The placeholders are 1 scheduleDayId, 2 day and 3 isSelected. OR ABORT makes a
        // constraint conflict throw rather than overwrite an existing row.
        return "INSERT OR ABORT INTO `scheduleDayList`(`scheduleDayId`,`day`,`isSelected`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleDayEntityModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getDay());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__deletionAdapterOfScheduleDayEntityModel = new EntityDeletionOrUpdateAdapter<ScheduleDayEntityModel>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, which matches no row, so delete returns 0.
        return "DELETE FROM `scheduleDayList` WHERE `scheduleDayId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleDayEntityModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfScheduleDayEntityModel = new EntityDeletionOrUpdateAdapter<ScheduleDayEntityModel>(__db) {
      @Override
      public String createQuery() {
        // scheduleDayId is bound twice, as the new value at placeholder 1 and as the row selector
        // at placeholder 4. Both come from the same getId, so the key never changes through
        // update.
        return "UPDATE OR ABORT `scheduleDayList` SET `scheduleDayId` = ?,`day` = ?,`isSelected` = ? WHERE `scheduleDayId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleDayEntityModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getDay());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scheduleDayList";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ScheduleDayEntityModel model) {
    __db.beginTransaction();
    try {
      // The result is the SQLite row ID of the inserted row. A thrown constraint error leaves the
      // transaction unmarked, and endTransaction rolls it back.
      long _result = __insertionAdapterOfScheduleDayEntityModel.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ScheduleDayEntityModel model) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle reports the rows removed, which is 0 when no row has the model's id.
      _total += __deletionAdapterOfScheduleDayEntityModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ScheduleDayEntityModel model) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfScheduleDayEntityModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released after it, so the compiled
    // DELETE is reused on the next call even if execution throws.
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
  public List<ScheduleDayEntityModel> getAll() {
    // The table name is written in lower case here; SQLite matches table names regardless of case,
    // so this reads scheduleDayList.
    final String _sql = "Select * FROM scheduledaylist order by day";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("scheduleDayId");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final List<ScheduleDayEntityModel> _result = new ArrayList<ScheduleDayEntityModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScheduleDayEntityModel _item;
        _item = new ScheduleDayEntityModel();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllActive() {
    // A bare isSelected in WHERE keeps the rows whose stored flag is nonzero. Only the day column
    // is selected, so the cursor is read at position 0.
    final String _sql = "Select scheduledaylist.day FROM scheduledaylist where isSelected";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // A NULL day is added as a null Integer rather than skipped, so the list length equals the
        // number of matched rows.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CopyWeekDayDBModel> getCopyWeekDayList() {
    // Groups the joined rows by week type and day, giving one row per pair that has at least one
    // scheduleList entry on a day present in scheduleDayList. For example, three entries on day 2
    // of week type 0 collapse to the single pair (0, 2). Results come ordered by week type, then
    // by day.
    final String _sql = "select scheduleList.weekType, scheduleDayList.day from scheduleDayList inner join scheduleList on scheduleDayList.day = scheduleList.day group by scheduleList.weekType,scheduleDayList.day having count(*) > 0 order by scheduleList.weekType, scheduleDayList.day";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The columns are found by their unqualified names, weekType and day, which the SELECT list
      // takes from scheduleList and scheduleDayList respectively.
      final int _cursorIndexOfWeekType = _cursor.getColumnIndexOrThrow("weekType");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      final List<CopyWeekDayDBModel> _result = new ArrayList<CopyWeekDayDBModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CopyWeekDayDBModel _item;
        _item = new CopyWeekDayDBModel();
        final int _tmpWeekType;
        _tmpWeekType = _cursor.getInt(_cursorIndexOfWeekType);
        _item.setWeekType(_tmpWeekType);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
