/*
 * Runs the note queries against a RoomDatabase. The constructor builds reusable statement adapters
 * once. Each write method wraps its adapter call in a transaction that is marked successful only
 * after the statement runs, so a thrown exception leaves endTransaction to roll it back. Reads go
 * through a pooled RoomSQLiteQuery and a Cursor whose columns are mapped by name into NoteRowModel
 * objects. The only state is the database handle and these final adapters, which every call
 * shares.
 */
package com.belraren.school.planner.appBase.roomsDB.notes;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class NoteDao_Impl implements NoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfNoteEntityModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNoteEntityModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNoteEntityModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoteEntityModel = new EntityInsertionAdapter<NoteEntityModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // insert and so undoes the attempt.
        return "INSERT OR ABORT INTO `noteList`(`noteId`,`lastUpdatedDate`,`title`,`desc`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteEntityModel value) {
        // bindString does not accept null, so each nullable text value is bound with bindNull
        // instead; title and desc follow the same pattern.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getLastUpdatedDate());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesc());
        }
      }
    };
    this.__deletionAdapterOfNoteEntityModel = new EntityDeletionOrUpdateAdapter<NoteEntityModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `noteList` WHERE `noteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteEntityModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfNoteEntityModel = new EntityDeletionOrUpdateAdapter<NoteEntityModel>(__db) {
      @Override
      public String createQuery() {
        // The key is both set and matched from the same getId value, so this rewrites the row with
        // that id in place and cannot rename a note; if no row has that id, handle returns 0.
        return "UPDATE OR ABORT `noteList` SET `noteId` = ?,`lastUpdatedDate` = ?,`title` = ?,`desc` = ? WHERE `noteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteEntityModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getLastUpdatedDate());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesc());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM noteList";
        return _query;
      }
    };
  }

  @Override
  public long insert(final NoteEntityModel model) {
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the newly inserted row.
      long _result = __insertionAdapterOfNoteEntityModel.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final NoteEntityModel model) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE removed, which is 0 when no note has the
      // model's id.
      _total += __deletionAdapterOfNoteEntityModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final NoteEntityModel model) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfNoteEntityModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken from a shared pool and released in finally, after endTransaction, so
    // it goes back even when the delete throws.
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
  public List<NoteRowModel> getAll() {
    final String _sql = "select noteList.*,count( distinct imageList.parentId) isImage,count( distinct audioList.parentID) isAudio from noteList left join imageList on imageList.parentId = noteList.noteId and imageList.type = 2 left join audioList on audioList.parentId = noteList.noteId group by noteId ORDER BY lastUpdatedDate desc";
    // The query has no placeholders, hence zero bind arguments; the pooled query object is
    // released together with the cursor below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails immediately if the query's column names stop matching noteId,
      // lastUpdatedDate, title, desc, isImage or isAudio.
      final int _cursorIndexOfEntityModelId = _cursor.getColumnIndexOrThrow("noteId");
      final int _cursorIndexOfEntityModelLastUpdatedDate = _cursor.getColumnIndexOrThrow("lastUpdatedDate");
      final int _cursorIndexOfEntityModelTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfEntityModelDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("isImage");
      final int _cursorIndexOfAudio = _cursor.getColumnIndexOrThrow("isAudio");
      final List<NoteRowModel> _result = new ArrayList<NoteRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NoteRowModel _item;
        final NoteEntityModel _tmpEntityModel;
        // An entity is built unless all four note columns are null; when it is left null,
        // NoteRowModel.getEntityModel later hands out an empty entity instead.
        if (! (_cursor.isNull(_cursorIndexOfEntityModelId) && _cursor.isNull(_cursorIndexOfEntityModelLastUpdatedDate) && _cursor.isNull(_cursorIndexOfEntityModelTitle) && _cursor.isNull(_cursorIndexOfEntityModelDesc))) {
          _tmpEntityModel = new NoteEntityModel();
          _tmpEntityModel.setId(_cursor.getString(_cursorIndexOfEntityModelId));
          _tmpEntityModel.setLastUpdatedDate(_cursor.getLong(_cursorIndexOfEntityModelLastUpdatedDate));
          _tmpEntityModel.setTitle(_cursor.getString(_cursorIndexOfEntityModelTitle));
          _tmpEntityModel.setDesc(_cursor.getString(_cursorIndexOfEntityModelDesc));
        }  else  {
          _tmpEntityModel = null;
        }
        _item = new NoteRowModel();
        final int _tmp;
        // Each count is 0 or 1, because every joined row's parentId equals this noteId, so the
        // distinct count is 1 if any row matched. For example, a note with three type 2 images and
        // no audio gives isImage 1, which becomes true, and isAudio 0, which becomes false.
        _tmp = _cursor.getInt(_cursorIndexOfImage);
        _item.setImage(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAudio);
        _item.setAudio(_tmp_1 != 0);
        _item.setEntityModel(_tmpEntityModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
