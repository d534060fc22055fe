/*
 * Stores and queries records of downloaded videos in the SQLite table tiktok_download through
 * Room. Each ItemVideo is one row with pathFile, urlFile, timeFile and idFile columns. Writes run
 * inside a transaction on the shared RoomDatabase and either commit together or roll back. Delete
 * and rename reuse pooled SharedSQLiteStatements that must be released after each use. getListPath
 * and getPath return LiveData that reruns its query whenever the table is invalidated, while
 * findFilePath and findFileId query once on the calling thread and return null when no row
 * matches.
 */
package com.downloader.videotiktok.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.downloader.videotiktok.model.ItemVideo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class VideoTikTokDao_Impl implements VideoTikTokDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert statement and binds each ItemVideo's four fields into it; the conflict
   * handling is in the SQL text.
   */
  private final EntityInsertionAdapter<ItemVideo> __insertionAdapterOfItemVideo;

  private final SharedSQLiteStatement __preparedStmtOfDelPathFile;

  private final SharedSQLiteStatement __preparedStmtOfRenameFile;

  public VideoTikTokDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemVideo = new EntityInsertionAdapter<ItemVideo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE keeps a row that conflicts on a key, as the DAO's IGNORE strategy
        // says. nullif makes an idFile of 0 insert as NULL rather than 0.
        return "INSERT OR IGNORE INTO `tiktok_download` (`pathFile`,`urlFile`,`timeFile`,`idFile`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemVideo value) {
        // A null path or URL is stored as SQL NULL; timeFile and idFile are primitives and are
        // always bound as numbers.
        if (value.getPathFile() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPathFile());
        }
        if (value.getUrlFile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrlFile());
        }
        stmt.bindLong(3, value.getTimeFile());
        stmt.bindLong(4, value.getIdFile());
      }
    };
    this.__preparedStmtOfDelPathFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tiktok_download WHERE idFile =?";
        return _query;
      }
    };
    this.__preparedStmtOfRenameFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tiktok_download SET pathFile =?  WHERE pathFile =?";
        return _query;
      }
    };
  }

  @Override
  public void saveFilePath(final ItemVideo path) {
    // Each blocking write and find here first checks that it is not running inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemVideo.insert(path);
      // This is reached only if the insert did not throw; otherwise endTransaction in finally
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveListFilePath(final List<ItemVideo> listFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so an exception partway through rolls back the rows
      // already inserted by this call; rows skipped by the conflict rule do not throw.
      __insertionAdapterOfItemVideo.insert(listFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delPathFile(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelPathFile.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction opens; an id with no matching row deletes nothing and
    // raises no error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement to its shared slot even when the delete throws,
      // so a later call can acquire it again.
      __preparedStmtOfDelPathFile.release(_stmt);
    }
  }

  @Override
  public void renameFile(final String oldName, final String newName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRenameFile.acquire();
    int _argIndex = 1;
    // Parameter 1 is the SET value and parameter 2 the WHERE value, so the arguments bind in the
    // reverse of the method's order: renameFile("a.mp4", "b.mp4") sets pathFile to b.mp4 on every
    // row whose pathFile is a.mp4.
    if (newName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newName);
    }
    _argIndex = 2;
    // A null oldName binds NULL, and pathFile = NULL is never true in SQL, so no row is updated.
    if (oldName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRenameFile.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ItemVideo>> getListPath() {
    final String _sql = "SELECT * FROM tiktok_download";
    // The statement is acquired once and reused on every rerun of the callable below, so it is not
    // released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observers are queried again whenever tiktok_download changes; the false argument runs the
    // query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tiktok_download"}, false, new Callable<List<ItemVideo>>() {
      @Override
      public List<ItemVideo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPathFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pathFile");
          final int _cursorIndexOfUrlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "urlFile");
          final int _cursorIndexOfTimeFile = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFile");
          final int _cursorIndexOfIdFile = CursorUtil.getColumnIndexOrThrow(_cursor, "idFile");
          // Sized to the row count; an empty table gives an empty list, never null.
          final List<ItemVideo> _result = new ArrayList<ItemVideo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemVideo _item;
            final String _tmpPathFile;
            if (_cursor.isNull(_cursorIndexOfPathFile)) {
              _tmpPathFile = null;
            } else {
              _tmpPathFile = _cursor.getString(_cursorIndexOfPathFile);
            }
            final String _tmpUrlFile;
            if (_cursor.isNull(_cursorIndexOfUrlFile)) {
              _tmpUrlFile = null;
            } else {
              _tmpUrlFile = _cursor.getString(_cursorIndexOfUrlFile);
            }
            final long _tmpTimeFile;
            _tmpTimeFile = _cursor.getLong(_cursorIndexOfTimeFile);
            final int _tmpIdFile;
            _tmpIdFile = _cursor.getInt(_cursorIndexOfIdFile);
            _item = new ItemVideo(_tmpPathFile,_tmpUrlFile,_tmpTimeFile,_tmpIdFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage-collected, because the LiveData may rerun the
        // query at any time before that.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ItemVideo> getPath(final int id) {
    final String _sql = "SELECT * FROM tiktok_download WHERE idFile =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tiktok_download"}, false, new Callable<ItemVideo>() {
      @Override
      public ItemVideo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPathFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pathFile");
          final int _cursorIndexOfUrlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "urlFile");
          final int _cursorIndexOfTimeFile = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFile");
          final int _cursorIndexOfIdFile = CursorUtil.getColumnIndexOrThrow(_cursor, "idFile");
          final ItemVideo _result;
          // Only the first matching row is read; with no match the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpPathFile;
            if (_cursor.isNull(_cursorIndexOfPathFile)) {
              _tmpPathFile = null;
            } else {
              _tmpPathFile = _cursor.getString(_cursorIndexOfPathFile);
            }
            final String _tmpUrlFile;
            if (_cursor.isNull(_cursorIndexOfUrlFile)) {
              _tmpUrlFile = null;
            } else {
              _tmpUrlFile = _cursor.getString(_cursorIndexOfUrlFile);
            }
            final long _tmpTimeFile;
            _tmpTimeFile = _cursor.getLong(_cursorIndexOfTimeFile);
            final int _tmpIdFile;
            _tmpIdFile = _cursor.getInt(_cursorIndexOfIdFile);
            _result = new ItemVideo(_tmpPathFile,_tmpUrlFile,_tmpTimeFile,_tmpIdFile);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ItemVideo findFilePath(final String pathFile) {
    final String _sql = "SELECT * FROM tiktok_download WHERE pathFile=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pathFile binds NULL, which equals nothing in SQL, so the method returns null.
    if (pathFile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pathFile);
    }
    __db.assertNotSuspendingTransaction();
    // Blocks the calling thread for the query, unlike the LiveData methods above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPathFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pathFile");
      final int _cursorIndexOfUrlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "urlFile");
      final int _cursorIndexOfTimeFile = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFile");
      final int _cursorIndexOfIdFile = CursorUtil.getColumnIndexOrThrow(_cursor, "idFile");
      final ItemVideo _result;
      if(_cursor.moveToFirst()) {
        final String _tmpPathFile;
        if (_cursor.isNull(_cursorIndexOfPathFile)) {
          _tmpPathFile = null;
        } else {
          _tmpPathFile = _cursor.getString(_cursorIndexOfPathFile);
        }
        final String _tmpUrlFile;
        if (_cursor.isNull(_cursorIndexOfUrlFile)) {
          _tmpUrlFile = null;
        } else {
          _tmpUrlFile = _cursor.getString(_cursorIndexOfUrlFile);
        }
        final long _tmpTimeFile;
        _tmpTimeFile = _cursor.getLong(_cursorIndexOfTimeFile);
        final int _tmpIdFile;
        _tmpIdFile = _cursor.getInt(_cursorIndexOfIdFile);
        _result = new ItemVideo(_tmpPathFile,_tmpUrlFile,_tmpTimeFile,_tmpIdFile);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after its single use, since nothing reruns this query.
      _statement.release();
    }
  }

  @Override
  public ItemVideo findFileId(final int idFile) {
    final String _sql = "SELECT * FROM tiktok_download WHERE idFile=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idFile);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPathFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pathFile");
      final int _cursorIndexOfUrlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "urlFile");
      final int _cursorIndexOfTimeFile = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFile");
      final int _cursorIndexOfIdFile = CursorUtil.getColumnIndexOrThrow(_cursor, "idFile");
      final ItemVideo _result;
      // If several rows share the id, only the first one returned is used; no row gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpPathFile;
        if (_cursor.isNull(_cursorIndexOfPathFile)) {
          _tmpPathFile = null;
        } else {
          _tmpPathFile = _cursor.getString(_cursorIndexOfPathFile);
        }
        final String _tmpUrlFile;
        if (_cursor.isNull(_cursorIndexOfUrlFile)) {
          _tmpUrlFile = null;
        } else {
          _tmpUrlFile = _cursor.getString(_cursorIndexOfUrlFile);
        }
        final long _tmpTimeFile;
        _tmpTimeFile = _cursor.getLong(_cursorIndexOfTimeFile);
        final int _tmpIdFile;
        _tmpIdFile = _cursor.getInt(_cursorIndexOfIdFile);
        _result = new ItemVideo(_tmpPathFile,_tmpUrlFile,_tmpTimeFile,_tmpIdFile);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the ItemVideo columns need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
