/*
 * Implements BookDao on Room. The constructor builds one adapter or shared statement per write.
 * Each has its SQL and a bind method that maps BookEntityModel getters to the "?" positions in
 * column order. Each write method wraps its adapter call in a transaction on __db and returns a
 * rowid or a row count. getAll turns each cursor row into a new model through its setters. Every
 * member works on the one RoomDatabase passed to the constructor.
 */
package com.belraren.school.planner.appBase.roomsDB.books;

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
 * Room-backed BookDao. Writes run in their own transaction on __db; reads close their cursor and
 * release their query in finally.
 */
@SuppressWarnings("unchecked")
public final class BookDao_Impl implements BookDao {
  /**
   * The database that every statement here compiles against and whose transactions the write
   * methods open.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement with seven parameters, in the order bookId, imageName, filePath, name,
   * author, desc, quotes.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBookEntityModel;

  /**
   * Delete statement that binds only the key.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBookEntityModel;

  /**
   * Update statement that rewrites all seven columns of the row matched by bookId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBookEntityModel;

  /**
   * Compiled once and shared. deleteAll acquires it and must release it after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookEntityModel = new EntityInsertionAdapter<BookEntityModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: inserting an existing bookId throws and nothing is written.
        return "INSERT OR ABORT INTO `bookList`(`bookId`,`imageName`,`filePath`,`name`,`author`,`desc`,`quotes`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookEntityModel value) {
        // bindString does not accept null, so each nullable getter is checked and bound with
        // bindNull instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesc());
        }
        if (value.getQuotes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuotes());
        }
      }
    };
    this.__deletionAdapterOfBookEntityModel = new EntityDeletionOrUpdateAdapter<BookEntityModel>(__db) {
      @Override
      public String createQuery() {
        // Matches by primary key only; the other fields of the passed object are ignored.
        return "DELETE FROM `bookList` WHERE `bookId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookEntityModel value) {
        // Only the id is read from the passed model.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfBookEntityModel = new EntityDeletionOrUpdateAdapter<BookEntityModel>(__db) {
      @Override
      public String createQuery() {
        // Parameter 8 is the WHERE key, bound from the same getId() as parameter 1.
        return "UPDATE OR ABORT `bookList` SET `bookId` = ?,`imageName` = ?,`filePath` = ?,`name` = ?,`author` = ?,`desc` = ?,`quotes` = ? WHERE `bookId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookEntityModel value) {
        // bookId is set to the same value it is matched on, so update can never change a book's
        // id. Every other column takes the model's current value, and a null field is stored as
        // NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesc());
        }
        if (value.getQuotes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuotes());
        }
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
        // There is no WHERE clause, so every book row is removed.
        final String _query = "DELETE FROM bookList";
        return _query;
      }
    };
  }

  @Override
  public long insert(final BookEntityModel model) {
    // If the insert throws, for example on a duplicate bookId under OR ABORT,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // The returned value is the SQLite rowid of the new row, not the string bookId.
      long _result = __insertionAdapterOfBookEntityModel.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final BookEntityModel model) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows removed: 0 when no book has this id.
      _total += __deletionAdapterOfBookEntityModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final BookEntityModel model) {
    // Returns the number of rows changed. It is 0 when no book has the id, and nothing is inserted
    // in that case.
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfBookEntityModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts. It is released in finally, so it
    // goes back for reuse even if the delete throws.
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
  public List<BookEntityModel> getAll() {
    final String _sql = "Select * FROM bookList";
    // The query has no placeholders, so it is acquired with 0 arguments. release in finally
    // returns it to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once before the loop. getColumnIndexOrThrow throws if the
      // table lacks a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("bookId");
      final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfQuotes = _cursor.getColumnIndexOrThrow("quotes");
      // Sized from the row count. An empty table gives an empty list, not null.
      final List<BookEntityModel> _result = new ArrayList<BookEntityModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookEntityModel _item;
        // Built with the empty constructor and filled by setters. Each setter calls notifyChange,
        // but no observer is attached to a new object yet.
        _item = new BookEntityModel();
        final String _tmpId;
        // getString returns null for a NULL column, and that null is passed to the setter
        // unchanged.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpImageName;
        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        _item.setImageName(_tmpImageName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _item.setAuthor(_tmpAuthor);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpQuotes;
        _tmpQuotes = _cursor.getString(_cursorIndexOfQuotes);
        _item.setQuotes(_tmpQuotes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
