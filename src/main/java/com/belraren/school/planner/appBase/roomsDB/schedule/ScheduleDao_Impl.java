/*
 * Stores and reads schedule entries in Room's scheduleList table, where each ScheduleEntityModel
 * maps to one row of seven columns. The constructor builds three adapters once: insert, delete by
 * key and update, each holding its SQL and the code that binds a model's fields to it. Each write
 * runs inside a transaction on the shared RoomDatabase and commits only if the adapter call
 * returns without throwing. Each read acquires a RoomSQLiteQuery, walks the cursor into new model
 * objects, and closes the cursor and releases the query in a finally block. The day and week reads
 * join lessonList and pair each schedule entry with its lesson in a ScheduleRowModel.
 */
package com.belraren.school.planner.appBase.roomsDB.schedule;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ScheduleDao_Impl implements ScheduleDao {
  private final RoomDatabase __db;

  /**
   * Raw-typed field; the anonymous subclass assigned in the constructor is parameterized by
   * ScheduleEntityModel, and the class-level annotation silences the unchecked warnings this
   * causes.
   */
  private final EntityInsertionAdapter __insertionAdapterOfScheduleEntityModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfScheduleEntityModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfScheduleEntityModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds every adapter and the shared DELETE statement once, so each DAO instance reuses them
   * for all later calls.
   */
  public ScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduleEntityModel = new EntityInsertionAdapter<ScheduleEntityModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: 1 scheduleId, 2
        // lesson_Id, 3 weekType, 4 day, 5 classText, 6 isEmptyLesson, 7 isZeroLesson. OR ABORT
        // makes a constraint conflict, such as a duplicate key, abort the statement and throw
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `scheduleList`(`scheduleId`,`lesson_Id`,`weekType`,`day`,`classText`,`isEmptyLesson`,`isZeroLesson`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleEntityModel value) {
        // A missing string value needs an explicit bindNull, so each nullable string field is
        // checked before binding.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLessonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLessonId());
        }
        stmt.bindLong(3, value.getWeekType());
        stmt.bindLong(4, value.getDay());
        if (value.getClassText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClassText());
        }
        final int _tmp;
        // Booleans are stored as integers, with true as 1 and false as 0; the readers below turn
        // any nonzero value back into true.
        _tmp = value.isEmptyLesson() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isZeroLesson() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfScheduleEntityModel = new EntityDeletionOrUpdateAdapter<ScheduleEntityModel>(__db) {
      @Override
      public String createQuery() {
        // Only the key column decides which row is deleted. A model with a null id binds NULL, and
        // because NULL never equals anything in SQL, no row is deleted.
        return "DELETE FROM `scheduleList` WHERE `scheduleId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleEntityModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfScheduleEntityModel = new EntityDeletionOrUpdateAdapter<ScheduleEntityModel>(__db) {
      @Override
      public String createQuery() {
        // The key appears twice: as the new value of scheduleId at placeholder 1 and in the WHERE
        // clause at placeholder 8. Both take the model's current id, so an update rewrites the
        // other six columns of the row with that id and cannot move the row to a different key.
        return "UPDATE OR ABORT `scheduleList` SET `scheduleId` = ?,`lesson_Id` = ?,`weekType` = ?,`day` = ?,`classText` = ?,`isEmptyLesson` = ?,`isZeroLesson` = ? WHERE `scheduleId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleEntityModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLessonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLessonId());
        }
        stmt.bindLong(3, value.getWeekType());
        stmt.bindLong(4, value.getDay());
        if (value.getClassText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClassText());
        }
        final int _tmp;
        _tmp = value.isEmptyLesson() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isZeroLesson() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // Placeholder 8 selects the row to change; a null id matches nothing, and the update
        // reports 0 rows.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An unconditional delete that empties scheduleList. It takes no arguments, so one
        // compiled statement can be shared across calls.
        final String _query = "DELETE FROM scheduleList";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ScheduleEntityModel model) {
    // Returns the SQLite row ID of the new row, not the scheduleId string. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfScheduleEntityModel.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ScheduleEntityModel model) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE removed, which is 0 when no row carries the
      // model's id.
      _total += __deletionAdapterOfScheduleEntityModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ScheduleEntityModel model) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns the count of rows changed; 0 means no row had the model's id and nothing was
      // written.
      _total += __updateAdapterOfScheduleEntityModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction opens and is released only after the
    // transaction ends, in the finally block. This returns it for reuse even when the delete
    // throws.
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
  public List<ScheduleEntityModel> getAll() {
    final String _sql = "Select * FROM scheduleList";
    // The 0 is the number of bind arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of letting the loop read the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("scheduleId");
      final int _cursorIndexOfLessonId = _cursor.getColumnIndexOrThrow("lesson_Id");
      final int _cursorIndexOfWeekType = _cursor.getColumnIndexOrThrow("weekType");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      final int _cursorIndexOfClassText = _cursor.getColumnIndexOrThrow("classText");
      final int _cursorIndexOfIsEmptyLesson = _cursor.getColumnIndexOrThrow("isEmptyLesson");
      final int _cursorIndexOfIsZeroLesson = _cursor.getColumnIndexOrThrow("isZeroLesson");
      // getCount sizes the list in advance. An empty table yields an empty list, not null.
      final List<ScheduleEntityModel> _result = new ArrayList<ScheduleEntityModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScheduleEntityModel _item;
        _item = new ScheduleEntityModel();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLessonId;
        _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
        _item.setLessonId(_tmpLessonId);
        final int _tmpWeekType;
        _tmpWeekType = _cursor.getInt(_cursorIndexOfWeekType);
        _item.setWeekType(_tmpWeekType);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        final String _tmpClassText;
        _tmpClassText = _cursor.getString(_cursorIndexOfClassText);
        _item.setClassText(_tmpClassText);
        final boolean _tmpIsEmptyLesson;
        final int _tmp;
        // Any nonzero stored value reads as true, which matches the 1 or 0 that the adapters
        // write.
        _tmp = _cursor.getInt(_cursorIndexOfIsEmptyLesson);
        _tmpIsEmptyLesson = _tmp != 0;
        _item.setEmptyLesson(_tmpIsEmptyLesson);
        final boolean _tmpIsZeroLesson;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsZeroLesson);
        _tmpIsZeroLesson = _tmp_1 != 0;
        _item.setZeroLesson(_tmpIsZeroLesson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ScheduleRowModel> getAllDay(final int day, final int weekType) {
    // SELECT * over the join returns the columns of both tables in each row. Because lesson_Id and
    // lessonId have distinct names, each gets its own cursor index below.
    final String _sql = "Select * FROM scheduleList inner join lessonList on scheduleList.lesson_Id = lessonList.lessonId where day =? and weekType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound in the order of the ? marks. For getAllDay(3, 1), placeholder 1 gets day
    // 3 and placeholder 2 gets weekType 1, which returns the entries of day 3 in week type 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, day);
    _argIndex = 2;
    _statement.bindLong(_argIndex, weekType);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("scheduleId");
      final int _cursorIndexOfLessonId = _cursor.getColumnIndexOrThrow("lesson_Id");
      final int _cursorIndexOfWeekType = _cursor.getColumnIndexOrThrow("weekType");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      final int _cursorIndexOfClassText = _cursor.getColumnIndexOrThrow("classText");
      final int _cursorIndexOfIsEmptyLesson = _cursor.getColumnIndexOrThrow("isEmptyLesson");
      final int _cursorIndexOfIsZeroLesson = _cursor.getColumnIndexOrThrow("isZeroLesson");
      final int _cursorIndexOfLessonId_1 = _cursor.getColumnIndexOrThrow("lessonId");
      final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("iconType");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final List<ScheduleRowModel> _result = new ArrayList<ScheduleRowModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScheduleEntityModel _item;
        final boolean _tmpIsNull;
        // The schedule part becomes null only when all seven of its columns are NULL. The join
        // condition requires lesson_Id to equal lessonId, which a NULL never satisfies, so no row
        // this query returns is all NULL, and both objects are built.
        _tmpIsNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfWeekType) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfClassText) && _cursor.isNull(_cursorIndexOfIsEmptyLesson) && _cursor.isNull(_cursorIndexOfIsZeroLesson);
        if (_tmpIsNull) {
          _item = null;
        } else {
          _item = new ScheduleEntityModel();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpLessonId;
          _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
          _item.setLessonId(_tmpLessonId);
          final int _tmpWeekType;
          _tmpWeekType = _cursor.getInt(_cursorIndexOfWeekType);
          _item.setWeekType(_tmpWeekType);
          final int _tmpDay;
          _tmpDay = _cursor.getInt(_cursorIndexOfDay);
          _item.setDay(_tmpDay);
          final String _tmpClassText;
          _tmpClassText = _cursor.getString(_cursorIndexOfClassText);
          _item.setClassText(_tmpClassText);
          final boolean _tmpIsEmptyLesson;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsEmptyLesson);
          _tmpIsEmptyLesson = _tmp != 0;
          _item.setEmptyLesson(_tmpIsEmptyLesson);
          final boolean _tmpIsZeroLesson;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsZeroLesson);
          _tmpIsZeroLesson = _tmp_1 != 0;
          _item.setZeroLesson(_tmpIsZeroLesson);
        }
        final LessonEntityModel _item_1;
        final boolean _tmpIsNull_1;
        // The same all-NULL test, applied to the five lesson columns.
        _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfLessonId_1) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfIsDeleted);
        if (_tmpIsNull_1) {
          _item_1 = null;
        } else {
          _item_1 = new LessonEntityModel();
          final String _tmpId_1;
          _tmpId_1 = _cursor.getString(_cursorIndexOfLessonId_1);
          _item_1.setId(_tmpId_1);
          final int _tmpIconType;
          _tmpIconType = _cursor.getInt(_cursorIndexOfIconType);
          _item_1.setIconType(_tmpIconType);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item_1.setName(_tmpName);
          final boolean _tmpIsDefault;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDefault);
          _tmpIsDefault = _tmp_2 != 0;
          _item_1.setDefault(_tmpIsDefault);
          final boolean _tmpIsDeleted;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_3 != 0;
          _item_1.setDeleted(_tmpIsDeleted);
        }
        // Each cursor row yields one ScheduleRowModel that pairs the schedule entry with the
        // lesson its lesson_Id matches. A lesson used by several entries is read into a separate
        // LessonEntityModel for each one.
        final ScheduleRowModel _item_2;
        _item_2 = new ScheduleRowModel();
          _item_2.setEntityModel(_item);
          _item_2.setLessonEntityModel(_item_1);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ScheduleRowModel> getAllWeek(final int weekType) {
    // Uses the same join and row mapping as getAllDay but filters only by week type. ORDER BY day
    // groups the week's entries by day; entries within the same day have no set order.
    final String _sql = "Select * FROM scheduleList inner join lessonList on scheduleList.lesson_Id = lessonList.lessonId where weekType=? order by day";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, weekType);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("scheduleId");
      final int _cursorIndexOfLessonId = _cursor.getColumnIndexOrThrow("lesson_Id");
      final int _cursorIndexOfWeekType = _cursor.getColumnIndexOrThrow("weekType");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      final int _cursorIndexOfClassText = _cursor.getColumnIndexOrThrow("classText");
      final int _cursorIndexOfIsEmptyLesson = _cursor.getColumnIndexOrThrow("isEmptyLesson");
      final int _cursorIndexOfIsZeroLesson = _cursor.getColumnIndexOrThrow("isZeroLesson");
      final int _cursorIndexOfLessonId_1 = _cursor.getColumnIndexOrThrow("lessonId");
      final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("iconType");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final List<ScheduleRowModel> _result = new ArrayList<ScheduleRowModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScheduleEntityModel _item;
        final boolean _tmpIsNull;
        _tmpIsNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfWeekType) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfClassText) && _cursor.isNull(_cursorIndexOfIsEmptyLesson) && _cursor.isNull(_cursorIndexOfIsZeroLesson);
        if (_tmpIsNull) {
          _item = null;
        } else {
          _item = new ScheduleEntityModel();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpLessonId;
          _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
          _item.setLessonId(_tmpLessonId);
          final int _tmpWeekType;
          _tmpWeekType = _cursor.getInt(_cursorIndexOfWeekType);
          _item.setWeekType(_tmpWeekType);
          final int _tmpDay;
          _tmpDay = _cursor.getInt(_cursorIndexOfDay);
          _item.setDay(_tmpDay);
          final String _tmpClassText;
          _tmpClassText = _cursor.getString(_cursorIndexOfClassText);
          _item.setClassText(_tmpClassText);
          final boolean _tmpIsEmptyLesson;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsEmptyLesson);
          _tmpIsEmptyLesson = _tmp != 0;
          _item.setEmptyLesson(_tmpIsEmptyLesson);
          final boolean _tmpIsZeroLesson;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsZeroLesson);
          _tmpIsZeroLesson = _tmp_1 != 0;
          _item.setZeroLesson(_tmpIsZeroLesson);
        }
        final LessonEntityModel _item_1;
        final boolean _tmpIsNull_1;
        _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfLessonId_1) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfIsDeleted);
        if (_tmpIsNull_1) {
          _item_1 = null;
        } else {
          _item_1 = new LessonEntityModel();
          final String _tmpId_1;
          _tmpId_1 = _cursor.getString(_cursorIndexOfLessonId_1);
          _item_1.setId(_tmpId_1);
          final int _tmpIconType;
          _tmpIconType = _cursor.getInt(_cursorIndexOfIconType);
          _item_1.setIconType(_tmpIconType);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item_1.setName(_tmpName);
          final boolean _tmpIsDefault;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDefault);
          _tmpIsDefault = _tmp_2 != 0;
          _item_1.setDefault(_tmpIsDefault);
          final boolean _tmpIsDeleted;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_3 != 0;
          _item_1.setDeleted(_tmpIsDeleted);
        }
        final ScheduleRowModel _item_2;
        _item_2 = new ScheduleRowModel();
          _item_2.setEntityModel(_item);
          _item_2.setLessonEntityModel(_item_1);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
