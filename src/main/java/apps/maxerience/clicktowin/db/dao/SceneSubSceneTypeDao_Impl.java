/*
 * Keeps the scene type and sub-scene type tables: it inserts one row at a time, empties either
 * table, and reads rows back whole, by a list of ids or codes, or by code. Each public method is a
 * suspending call whose work is a Callable handed to CoroutinesRoom.execute, which resumes the
 * continuation with the Callable's return value. Writes go through an insertion adapter or the
 * shared-statement helper __execute, each inside a transaction. Reads build a RoomSQLiteQuery and
 * pass it to __querySceneTypes or __querySubSceneTypes, where the single flag decides whether a
 * list or one row comes back. The SQL text is fixed except for the IN lists, which are sized to
 * the caller's array.
 */
package apps.maxerience.clicktowin.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import apps.maxerience.clicktowin.db.entity.SceneTypeData;
import apps.maxerience.clicktowin.db.entity.SubSceneTypeData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for tblSceneType and tblSubSceneType. Writes run inside their own transaction on Room's
 * coroutine executor, and reads return fully built lists.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SceneSubSceneTypeDao_Impl implements SceneSubSceneTypeDao {
  // Every adapter, statement and CoroutinesRoom call below uses this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SceneTypeData> __insertionAdapterOfSceneTypeData;

  private final EntityInsertionAdapter<SubSceneTypeData> __insertionAdapterOfSubSceneTypeData;

  // Both delete statements take no arguments and empty a whole table; each is compiled once and
  // reused through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSceneTypes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSubSceneTypes;

  public SceneSubSceneTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSceneTypeData = new EntityInsertionAdapter<SceneTypeData>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 goes in as NULL, so SQLite assigns a fresh key. A row with the same code is
        // replaced, because code is unique.
        return "INSERT OR REPLACE INTO `tblSceneType` (`code`,`category`,`otherLanguage`,`isRequired`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneTypeData value) {
        // Positions follow the column list in createQuery, with id last so that nullif can wrap
        // it.
        stmt.bindLong(1, value.getCode());
        // A null string is bound as SQL NULL rather than passed to bindString.
        if (value.getCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategory());
        }
        if (value.getOtherLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOtherLanguage());
        }
        // The boolean is stored as 1 or 0, and __querySceneTypes turns any nonzero value back into
        // true.
        final int _tmp = value.isRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getId());
      }
    };
    this.__insertionAdapterOfSubSceneTypeData = new EntityInsertionAdapter<SubSceneTypeData>(__db) {
      @Override
      public String createQuery() {
        // The key is code, so a sub-scene with a known code is replaced.
        return "INSERT OR REPLACE INTO `tblSubSceneType` (`subSceneId`,`code`,`name`,`captureCount`,`otherLanguage`,`sceneTypeCode`,`sceneTypeName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubSceneTypeData value) {
        // No nullif applies in this table, so a subSceneId of 0 is stored as 0.
        stmt.bindLong(1, value.getSubSceneId());
        stmt.bindLong(2, value.getCode());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getCaptureCount());
        if (value.getOtherLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOtherLanguage());
        }
        stmt.bindLong(6, value.getSceneTypeCode());
        if (value.getSceneTypeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSceneTypeName());
        }
      }
    };
    this.__preparedStmtOfDeleteSceneTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblSceneType";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSubSceneTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblSubSceneType";
        return _query;
      }
    };
  }

  @Override
  public Object insertSceneType(final SceneTypeData sceneTypeData,
      Continuation<? super Long> continuation) {
    // The true argument tells CoroutinesRoom that this call uses a transaction, and the Callable
    // also opens its own.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // This is the row id SQLite reports for the insert; Room hands it to the continuation as
          // a Long.
          final long _result = __insertionAdapterOfSceneTypeData.insertAndReturnId(sceneTypeData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSubSceneType(final SubSceneTypeData subSceneTypeData,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfSubSceneTypeData.insertAndReturnId(subSceneTypeData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSceneTypes(Continuation<? super Unit> continuation) {
    // This empties only tblSceneType; tblSubSceneType keeps its rows until deleteSubSceneTypes
    // runs.
    return __execute(__preparedStmtOfDeleteSceneTypes, continuation);
  }

  @Override
  public Object deleteSubSceneTypes(Continuation<? super Unit> continuation) {
    return __execute(__preparedStmtOfDeleteSubSceneTypes, continuation);
  }

  /**
   * Runs a shared statement with no arguments in its own transaction; the statement is released
   * on every path.
   */
  private Object __execute(final SharedSQLiteStatement __preparedStmt,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside the Callable, so it is taken and released on the thread
        // that runs the work, and it is released after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmt.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // A Kotlin suspend function that returns Unit resumes with Unit.INSTANCE.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmt.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getSceneTypes(Continuation<? super List<SceneTypeData>> continuation) {
    final String _sql = "SELECT * FROM tblSceneType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __querySceneTypes(_statement, false, continuation);
  }

  @Override
  public Object getSubScene(final int[] subSceneIds,
      Continuation<? super List<SceneTypeData>> continuation) {
    // One placeholder per id; an empty array gives "IN ()", which matches no rows.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tblSceneType WHERE id IN (");
    final int _inputSize = subSceneIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Example: subSceneIds {3, 7} gives "SELECT * FROM tblSceneType WHERE id IN (?,?)" with two
    // arguments, 3 bound at index 1 and 7 at index 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : subSceneIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // With single false, the caller gets every matching row as a list, in the order SQLite returns
    // them.
    return __querySceneTypes(_statement, false, continuation);
  }

  @Override
  public Object getSceneType(final int sceneTypeCode,
      Continuation<? super SceneTypeData> continuation) {
    final String _sql = "SELECT * FROM tblSceneType WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sceneTypeCode);
    // The first row, or null when no scene type has the code.
    return __querySceneTypes(_statement, true, continuation);
  }

  @Override
  public Object getSceneSubSceneTypes(final String sceneTypeName, final int[] subSceneIds,
      Continuation<? super List<SubSceneTypeData>> continuation) {
    // sceneTypeName is a single value, bound first; the ids follow from the second placeholder.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tblSubSceneType WHERE sceneTypeCode IN (");
    _stringBuilder.append("?");
    _stringBuilder.append(")  AND code IN (");
    final int _inputSize = subSceneIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Example: a name with ids {4, 5, 6} gives "sceneTypeCode IN (?)  AND code IN (?,?,?)" with
    // four arguments: the name at 1 and the ids at 2 to 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null name binds SQL NULL, and "IN (NULL)" matches no row, so the result is then an empty
    // list.
    if (sceneTypeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sceneTypeName);
    }
    _argIndex = 2;
    for (int _item : subSceneIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return __querySubSceneTypes(_statement, false, continuation);
  }

  @Override
  public Object getSubSceneType(final int sceneTypeCode, final int subSceneCode,
      Continuation<? super SubSceneTypeData> continuation) {
    // Both codes must match; if several rows do, single mode keeps only the first row SQLite
    // returns.
    final String _sql = "SELECT * FROM tblSubSceneType WHERE sceneTypeCode = ? AND code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sceneTypeCode);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subSceneCode);
    return __querySubSceneTypes(_statement, true, continuation);
  }

  /**
   * Reads tblSceneType rows: the whole list, or with single only the first row (null if none).
   * The cursor is closed and the pooled query released even if reading a row throws.
   */
  private Object __querySceneTypes(final RoomSQLiteQuery _statement, final boolean single,
      Continuation<?> continuation) {
    // false marks a read that needs no transaction. The same helper serves List and single-row
    // continuations through the cast on the continuation, so the single flag must match what the
    // caller's continuation expects.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfOtherLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "otherLanguage");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized to the row count even in single mode, where it is never returned.
          final List<SceneTypeData> _result = new ArrayList<SceneTypeData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SceneTypeData _item;
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpOtherLanguage;
            if (_cursor.isNull(_cursorIndexOfOtherLanguage)) {
              _tmpOtherLanguage = null;
            } else {
              _tmpOtherLanguage = _cursor.getString(_cursorIndexOfOtherLanguage);
            }
            final boolean _tmpIsRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            _tmpIsRequired = _tmp != 0;
            _item = new SceneTypeData(_tmpCode,_tmpCategory,_tmpOtherLanguage,_tmpIsRequired);
            // id is outside the constructor, so it is set after the row is built.
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            // Returning from inside the try still runs the finally, so the cursor is closed and
            // the query released after the first row.
            if (single) {
              return _item;
            }
            _result.add(_item);
          }
          // Reaching this line in single mode means no row matched, so the continuation resumes
          // with null; otherwise it gets the list, which may be empty.
          return single ? null : _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, (Continuation<Object>) continuation);
  }

  /**
   * Reads tblSubSceneType rows: the whole list, or with single only the first row (null if none).
   */
  private Object __querySubSceneTypes(final RoomSQLiteQuery _statement, final boolean single,
      Continuation<?> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        // The cursor is handled as in __querySceneTypes: it is closed and the query released in
        // the finally, including after the early return of the first row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "subSceneId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCaptureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "captureCount");
          final int _cursorIndexOfOtherLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "otherLanguage");
          final int _cursorIndexOfSceneTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneTypeCode");
          final int _cursorIndexOfSceneTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneTypeName");
          final List<SubSceneTypeData> _result = new ArrayList<SubSceneTypeData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubSceneTypeData _item;
            final int _tmpSubSceneId;
            _tmpSubSceneId = _cursor.getInt(_cursorIndexOfSubSceneId);
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpCaptureCount;
            _tmpCaptureCount = _cursor.getInt(_cursorIndexOfCaptureCount);
            final String _tmpOtherLanguage;
            if (_cursor.isNull(_cursorIndexOfOtherLanguage)) {
              _tmpOtherLanguage = null;
            } else {
              _tmpOtherLanguage = _cursor.getString(_cursorIndexOfOtherLanguage);
            }
            final int _tmpSceneTypeCode;
            _tmpSceneTypeCode = _cursor.getInt(_cursorIndexOfSceneTypeCode);
            final String _tmpSceneTypeName;
            if (_cursor.isNull(_cursorIndexOfSceneTypeName)) {
              _tmpSceneTypeName = null;
            } else {
              _tmpSceneTypeName = _cursor.getString(_cursorIndexOfSceneTypeName);
            }
            // Every field goes through the constructor here, so no setter call follows, unlike the
            // id of SceneTypeData.
            _item = new SubSceneTypeData(_tmpSubSceneId,_tmpCode,_tmpName,_tmpCaptureCount,_tmpOtherLanguage,_tmpSceneTypeCode,_tmpSceneTypeName);
            if (single) {
              return _item;
            }
            _result.add(_item);
          }
          return single ? null : _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, (Continuation<Object>) continuation);
  }

  // None are needed: booleans are converted inline to 1 or 0, and every other column is an int or
  // a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
