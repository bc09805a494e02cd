/*
 * Implements TeacherDao on a RoomDatabase by turning each call into SQL against teacherList. The
 * constructor builds one adapter per write operation plus a shared statement for clearing the
 * table. Each write method runs inside a transaction that commits only if setTransactionSuccessful
 * was reached, so an exception rolls it back in the finally block. getAll runs the join query,
 * resolves every column index by name, and builds one TeacherRowModel per cursor row, with the
 * teacher and lesson parts built separately. Column lists and placeholder positions in these SQL
 * strings must match the entity fields bound to them.
 */
package com.belraren.school.planner.appBase.roomsDB.teacher;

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

public final class TeacherDao_Impl implements TeacherDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTeacherEntityModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTeacherEntityModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTeacherEntityModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TeacherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherEntityModel = new EntityInsertionAdapter<TeacherEntityModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a second insert with an existing teacherId fail with a constraint error
        // instead of replacing the row.
        return "INSERT OR ABORT INTO `teacherList`(`teacherId`,`lesson_Id`,`teacherName`,`imageName`,`address`,`phoneNo`,`birthDateInMillis`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherEntityModel value) {
        // Placeholders are 1-based and follow the column list above; a null string is bound as SQL
        // NULL because bindString does not accept null.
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNo());
        }
        // birthDateInMillis is a primitive long, so it needs no null check, and the -1 default is
        // stored as is.
        stmt.bindLong(7, value.getBirthDateInMillis());
      }
    };
    this.__deletionAdapterOfTeacherEntityModel = new EntityDeletionOrUpdateAdapter<TeacherEntityModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on primary key only; every other field of the passed entity is ignored.
        return "DELETE FROM `teacherList` WHERE `teacherId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherEntityModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTeacherEntityModel = new EntityDeletionOrUpdateAdapter<TeacherEntityModel>(__db) {
      @Override
      public String createQuery() {
        // Both the first and the eighth placeholder take the entity's current id, so the row is
        // found by that id; an entity whose id has changed updates the row with the new id, if
        // any.
        return "UPDATE OR ABORT `teacherList` SET `teacherId` = ?,`lesson_Id` = ?,`teacherName` = ?,`imageName` = ?,`address` = ?,`phoneNo` = ?,`birthDateInMillis` = ? WHERE `teacherId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherEntityModel value) {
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNo());
        }
        stmt.bindLong(7, value.getBirthDateInMillis());
        // Binds the id a second time, for the WHERE clause.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    // One compiled DELETE statement is kept and lent out by acquire, and must be handed back with
    // release after each use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM teacherList";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TeacherEntityModel entityModel) {
    // insertAndReturnId returns SQLite's internal rowid of the new row, not the text teacherId.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTeacherEntityModel.insertAndReturnId(entityModel);
      // Reached only if the insert did not throw; without it endTransaction rolls back even a
      // successful insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final TeacherEntityModel entityModel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected: 1 if a row with this teacherId existed, 0
      // otherwise.
      _total +=__deletionAdapterOfTeacherEntityModel.handle(entityModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TeacherEntityModel entityModel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when a row with the entity's id was rewritten and 0 when none matched.
      _total +=__updateAdapterOfTeacherEntityModel.handle(entityModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released only after it ends, in
    // the finally block, so it is returned even when the delete throws.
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
  public List<TeacherRowModel> getAll() {
    final String _sql = "Select * FROM teacherList inner join lessonList on teacherList.lesson_Id = lessonList.lessonId ORDER BY teacherName COLLATE NOCASE";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved once per query rather than per row; getColumnIndexOrThrow throws if
      // the join no longer yields a column of that name.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("teacherId");
      final int _cursorIndexOfLessonId = _cursor.getColumnIndexOrThrow("lesson_Id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("teacherName");
      final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPhoneNo = _cursor.getColumnIndexOrThrow("phoneNo");
      final int _cursorIndexOfBirthDateInMillis = _cursor.getColumnIndexOrThrow("birthDateInMillis");
      // The lesson table's key is lessonId while the teacher's foreign key is lesson_Id, and its
      // name column is name while the teacher's is teacherName, so SELECT * gives each field its
      // own column.
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("lessonId");
      final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("iconType");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      // Sizing the list to the cursor's row count avoids regrowth while rows are added.
      final List<TeacherRowModel> _result = new ArrayList<TeacherRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherEntityModel _tmpEntityModel;
        // A part becomes null only when every one of its columns is null; otherwise it is built,
        // and any single null string column is set as null.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfImageName) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPhoneNo) && _cursor.isNull(_cursorIndexOfBirthDateInMillis))) {
          _tmpEntityModel = new TeacherEntityModel();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _tmpEntityModel.setId(_tmpId);
          final String _tmpLessonId;
          _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
          _tmpEntityModel.setLessonId(_tmpLessonId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpEntityModel.setName(_tmpName);
          final String _tmpImageName;
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
          _tmpEntityModel.setImageName(_tmpImageName);
          final String _tmpAddress;
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          _tmpEntityModel.setAddress(_tmpAddress);
          final String _tmpPhoneNo;
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
          _tmpEntityModel.setPhoneNo(_tmpPhoneNo);
          final long _tmpBirthDateInMillis;
          _tmpBirthDateInMillis = _cursor.getLong(_cursorIndexOfBirthDateInMillis);
          _tmpEntityModel.setBirthDateInMillis(_tmpBirthDateInMillis);
        }  else  {
          _tmpEntityModel = null;
        }
        final LessonEntityModel _tmpLessonEntityModel;
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfIsDeleted))) {
          _tmpLessonEntityModel = new LessonEntityModel();
          final String _tmpId_1;
          _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
          _tmpLessonEntityModel.setId(_tmpId_1);
          final int _tmpIconType;
          _tmpIconType = _cursor.getInt(_cursorIndexOfIconType);
          _tmpLessonEntityModel.setIconType(_tmpIconType);
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          _tmpLessonEntityModel.setName(_tmpName_1);
          final boolean _tmpIsDefault;
          final int _tmp;
          // SQLite has no boolean type, so the flags come back as integers and any nonzero value
          // reads as true.
          _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
          _tmpIsDefault = _tmp != 0;
          _tmpLessonEntityModel.setDefault(_tmpIsDefault);
          final boolean _tmpIsDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_1 != 0;
          _tmpLessonEntityModel.setDeleted(_tmpIsDeleted);
        }  else  {
          _tmpLessonEntityModel = null;
        }
        final TeacherRowModel _item;
        // The row model is filled through setters, so a null part stays null here and only becomes
        // a blank entity when read through its getter.
        _item = new TeacherRowModel();
        _item.setEntityModel(_tmpEntityModel);
        _item.setLessonEntityModel(_tmpLessonEntityModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run in finally, so they happen even if a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
