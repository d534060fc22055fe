/*
 * Room's implementation of the app database: it builds the open helper that creates, checks and
 * migrates the one table tiktok_download, hands that table to the invalidation tracker, and lazily
 * creates one DAO shared by all callers. On open, RoomOpenHelper compares the stored identity hash
 * and schema version 5 with the ones given here before the table is used.
 */
package com.downloader.videotiktok.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Room database for AppDatabase: the table tiktok_download that VideoTikTokDao_Impl uses.
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so that a DAO published under the lock in managerDao is seen whole by threads that
  // read it without the lock.
  private volatile VideoTikTokDao _videoTikTokDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // idFile is an autoincrementing primary key; pathFile and urlFile may be null, and
        // timeFile may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tiktok_download` (`pathFile` TEXT, `urlFile` TEXT, `timeFile` INTEGER NOT NULL, `idFile` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that later opens compare with the hash passed to
        // RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '305fc429f378012b6f42f9ca27f9095e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the app table is dropped; each registered callback then hears of the destructive
        // migration on the same database.
        _db.execSQL("DROP TABLE IF EXISTS `tiktok_download`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened database and starts the invalidation tracker before the registered
        // callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTiktokDownload = new HashMap<String, TableInfo.Column>(4);
        // Each Column gives the name, the SQLite type, the not-null flag, the position in the
        // primary key (0 for none) and the default value; idFile is the only key column, at
        // position 1.
        _columnsTiktokDownload.put("pathFile", new TableInfo.Column("pathFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiktokDownload.put("urlFile", new TableInfo.Column("urlFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiktokDownload.put("timeFile", new TableInfo.Column("timeFile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiktokDownload.put("idFile", new TableInfo.Column("idFile", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTiktokDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTiktokDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTiktokDownload = new TableInfo("tiktok_download", _columnsTiktokDownload, _foreignKeysTiktokDownload, _indicesTiktokDownload);
        final TableInfo _existingTiktokDownload = TableInfo.read(_db, "tiktok_download");
        // Any difference in columns, types, nullability, keys or indices fails validation, and the
        // message shows both the expected and the found layout.
        if (! _infoTiktokDownload.equals(_existingTiktokDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "tiktok_download(com.downloader.videotiktok.model.ItemVideo).\n"
                  + " Expected:\n" + _infoTiktokDownload + "\n"
                  + " Found:\n" + _existingTiktokDownload);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "305fc429f378012b6f42f9ca27f9095e", "305fc429f378012b6f42f9ca27f9095e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tiktok_download is watched, with no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tiktok_download");
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread, where the delete, checkpoint and VACUUM below would block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tiktok_download`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed: the checkpoint folds the write-ahead log into the main
      // file, and VACUUM is skipped while an outer transaction is still open, because SQLite
      // cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO lists the converter classes it needs, so Room can check that they were supplied to
    // the builder.
    _typeConvertersMap.put(VideoTikTokDao.class, VideoTikTokDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations exist, so schema changes rely on whatever the builder is given.
    return Arrays.asList();
  }

  @Override
  public VideoTikTokDao managerDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from creating two DAOs.
    if (_videoTikTokDao != null) {
      return _videoTikTokDao;
    } else {
      synchronized(this) {
        if(_videoTikTokDao == null) {
          _videoTikTokDao = new VideoTikTokDao_Impl(this);
        }
        return _videoTikTokDao;
      }
    }
  }
}
