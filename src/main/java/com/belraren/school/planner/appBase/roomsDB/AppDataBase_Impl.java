/*
 * Builds and runs the app's SQLite database through Room. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops and checks eleven data tables for schema version 1, then hands that
 * callback to the configured open-helper factory. The delegate's onOpen stores the opened database
 * and starts the invalidation tracker, whose table list in createInvalidationTracker names the
 * same eleven tables. clearAllTables empties every data table in one transaction and then compacts
 * the file. Each DAO accessor builds its implementation on first call and returns that same
 * instance to every later caller.
 */
package com.belraren.school.planner.appBase.roomsDB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belraren.school.planner.appBase.roomsDB.audio.AudioDao;
import com.belraren.school.planner.appBase.roomsDB.audio.AudioDao_Impl;
import com.belraren.school.planner.appBase.roomsDB.books.BookDao;
import com.belraren.school.planner.appBase.roomsDB.books.BookDao_Impl;
import com.belraren.school.planner.appBase.roomsDB.dbVerson.DbVersionDao;
import com.belraren.school.planner.appBase.roomsDB.dbVerson.DbVersionDao_Impl;
import com.belraren.school.planner.appBase.roomsDB.friends.FriendDao;
import com.belraren.school.planner.appBase.roomsDB.friends.FriendDao_Impl;
import com.belraren.school.planner.appBase.roomsDB.homework.HomeworkDao;
import com.belraren.school.planner.appBase.roomsDB.homework.HomeworkDao_Impl;
import com.belraren.school.planner.appBase.roomsDB.image.ImageDao;
import com.belraren.school.planner.appBase.roomsDB.image.ImageDao_Impl;
import com.belraren.school.planner.appBase.roomsDB.lesson.LessonDao;
import com.belraren.school.planner.appBase.roomsDB.lesson.LessonDao_Impl;
import com.belraren.school.planner.appBase.roomsDB.notes.NoteDao;
import com.belraren.school.planner.appBase.roomsDB.notes.NoteDao_Impl;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleDao;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleDao_Impl;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleDayDao;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleDayDao_Impl;
import com.belraren.school.planner.appBase.roomsDB.teacher.TeacherDao;
import com.belraren.school.planner.appBase.roomsDB.teacher.TeacherDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room finds this class by the AppDataBase name plus the _Impl suffix, so renaming either one
 * breaks building the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field starts null and is set once by its accessor. volatile makes a fully built
  // instance visible to threads that read the field outside the lock in the accessor's fast path.
  private volatile DbVersionDao _dbVersionDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile ScheduleDayDao _scheduleDayDao;

  private volatile LessonDao _lessonDao;

  private volatile HomeworkDao _homeworkDao;

  private volatile ImageDao _imageDao;

  private volatile BookDao _bookDao;

  private volatile FriendDao _friendDao;

  private volatile TeacherDao _teacherDao;

  private volatile NoteDao _noteDao;

  private volatile AudioDao _audioDao;

  // The base class calls this while it initialises. The helper it returns carries every read and
  // write, so its callback decides what happens when the file is first created, upgraded or
  // opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version the helper compares with the version stored in the file. Raising it
    // needs a migration registered in the configuration; without one the open fails unless
    // destructive fallback is enabled.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS leaves any table that is already in the file, and its rows, untouched.
        // Only dbVersionList has an integer AUTOINCREMENT key. The other ten tables key on a TEXT
        // id that callers must supply, and the conflict outcome for a repeated id is left to each
        // DAO's insert strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dbVersionList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versionNumber` INTEGER NOT NULL, `versionDesc` TEXT)");
        // lesson_Id here, in homeWorkList and in teacherList is a nullable TEXT column with no
        // foreign key. The database therefore neither checks that the lesson exists nor removes
        // these rows when a lesson goes. The is-prefixed flag columns are NOT NULL INTEGER, so
        // every row must carry a value for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scheduleList` (`scheduleId` TEXT NOT NULL, `lesson_Id` TEXT, `weekType` INTEGER NOT NULL, `day` INTEGER NOT NULL, `classText` TEXT, `isEmptyLesson` INTEGER NOT NULL, `isZeroLesson` INTEGER NOT NULL, PRIMARY KEY(`scheduleId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scheduleDayList` (`scheduleDayId` TEXT NOT NULL, `day` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`scheduleDayId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lessonList` (`lessonId` TEXT NOT NULL, `iconType` INTEGER NOT NULL, `name` TEXT, `isDefault` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`lessonId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `homeWorkList` (`homeworkId` TEXT NOT NULL, `lesson_Id` TEXT, `homeWork` TEXT, `dateInMillis` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, PRIMARY KEY(`homeworkId`))");
        // parentId ties an image row to its owner by id only. As in audioList, nothing in the
        // schema enforces or cascades that link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `imageList` (`imageId` TEXT NOT NULL, `type` INTEGER NOT NULL, `parentId` TEXT, `imageName` TEXT, PRIMARY KEY(`imageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookList` (`bookId` TEXT NOT NULL, `imageName` TEXT, `filePath` TEXT, `name` TEXT, `author` TEXT, `desc` TEXT, `quotes` TEXT, PRIMARY KEY(`bookId`))");
        // birthDateInMillis is NOT NULL, so a friend row always stores some number here even when
        // no birth date is known.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friendList` (`friendId` TEXT NOT NULL, `friendName` TEXT, `imageName` TEXT, `address` TEXT, `phoneNo` TEXT, `birthDateInMillis` INTEGER NOT NULL, PRIMARY KEY(`friendId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teacherList` (`teacherId` TEXT NOT NULL, `lesson_Id` TEXT, `teacherName` TEXT, `imageName` TEXT, `address` TEXT, `phoneNo` TEXT, `birthDateInMillis` INTEGER NOT NULL, PRIMARY KEY(`teacherId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `noteList` (`noteId` TEXT NOT NULL, `lastUpdatedDate` INTEGER NOT NULL, `title` TEXT, `desc` TEXT, PRIMARY KEY(`noteId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `audioList` (`audioId` TEXT NOT NULL, `parentId` TEXT, `audioName` TEXT, PRIMARY KEY(`audioId`))");
        // The master table holds one row at a fixed id, and INSERT OR REPLACE overwrites it, so
        // repeated creation never adds a second row. The hash written here is the same string
        // passed as the first hash to RoomOpenHelper below, which checks it against this row on
        // later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"35c5192c16631a927751901ff6db5aac\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the eleven data tables and not room_master_table. When the helper rebuilds
        // the schema destructively it follows this with createAllTables, which replaces the master
        // row.
        _db.execSQL("DROP TABLE IF EXISTS `dbVersionList`");
        _db.execSQL("DROP TABLE IF EXISTS `scheduleList`");
        _db.execSQL("DROP TABLE IF EXISTS `scheduleDayList`");
        _db.execSQL("DROP TABLE IF EXISTS `lessonList`");
        _db.execSQL("DROP TABLE IF EXISTS `homeWorkList`");
        _db.execSQL("DROP TABLE IF EXISTS `imageList`");
        _db.execSQL("DROP TABLE IF EXISTS `bookList`");
        _db.execSQL("DROP TABLE IF EXISTS `friendList`");
        _db.execSQL("DROP TABLE IF EXISTS `teacherList`");
        _db.execSQL("DROP TABLE IF EXISTS `noteList`");
        _db.execSQL("DROP TABLE IF EXISTS `audioList`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks registered on the builder and may be null, so each hook
        // guards it. This hook runs only for a new file, after createAllTables, so a callback can
        // seed rows into the fresh tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the tracker initialised before user callbacks run. Any query
        // or observer a callback starts then already finds the open database and the tracker's
        // change tracking in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs on an existing file after its migrations. For each table it builds the expected shape
      // (column name, SQL type, NOT NULL flag, and primary-key position, where 1 is the first key
      // column and 0 means not in the key). It compares that shape with TableInfo.read of the real
      // table and throws on the first mismatch. Any column change in createAllTables must be
      // mirrored here, and the other way round.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count. The empty foreign-key and index sets mean the
        // real table must have none of either, or equals fails.
        final HashMap<String, TableInfo.Column> _columnsDbVersionList = new HashMap<String, TableInfo.Column>(3);
        // Example: id is INTEGER, NOT NULL and key position 1, matching its PRIMARY KEY
        // AUTOINCREMENT declaration. versionDesc below is nullable TEXT at position 0.
        _columnsDbVersionList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDbVersionList.put("versionNumber", new TableInfo.Column("versionNumber", "INTEGER", true, 0));
        _columnsDbVersionList.put("versionDesc", new TableInfo.Column("versionDesc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbVersionList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbVersionList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbVersionList = new TableInfo("dbVersionList", _columnsDbVersionList, _foreignKeysDbVersionList, _indicesDbVersionList);
        final TableInfo _existingDbVersionList = TableInfo.read(_db, "dbVersionList");
        // Throwing here stops the open. A migration that left out or mistyped a column fails at
        // startup, with expected and found shapes in the message, rather than on a later query.
        if (! _infoDbVersionList.equals(_existingDbVersionList)) {
          throw new IllegalStateException("Migration didn't properly handle dbVersionList(com.belraren.school.planner.appBase.roomsDB.dbVerson.DbVersionRowModel).\n"
                  + " Expected:\n" + _infoDbVersionList + "\n"
                  + " Found:\n" + _existingDbVersionList);
        }
        final HashMap<String, TableInfo.Column> _columnsScheduleList = new HashMap<String, TableInfo.Column>(7);
        // scheduleId is the whole primary key at position 1. Its NOT NULL flag is true because the
        // CREATE statement declares NOT NULL on it explicitly.
        _columnsScheduleList.put("scheduleId", new TableInfo.Column("scheduleId", "TEXT", true, 1));
        _columnsScheduleList.put("lesson_Id", new TableInfo.Column("lesson_Id", "TEXT", false, 0));
        _columnsScheduleList.put("weekType", new TableInfo.Column("weekType", "INTEGER", true, 0));
        _columnsScheduleList.put("day", new TableInfo.Column("day", "INTEGER", true, 0));
        _columnsScheduleList.put("classText", new TableInfo.Column("classText", "TEXT", false, 0));
        _columnsScheduleList.put("isEmptyLesson", new TableInfo.Column("isEmptyLesson", "INTEGER", true, 0));
        _columnsScheduleList.put("isZeroLesson", new TableInfo.Column("isZeroLesson", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduleList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleList = new TableInfo("scheduleList", _columnsScheduleList, _foreignKeysScheduleList, _indicesScheduleList);
        final TableInfo _existingScheduleList = TableInfo.read(_db, "scheduleList");
        if (! _infoScheduleList.equals(_existingScheduleList)) {
          throw new IllegalStateException("Migration didn't properly handle scheduleList(com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleEntityModel).\n"
                  + " Expected:\n" + _infoScheduleList + "\n"
                  + " Found:\n" + _existingScheduleList);
        }
        // scheduleDayList uses the same key pattern: a single TEXT key at position 1, plus two NOT
        // NULL INTEGER columns.
        final HashMap<String, TableInfo.Column> _columnsScheduleDayList = new HashMap<String, TableInfo.Column>(3);
        _columnsScheduleDayList.put("scheduleDayId", new TableInfo.Column("scheduleDayId", "TEXT", true, 1));
        _columnsScheduleDayList.put("day", new TableInfo.Column("day", "INTEGER", true, 0));
        _columnsScheduleDayList.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleDayList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduleDayList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleDayList = new TableInfo("scheduleDayList", _columnsScheduleDayList, _foreignKeysScheduleDayList, _indicesScheduleDayList);
        final TableInfo _existingScheduleDayList = TableInfo.read(_db, "scheduleDayList");
        if (! _infoScheduleDayList.equals(_existingScheduleDayList)) {
          throw new IllegalStateException("Migration didn't properly handle scheduleDayList(com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleDayEntityModel).\n"
                  + " Expected:\n" + _infoScheduleDayList + "\n"
                  + " Found:\n" + _existingScheduleDayList);
        }
        // name is the only nullable column in lessonList. A migration that made it NOT NULL would
        // fail this check.
        final HashMap<String, TableInfo.Column> _columnsLessonList = new HashMap<String, TableInfo.Column>(5);
        _columnsLessonList.put("lessonId", new TableInfo.Column("lessonId", "TEXT", true, 1));
        _columnsLessonList.put("iconType", new TableInfo.Column("iconType", "INTEGER", true, 0));
        _columnsLessonList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsLessonList.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0));
        _columnsLessonList.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonList = new TableInfo("lessonList", _columnsLessonList, _foreignKeysLessonList, _indicesLessonList);
        final TableInfo _existingLessonList = TableInfo.read(_db, "lessonList");
        if (! _infoLessonList.equals(_existingLessonList)) {
          throw new IllegalStateException("Migration didn't properly handle lessonList(com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel).\n"
                  + " Expected:\n" + _infoLessonList + "\n"
                  + " Found:\n" + _existingLessonList);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeWorkList = new HashMap<String, TableInfo.Column>(5);
        // Example: a migration that added homeWork as NOT NULL would fail here, because the
        // expected column has notNull false.
        _columnsHomeWorkList.put("homeworkId", new TableInfo.Column("homeworkId", "TEXT", true, 1));
        _columnsHomeWorkList.put("lesson_Id", new TableInfo.Column("lesson_Id", "TEXT", false, 0));
        _columnsHomeWorkList.put("homeWork", new TableInfo.Column("homeWork", "TEXT", false, 0));
        _columnsHomeWorkList.put("dateInMillis", new TableInfo.Column("dateInMillis", "INTEGER", true, 0));
        _columnsHomeWorkList.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeWorkList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeWorkList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeWorkList = new TableInfo("homeWorkList", _columnsHomeWorkList, _foreignKeysHomeWorkList, _indicesHomeWorkList);
        final TableInfo _existingHomeWorkList = TableInfo.read(_db, "homeWorkList");
        if (! _infoHomeWorkList.equals(_existingHomeWorkList)) {
          throw new IllegalStateException("Migration didn't properly handle homeWorkList(com.belraren.school.planner.appBase.roomsDB.homework.HomeworkEntityModel).\n"
                  + " Expected:\n" + _infoHomeWorkList + "\n"
                  + " Found:\n" + _existingHomeWorkList);
        }
        final HashMap<String, TableInfo.Column> _columnsImageList = new HashMap<String, TableInfo.Column>(4);
        // type is NOT NULL INTEGER while parentId and imageName stay nullable, matching the
        // imageList CREATE statement.
        _columnsImageList.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 1));
        _columnsImageList.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsImageList.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0));
        _columnsImageList.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageList = new TableInfo("imageList", _columnsImageList, _foreignKeysImageList, _indicesImageList);
        final TableInfo _existingImageList = TableInfo.read(_db, "imageList");
        if (! _infoImageList.equals(_existingImageList)) {
          throw new IllegalStateException("Migration didn't properly handle imageList(com.belraren.school.planner.appBase.roomsDB.image.ImageEntityModel).\n"
                  + " Expected:\n" + _infoImageList + "\n"
                  + " Found:\n" + _existingImageList);
        }
        final HashMap<String, TableInfo.Column> _columnsBookList = new HashMap<String, TableInfo.Column>(7);
        // Apart from the key, every bookList column is nullable TEXT, so only bookId's flags can
        // make this table's check fail on NOT NULL.
        _columnsBookList.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1));
        _columnsBookList.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0));
        _columnsBookList.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0));
        _columnsBookList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsBookList.put("author", new TableInfo.Column("author", "TEXT", false, 0));
        _columnsBookList.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
        _columnsBookList.put("quotes", new TableInfo.Column("quotes", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookList = new TableInfo("bookList", _columnsBookList, _foreignKeysBookList, _indicesBookList);
        final TableInfo _existingBookList = TableInfo.read(_db, "bookList");
        if (! _infoBookList.equals(_existingBookList)) {
          throw new IllegalStateException("Migration didn't properly handle bookList(com.belraren.school.planner.appBase.roomsDB.books.BookEntityModel).\n"
                  + " Expected:\n" + _infoBookList + "\n"
                  + " Found:\n" + _existingBookList);
        }
        final HashMap<String, TableInfo.Column> _columnsFriendList = new HashMap<String, TableInfo.Column>(6);
        _columnsFriendList.put("friendId", new TableInfo.Column("friendId", "TEXT", true, 1));
        _columnsFriendList.put("friendName", new TableInfo.Column("friendName", "TEXT", false, 0));
        _columnsFriendList.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0));
        _columnsFriendList.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsFriendList.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", false, 0));
        // birthDateInMillis must be a NOT NULL INTEGER in the file too. A migration that created
        // it nullable fails this check.
        _columnsFriendList.put("birthDateInMillis", new TableInfo.Column("birthDateInMillis", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendList = new TableInfo("friendList", _columnsFriendList, _foreignKeysFriendList, _indicesFriendList);
        final TableInfo _existingFriendList = TableInfo.read(_db, "friendList");
        if (! _infoFriendList.equals(_existingFriendList)) {
          throw new IllegalStateException("Migration didn't properly handle friendList(com.belraren.school.planner.appBase.roomsDB.friends.FriendEntityModel).\n"
                  + " Expected:\n" + _infoFriendList + "\n"
                  + " Found:\n" + _existingFriendList);
        }
        final HashMap<String, TableInfo.Column> _columnsTeacherList = new HashMap<String, TableInfo.Column>(7);
        // teacherList repeats the friendList columns plus lesson_Id, and each of the seven entries
        // must match exactly.
        _columnsTeacherList.put("teacherId", new TableInfo.Column("teacherId", "TEXT", true, 1));
        _columnsTeacherList.put("lesson_Id", new TableInfo.Column("lesson_Id", "TEXT", false, 0));
        _columnsTeacherList.put("teacherName", new TableInfo.Column("teacherName", "TEXT", false, 0));
        _columnsTeacherList.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0));
        _columnsTeacherList.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsTeacherList.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", false, 0));
        _columnsTeacherList.put("birthDateInMillis", new TableInfo.Column("birthDateInMillis", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherList = new TableInfo("teacherList", _columnsTeacherList, _foreignKeysTeacherList, _indicesTeacherList);
        final TableInfo _existingTeacherList = TableInfo.read(_db, "teacherList");
        if (! _infoTeacherList.equals(_existingTeacherList)) {
          throw new IllegalStateException("Migration didn't properly handle teacherList(com.belraren.school.planner.appBase.roomsDB.teacher.TeacherEntityModel).\n"
                  + " Expected:\n" + _infoTeacherList + "\n"
                  + " Found:\n" + _existingTeacherList);
        }
        final HashMap<String, TableInfo.Column> _columnsNoteList = new HashMap<String, TableInfo.Column>(4);
        _columnsNoteList.put("noteId", new TableInfo.Column("noteId", "TEXT", true, 1));
        // lastUpdatedDate is the only NOT NULL column besides the key, mirroring noteList's CREATE
        // statement.
        _columnsNoteList.put("lastUpdatedDate", new TableInfo.Column("lastUpdatedDate", "INTEGER", true, 0));
        _columnsNoteList.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsNoteList.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoteList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNoteList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoteList = new TableInfo("noteList", _columnsNoteList, _foreignKeysNoteList, _indicesNoteList);
        final TableInfo _existingNoteList = TableInfo.read(_db, "noteList");
        if (! _infoNoteList.equals(_existingNoteList)) {
          throw new IllegalStateException("Migration didn't properly handle noteList(com.belraren.school.planner.appBase.roomsDB.notes.NoteEntityModel).\n"
                  + " Expected:\n" + _infoNoteList + "\n"
                  + " Found:\n" + _existingNoteList);
        }
        final HashMap<String, TableInfo.Column> _columnsAudioList = new HashMap<String, TableInfo.Column>(3);
        // audioList is checked last. Passing every table returns normally, and the helper then
        // goes on to open the database.
        _columnsAudioList.put("audioId", new TableInfo.Column("audioId", "TEXT", true, 1));
        _columnsAudioList.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0));
        _columnsAudioList.put("audioName", new TableInfo.Column("audioName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioList = new TableInfo("audioList", _columnsAudioList, _foreignKeysAudioList, _indicesAudioList);
        final TableInfo _existingAudioList = TableInfo.read(_db, "audioList");
        if (! _infoAudioList.equals(_existingAudioList)) {
          throw new IllegalStateException("Migration didn't properly handle audioList(com.belraren.school.planner.appBase.roomsDB.audio.AudioEntityModel).\n"
                  + " Expected:\n" + _infoAudioList + "\n"
                  + " Found:\n" + _existingAudioList);
        }
      }
    }, "35c5192c16631a927751901ff6db5aac", "6968f8f311952c12a4515fa51f685303");
    // Passes the configured database name and the callback to the factory. A null name gives an
    // in-memory database that runs the same create and open hooks.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so a different factory there changes the SQLite
    // implementation without any edit to this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Names the tables whose writes observers can watch. A table added to createAllTables but left
  // out here would send no change notifications.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "dbVersionList","scheduleList","scheduleDayList","lessonList","homeWorkList","imageList","bookList","friendList","teacherList","noteList","audioList");
  }

  // Empties every data table but keeps the tables, the schema and the master row, so the hash
  // check still passes on the next open.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Running every DELETE in one transaction means either all eleven tables are emptied, or, if
      // a statement throws, endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dbVersionList`");
      _db.execSQL("DELETE FROM `scheduleList`");
      _db.execSQL("DELETE FROM `scheduleDayList`");
      _db.execSQL("DELETE FROM `lessonList`");
      _db.execSQL("DELETE FROM `homeWorkList`");
      _db.execSQL("DELETE FROM `imageList`");
      _db.execSQL("DELETE FROM `bookList`");
      _db.execSQL("DELETE FROM `friendList`");
      _db.execSQL("DELETE FROM `teacherList`");
      _db.execSQL("DELETE FROM `noteList`");
      _db.execSQL("DELETE FROM `audioList`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even after a failed delete. endTransaction commits or rolls back,
      // then a full WAL checkpoint moves pending pages into the main file, and its result cursor
      // is closed at once.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller already had an outer transaction
      // open, compaction is skipped and the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The fast path reads the volatile field without locking. Only early callers take the lock, and
  // the second null check inside it ensures two racing threads still build a single
  // DbVersionDao_Impl bound to this database.
  @Override
  public DbVersionDao dbVersionDao() {
    if (_dbVersionDao != null) {
      return _dbVersionDao;
    } else {
      synchronized(this) {
        if(_dbVersionDao == null) {
          _dbVersionDao = new DbVersionDao_Impl(this);
        }
        return _dbVersionDao;
      }
    }
  }

  // Same once-only construction as dbVersionDao. The lock is this database object, shared with
  // every other accessor.
  @Override
  public ScheduleDao scheduleDao() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  // Built lazily like the others; a caller that never asks for schedule days never creates this
  // implementation.
  @Override
  public ScheduleDayDao scheduleDayDao() {
    if (_scheduleDayDao != null) {
      return _scheduleDayDao;
    } else {
      synchronized(this) {
        if(_scheduleDayDao == null) {
          _scheduleDayDao = new ScheduleDayDao_Impl(this);
        }
        return _scheduleDayDao;
      }
    }
  }

  // The double null check keeps a single LessonDao_Impl per database instance, even under
  // concurrent first calls.
  @Override
  public LessonDao lessonDao() {
    if (_lessonDao != null) {
      return _lessonDao;
    } else {
      synchronized(this) {
        if(_lessonDao == null) {
          _lessonDao = new LessonDao_Impl(this);
        }
        return _lessonDao;
      }
    }
  }

  // HomeworkDao_Impl receives this database instance and is cached in the volatile field for later
  // lock-free reads.
  @Override
  public HomeworkDao homeworkDao() {
    if (_homeworkDao != null) {
      return _homeworkDao;
    } else {
      synchronized(this) {
        if(_homeworkDao == null) {
          _homeworkDao = new HomeworkDao_Impl(this);
        }
        return _homeworkDao;
      }
    }
  }

  // Same pattern; once _imageDao is set it is never reset, so every caller shares one ImageDao for
  // the database's lifetime.
  @Override
  public ImageDao imageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  // The synchronized block runs only while _bookDao is still null. After the first call, reads go
  // straight to the field.
  @Override
  public BookDao bookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  // A second thread waiting on the lock finds _friendDao already set by the first and returns that
  // instance instead of building another.
  @Override
  public FriendDao friendDao() {
    if (_friendDao != null) {
      return _friendDao;
    } else {
      synchronized(this) {
        if(_friendDao == null) {
          _friendDao = new FriendDao_Impl(this);
        }
        return _friendDao;
      }
    }
  }

  // Same once-only construction, with the TeacherDao_Impl bound to this database.
  @Override
  public TeacherDao teacherDao() {
    if (_teacherDao != null) {
      return _teacherDao;
    } else {
      synchronized(this) {
        if(_teacherDao == null) {
          _teacherDao = new TeacherDao_Impl(this);
        }
        return _teacherDao;
      }
    }
  }

  // NoteDao_Impl is built at most once. Setting the volatile field inside the lock publishes it to
  // the fast path of every other thread.
  @Override
  public NoteDao noteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  // Last of the eleven accessors. Like the rest, it returns the cached AudioDao, creating it under
  // the shared lock only on first use.
  @Override
  public AudioDao audioDao() {
    if (_audioDao != null) {
      return _audioDao;
    } else {
      synchronized(this) {
        if(_audioDao == null) {
          _audioDao = new AudioDao_Impl(this);
        }
        return _audioDao;
      }
    }
  }
}
