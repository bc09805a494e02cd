/*
 * Implements HomeworkDao on top of a RoomDatabase. The constructor prepares three entity adapters
 * and one shared DELETE statement, each holding SQL text and the way a HomeworkEntityModel maps
 * onto its placeholders. Each write runs inside begin/setTransactionSuccessful/end, so an
 * exception rolls it back. Each read takes a pooled RoomSQLiteQuery, binds the arguments, walks
 * the cursor building models column by column, and closes the cursor and releases the query in
 * finally. The per-day reads split each joined row into a HomeworkEntityModel and a
 * LessonEntityModel, wrapped in a HomeworkRowModel.
 */
package com.belraren.school.planner.appBase.roomsDB.homework;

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
public final class HomeworkDao_Impl implements HomeworkDao {
  /**
   * The database every statement and query runs against, and whose transactions wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Prepared INSERT into homeWorkList, filled from a model by its bind method. It is used only by
   * insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHomeworkEntityModel;

  /**
   * Prepared DELETE keyed on homeworkId. Only the model's id is bound, so the other fields do not
   * affect which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHomeworkEntityModel;

  /**
   * Prepared UPDATE that rewrites all five columns of the row whose homeworkId equals the model's
   * current id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfHomeworkEntityModel;

  /**
   * DELETE with no arguments, acquired and released around each deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The adapters only hold SQL and binding logic, and each one compiles its statement against the
   * given database when a write first uses it.
   */
  public HomeworkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeworkEntityModel = new EntityInsertionAdapter<HomeworkEntityModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate homeworkId fail the statement and throw, instead of replacing
        // the existing row. The five placeholders are filled in column order by bind.
        return "INSERT OR ABORT INTO `homeWorkList`(`homeworkId`,`lesson_Id`,`homeWork`,`dateInMillis`,`isCompleted`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeworkEntityModel value) {
        // SQLite placeholders need an explicit bindNull for null Strings, so each String field is
        // checked before binding. Placeholder 1 is the id, 2 the lesson id and 3 the text.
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
        if (value.getHomeWork() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHomeWork());
        }
        // The date is stored as a raw millisecond count. The per-day queries divide it by 1000 in
        // SQL.
        stmt.bindLong(4, value.getDateInMillis());
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false, which is the encoding
        // the reads and getAllDayType rely on.
        _tmp = value.isCompleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfHomeworkEntityModel = new EntityDeletionOrUpdateAdapter<HomeworkEntityModel>(__db) {
      @Override
      public String createQuery() {
        // Only placeholder 1 exists here, bound to the model's id.
        return "DELETE FROM `homeWorkList` WHERE `homeworkId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeworkEntityModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfHomeworkEntityModel = new EntityDeletionOrUpdateAdapter<HomeworkEntityModel>(__db) {
      @Override
      public String createQuery() {
        // The sixth placeholder is the WHERE key and is bound to the same getId() as column 1. So
        // this statement cannot move a row to a new id: changing the id first makes the update
        // look for the new id and match nothing.
        return "UPDATE OR ABORT `homeWorkList` SET `homeworkId` = ?,`lesson_Id` = ?,`homeWork` = ?,`dateInMillis` = ?,`isCompleted` = ? WHERE `homeworkId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeworkEntityModel value) {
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
        if (value.getHomeWork() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHomeWork());
        }
        stmt.bindLong(4, value.getDateInMillis());
        final int _tmp;
        _tmp = value.isCompleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The WHERE key is bound exactly like placeholder 1, including bindNull when the id is
        // null.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    // The same statement object is reused between calls, but only while it is not held by another
    // acquire.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM homeWorkList";
        return _query;
      }
    };
  }

  @Override
  public long insert(HomeworkEntityModel model) {
    // The transaction makes the insert atomic. If insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // The returned long is SQLite's rowid for the new row, not the String homeworkId.
      long _result = __insertionAdapterOfHomeworkEntityModel.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(HomeworkEntityModel model) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE affected, which is 0 when no row has that id
      // and 1 when one row matched.
      _total += __deletionAdapterOfHomeworkEntityModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(HomeworkEntityModel model) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count is the number of rows rewritten, and 0 means no row had the model's id.
      _total += __updateAdapterOfHomeworkEntityModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction begins. It is released in finally after
    // endTransaction, so another call can reuse it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, because the interface method returns void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<HomeworkEntityModel> getAll() {
    final String _sql = "Select * FROM homeWorkList";
    // The second argument is the number of bind arguments, which is 0 here. The query object comes
    // from a pool and must be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name once per query rather than per row. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("homeworkId");
      final int _cursorIndexOfLessonId = _cursor.getColumnIndexOrThrow("lesson_Id");
      final int _cursorIndexOfHomeWork = _cursor.getColumnIndexOrThrow("homeWork");
      final int _cursorIndexOfDateInMillis = _cursor.getColumnIndexOrThrow("dateInMillis");
      final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
      // The list is sized to the cursor's row count. An empty table yields an empty list, never
      // null.
      final List<HomeworkEntityModel> _result = new ArrayList<HomeworkEntityModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomeworkEntityModel _item;
        _item = new HomeworkEntityModel();
        final String _tmpId;
        // getString returns null for a NULL cell, so a model can end up with null Strings despite
        // the "" defaults in HomeworkEntityModel.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLessonId;
        _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
        _item.setLessonId(_tmpLessonId);
        final String _tmpHomeWork;
        _tmpHomeWork = _cursor.getString(_cursorIndexOfHomeWork);
        _item.setHomeWork(_tmpHomeWork);
        final long _tmpDateInMillis;
        _tmpDateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
        _item.setDateInMillis(_tmpDateInMillis);
        final boolean _tmpIsCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
        // Any non-zero stored integer reads as true, so 1 becomes true and 0 becomes false.
        _tmpIsCompleted = _tmp != 0;
        _item.setCompleted(_tmpIsCompleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HomeworkRowModel> getAllDay(long selectedDateInMillis) {
    // The SQL matches the annotation in HomeworkDao, with the named parameter replaced by a single
    // positional placeholder.
    final String _sql = "Select * FROM homeWorkList inner join lessonList on homeWorkList.lesson_Id = lessonList.lessonId where date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The selected moment is bound as a long. SQLite does the /1000 and local-date conversion on
    // its side.
    _statement.bindLong(_argIndex, selectedDateInMillis);
    final Cursor _cursor = __db.query(_statement);
    try {
      // SELECT * over the join returns the columns of both tables. homeWorkList supplies lesson_Id
      // and lessonList supplies lessonId, so both name spellings appear and each maps to a
      // different model.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("homeworkId");
      final int _cursorIndexOfLessonId = _cursor.getColumnIndexOrThrow("lesson_Id");
      final int _cursorIndexOfHomeWork = _cursor.getColumnIndexOrThrow("homeWork");
      final int _cursorIndexOfDateInMillis = _cursor.getColumnIndexOrThrow("dateInMillis");
      final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
      // The _1 suffix marks this as the lesson's id, kept apart from the homework's homeworkId
      // index.
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("lessonId");
      final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("iconType");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final List<HomeworkRowModel> _result = new ArrayList<HomeworkRowModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomeworkRowModel _item;
        final HomeworkEntityModel _tmpEntityModel;
        // A side is left null only when all five of its columns are NULL in the row. If any one
        // column has a value, a model is built and NULL Strings inside it stay null.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfHomeWork) && _cursor.isNull(_cursorIndexOfDateInMillis) && _cursor.isNull(_cursorIndexOfIsCompleted))) {
          _tmpEntityModel = new HomeworkEntityModel();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _tmpEntityModel.setId(_tmpId);
          final String _tmpLessonId;
          _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
          _tmpEntityModel.setLessonId(_tmpLessonId);
          final String _tmpHomeWork;
          _tmpHomeWork = _cursor.getString(_cursorIndexOfHomeWork);
          _tmpEntityModel.setHomeWork(_tmpHomeWork);
          final long _tmpDateInMillis;
          _tmpDateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
          _tmpEntityModel.setDateInMillis(_tmpDateInMillis);
          final boolean _tmpIsCompleted;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
          _tmpIsCompleted = _tmp != 0;
          _tmpEntityModel.setCompleted(_tmpIsCompleted);
        }  else  {
          _tmpEntityModel = null;
        }
        final LessonEntityModel _tmpLessonEntityModel;
        // The same all-NULL test is applied to the five lessonList columns. When it fails, a
        // LessonEntityModel is built from them.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfIsDeleted))) {
          _tmpLessonEntityModel = new LessonEntityModel();
          final String _tmpId_1;
          _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
          _tmpLessonEntityModel.setId(_tmpId_1);
          final int _tmpIconType;
          _tmpIconType = _cursor.getInt(_cursorIndexOfIconType);
          _tmpLessonEntityModel.setIconType(_tmpIconType);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpLessonEntityModel.setName(_tmpName);
          final boolean _tmpIsDefault;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
          _tmpIsDefault = _tmp_1 != 0;
          // isDefault and isDeleted use the same non-zero-is-true decoding as isCompleted.
          _tmpLessonEntityModel.setDefault(_tmpIsDefault);
          final boolean _tmpIsDeleted;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_2 != 0;
          _tmpLessonEntityModel.setDeleted(_tmpIsDeleted);
        }  else  {
          _tmpLessonEntityModel = null;
        }
        // A side that came out null is stored as null here. HomeworkRowModel's getters later
        // replace it with an empty model on first access.
        _item = new HomeworkRowModel();
        _item.setEntityModel(_tmpEntityModel);
        _item.setLessonEntityModel(_tmpLessonEntityModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Release returns the query object to the pool. It must come after the cursor is closed,
      // since the cursor was produced from it.
      _statement.release();
    }
  }

  @Override
  public List<HomeworkRowModel> getAllDayType(long selectedDateInMillis, boolean isCompleted) {
    // The SQL is the same as getAllDay with one extra placeholder for isCompleted. Placeholders
    // are bound in order: 1 is the date and 2 is the flag.
    final String _sql = "Select * FROM homeWorkList inner join lessonList on homeWorkList.lesson_Id = lessonList.lessonId where date(dateInMillis/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime') and isCompleted =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, selectedDateInMillis);
    _argIndex = 2;
    final int _tmp;
    _tmp = isCompleted ? 1 : 0;
    // Binding 1 or 0 matches the encoding written by the insert and update adapters. true
    // therefore selects rows stored with 1.
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("homeworkId");
      final int _cursorIndexOfLessonId = _cursor.getColumnIndexOrThrow("lesson_Id");
      final int _cursorIndexOfHomeWork = _cursor.getColumnIndexOrThrow("homeWork");
      final int _cursorIndexOfDateInMillis = _cursor.getColumnIndexOrThrow("dateInMillis");
      final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("lessonId");
      final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("iconType");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final List<HomeworkRowModel> _result = new ArrayList<HomeworkRowModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomeworkRowModel _item;
        final HomeworkEntityModel _tmpEntityModel;
        // The homework side goes through the same all-NULL check and column-by-column fill as in
        // getAllDay.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfHomeWork) && _cursor.isNull(_cursorIndexOfDateInMillis) && _cursor.isNull(_cursorIndexOfIsCompleted))) {
          _tmpEntityModel = new HomeworkEntityModel();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _tmpEntityModel.setId(_tmpId);
          final String _tmpLessonId;
          _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
          _tmpEntityModel.setLessonId(_tmpLessonId);
          final String _tmpHomeWork;
          _tmpHomeWork = _cursor.getString(_cursorIndexOfHomeWork);
          _tmpEntityModel.setHomeWork(_tmpHomeWork);
          final long _tmpDateInMillis;
          _tmpDateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
          _tmpEntityModel.setDateInMillis(_tmpDateInMillis);
          final boolean _tmpIsCompleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompleted);
          _tmpIsCompleted = _tmp_1 != 0;
          _tmpEntityModel.setCompleted(_tmpIsCompleted);
        }  else  {
          _tmpEntityModel = null;
        }
        final LessonEntityModel _tmpLessonEntityModel;
        // The lesson side uses the same all-NULL rule, with _tmp_2 and _tmp_3 holding the two
        // lesson flags.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfIsDeleted))) {
          _tmpLessonEntityModel = new LessonEntityModel();
          final String _tmpId_1;
          _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
          _tmpLessonEntityModel.setId(_tmpId_1);
          final int _tmpIconType;
          _tmpIconType = _cursor.getInt(_cursorIndexOfIconType);
          _tmpLessonEntityModel.setIconType(_tmpIconType);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpLessonEntityModel.setName(_tmpName);
          final boolean _tmpIsDefault;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDefault);
          _tmpIsDefault = _tmp_2 != 0;
          _tmpLessonEntityModel.setDefault(_tmpIsDefault);
          final boolean _tmpIsDeleted;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_3 != 0;
          _tmpLessonEntityModel.setDeleted(_tmpIsDeleted);
        }  else  {
          _tmpLessonEntityModel = null;
        }
        _item = new HomeworkRowModel();
        _item.setEntityModel(_tmpEntityModel);
        _item.setLessonEntityModel(_tmpLessonEntityModel);
        _result.add(_item);
      }
      // The list is empty, not null, when no homework on that local day has the requested
      // completion state.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
