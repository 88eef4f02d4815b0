/*
 * Reads and writes rows of the tblSceneData table through Room, mapping each of its fifteen
 * columns to and from a SceneData object. The constructor builds one insert adapter, one delete
 * adapter and one update adapter keyed by id, plus six reusable SQL statements. Write methods bind
 * values into these and run them inside a transaction. Read methods take a pooled query per call,
 * walk the cursor, and either rebuild SceneData objects or read a single number. Every DAO method
 * is a suspending call routed through CoroutinesRoom.execute, so the caller gets its result
 * through the Continuation, and the returned Object is either that result or the coroutine
 * suspension marker.
 */
package apps.maxerience.clicktowin.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import apps.maxerience.clicktowin.db.entity.SceneData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements SceneDataDao against the single RoomDatabase given to the constructor. It holds no
 * row data, only that database handle and the statement helpers built once in the constructor,
 * which every method call reuses.
 */
@SuppressWarnings("unchecked")
public final class SceneDataDao_Impl implements SceneDataDao {
  /**
   * Database that every adapter, shared statement and pooled query in this class runs against; it
   * also supplies the beginTransaction, setTransactionSuccessful and endTransaction calls used by
   * the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for a whole SceneData; only insert uses it.
   */
  private final EntityInsertionAdapter<SceneData> __insertionAdapterOfSceneData;

  /**
   * Deletes by primary key only, because its bind step reads just the id of the SceneData it is
   * given.
   */
  private final EntityDeletionOrUpdateAdapter<SceneData> __deletionAdapterOfSceneData;

  /**
   * Rewrites all fifteen columns of the row whose id equals the given object's id.
   */
  private final EntityDeletionOrUpdateAdapter<SceneData> __updateAdapterOfSceneData;

  /**
   * Reusable DELETE keyed on sceneUid, used by delete(String).
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable DELETE keyed on the outletCode and assetCode pair, used by the two-argument delete;
   * the _1 suffix only separates it from the sceneUid version above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  /**
   * Reusable DELETE keyed on assetCode alone, so it removes matching rows under every outlet.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetScene;

  /**
   * Sets isUploaded to 0 and isDeleted to 1 together for one sceneUid. The row stays in the table
   * and afterwards matches getDeletedScene.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSceneDeleted;

  /**
   * Sets isUploaded to 1 for one sceneUid and touches no other column.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSceneFailed;

  /**
   * Writes a caller-chosen isUploaded value for one sceneUid, with the value in the first
   * placeholder and the sceneUid in the second.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsUploaded;

  /**
   * Only stores the database and creates the helper objects. Each adapter and
   * SharedSQLiteStatement compiles its SQL lazily, the first time it is acquired, so no SQL runs
   * here.
   */
  public SceneDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter whose bind step fills all fifteen placeholders from one SceneData.
    this.__insertionAdapterOfSceneData = new EntityInsertionAdapter<SceneData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns the key; any other id is
        // inserted as given. OR ABORT makes a clash with an existing key throw instead of
        // replacing the row. Example: a SceneData with id 0 gets a fresh id, while one with id 12
        // is stored as 12, or throws if 12 already exists.
        return "INSERT OR ABORT INTO `tblSceneData` (`id`,`sceneUid`,`sessionUid`,`outletCode`,`assetCode`,`assetDetails`,`sceneCapturedTime`,`sceneTypeId`,`subSceneTypeId`,`imageCount`,`sensorFilePath`,`surveyStatus`,`isUploaded`,`isDeleted`,`coolerId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneData value) {
        // Placeholder numbers follow the column list in the query, 1 for id through 15 for
        // coolerId. Reordering one side without the other shifts values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Nullable text fields bind SQL NULL explicitly, because bindString rejects a null Java
        // string.
        if (value.getSceneUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSceneUid());
        }
        if (value.getSessionUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionUid());
        }
        if (value.getOutletCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOutletCode());
        }
        if (value.getAssetCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssetCode());
        }
        if (value.getAssetDetails() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssetDetails());
        }
        // Numeric fields are bound with no null check, so they always reach the row as numbers.
        stmt.bindLong(7, value.getSceneCapturedTime());
        stmt.bindLong(8, value.getSceneTypeId());
        // The getter getSubSceneType feeds the subSceneTypeId column, and the read methods map
        // that column back into the same constructor slot.
        stmt.bindLong(9, value.getSubSceneType());
        stmt.bindLong(10, value.getImageCount());
        if (value.getSensorDataFilePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSensorDataFilePath());
        }
        stmt.bindLong(12, value.getSurveyStatus());
        // isUploaded and isDeleted are bound as integers, which is what the numeric comparisons in
        // the queries below, such as isUploaded < 2, rely on.
        stmt.bindLong(13, value.isUploaded());
        stmt.bindLong(14, value.isDeleted());
        stmt.bindLong(15, value.getCoolerId());
      }
    };
    // Delete adapter: one placeholder, filled from the entity's id.
    this.__deletionAdapterOfSceneData = new EntityDeletionOrUpdateAdapter<SceneData>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so a SceneData with stale other fields still deletes the stored
        // row. If no row has that id, nothing is removed and no error is raised.
        return "DELETE FROM `tblSceneData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: sixteen placeholders, fifteen for SET and one for WHERE.
    this.__updateAdapterOfSceneData = new EntityDeletionOrUpdateAdapter<SceneData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement's change, rather than
        // skipping or replacing the row.
        return "UPDATE OR ABORT `tblSceneData` SET `id` = ?,`sceneUid` = ?,`sessionUid` = ?,`outletCode` = ?,`assetCode` = ?,`assetDetails` = ?,`sceneCapturedTime` = ?,`sceneTypeId` = ?,`subSceneTypeId` = ?,`imageCount` = ?,`sensorFilePath` = ?,`surveyStatus` = ?,`isUploaded` = ?,`isDeleted` = ?,`coolerId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneData value) {
        // Index 1 sets id to the object's own id, and index 16 uses the same id in the WHERE
        // clause, so the key is rewritten to its current value and the row never moves.
        stmt.bindLong(1, value.getId());
        if (value.getSceneUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSceneUid());
        }
        if (value.getSessionUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionUid());
        }
        if (value.getOutletCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOutletCode());
        }
        if (value.getAssetCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssetCode());
        }
        if (value.getAssetDetails() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssetDetails());
        }
        stmt.bindLong(7, value.getSceneCapturedTime());
        stmt.bindLong(8, value.getSceneTypeId());
        stmt.bindLong(9, value.getSubSceneType());
        stmt.bindLong(10, value.getImageCount());
        if (value.getSensorDataFilePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSensorDataFilePath());
        }
        stmt.bindLong(12, value.getSurveyStatus());
        stmt.bindLong(13, value.isUploaded());
        stmt.bindLong(14, value.isDeleted());
        stmt.bindLong(15, value.getCoolerId());
        // WHERE-clause id. It must equal the value bound at index 1; a different value there would
        // move the row to a new key.
        stmt.bindLong(16, value.getId());
      }
    };
    // Shared DELETE statement; it removes every row with the bound sceneUid, not only the first.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblSceneData WHERE sceneUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so the same assetCode under another outletCode is left alone.
        final String _query = "DELETE FROM tblSceneData WHERE outletCode = ? AND assetCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAssetScene = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the statement above, there is no outletCode condition.
        final String _query = "DELETE FROM tblSceneData WHERE assetCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetSceneDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both columns change in one statement, so no reader ever sees only one of them changed.
        final String _query = "UPDATE tblSceneData SET isUploaded = 0, isDeleted = 1 WHERE sceneUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetSceneFailed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only isUploaded changes; isDeleted and surveyStatus keep their values.
        final String _query = "UPDATE tblSceneData SET isUploaded = 1 WHERE sceneUid =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsUploaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is value first, then sceneUid, the reverse of updateIsUploaded's
        // parameter order.
        final String _query = "UPDATE tblSceneData SET isUploaded = ? WHERE sceneUid = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the insert as a write and resumes the caller with the new row's id as a Long. Passing
   * true to CoroutinesRoom.execute marks the work as a transaction, so Room runs it on its
   * transaction dispatcher, or directly when the caller is already inside a Room transaction.
   */
  @Override
  public Object insert(final SceneData sceneData, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction makes the insert all-or-nothing. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
        // insert back.
        __db.beginTransaction();
        try {
          // Returns the rowid SQLite reports for the new row, which is how a caller learns the key
          // assigned for an id of 0.
          final Long _result = __insertionAdapterOfSceneData.insertAndReturnId(sceneData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row with the entity's id inside its own transaction and resumes with Unit.
   */
  @Override
  public Object delete(final SceneData sceneData, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, and that number is dropped here, so callers
          // cannot tell whether the id existed.
          __deletionAdapterOfSceneData.handle(sceneData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Overwrites the stored row with the entity's current field values, matched by id, inside its
   * own transaction.
   */
  @Override
  public Object update(final SceneData sceneData, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As in delete, the affected-row count from handle is discarded. Updating an id that is
          // not stored changes nothing and reports nothing.
          __updateAdapterOfSceneData.handle(sceneData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes all rows with the given sceneUid, using the shared compiled statement instead of
   * building SQL per call.
   */
  @Override
  public Object delete(final String sceneUid, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement if it is free, and otherwise a fresh
        // one. The matching release in the finally block has to run on every path, or the shared
        // one stays marked as in use and later calls keep compiling new statements.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null sceneUid binds SQL NULL. Because sceneUid = NULL is never true in SQL, that call
        // deletes nothing.
        if (sceneUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sceneUid);
        }
        // Binding happens before the transaction starts. The transaction wraps only the execution,
        // and a thrown error rolls it back.
        __db.beginTransaction();
        try {
          // Returns the number of rows removed, which is ignored; zero matches is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the statement goes back to the shared slot even when
          // executeUpdateDelete throws.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes the rows that match both outletCode and assetCode. Example: with rows (A, X) and (B,
   * X), the arguments A and X leave only (B, X).
   */
  @Override
  public Object delete(final String outletCode, final String assetCode,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
        int _argIndex = 1;
        if (outletCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, outletCode);
        }
        // _argIndex is set by hand for each placeholder; the second ? in the query is assetCode.
        _argIndex = 2;
        // A null for either argument binds NULL and matches no row, which makes the whole call a
        // no-op.
        if (assetCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, assetCode);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete_1.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes every row with this assetCode, whatever its outlet or session. Example: rows (A, X)
   * and (B, X) both go for argument X.
   */
  @Override
  public Object deleteAssetScene(final String assetCode, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetScene.acquire();
        int _argIndex = 1;
        if (assetCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, assetCode);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAssetScene.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Marks a scene instead of removing it. The row keeps all its data, isDeleted becomes 1 and
   * isUploaded 0, which is exactly the pair getDeletedScene looks for. The row also drops out of
   * every query that filters on isDeleted = 0.
   */
  @Override
  public Object setSceneDeleted(final String sceneUid, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSceneDeleted.acquire();
        int _argIndex = 1;
        if (sceneUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sceneUid);
        }
        __db.beginTransaction();
        try {
          // Updates every row with this sceneUid; a null or unknown sceneUid updates none.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetSceneDeleted.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets isUploaded to 1 for the matching rows. Since 1 is below 2, such a row still passes the
   * isUploaded < 2 filters of getPendingScene, getAllPendingScene and getFinishScene, and it no
   * longer matches getDeletedScene.
   */
  @Override
  public Object setSceneFailed(final String sceneUid, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSceneFailed.acquire();
        int _argIndex = 1;
        if (sceneUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sceneUid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetSceneFailed.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes any int into isUploaded with no range check. The reads compare this column with 0, 2
   * and 3. For example, 2 takes a row out of getPendingScene and getFinishScene but keeps it in
   * getNotUploadedSceneCount. A value of 3 also takes it out of that count and, when surveyStatus
   * is 1, makes it visible to isSessionFinishUploaded.
   */
  @Override
  public Object updateIsUploaded(final String sceneUid, final int isUploaded,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsUploaded.acquire();
        int _argIndex = 1;
        // isUploaded fills the first placeholder (SET) and sceneUid the second (WHERE), the
        // reverse of the parameter order.
        _stmt.bindLong(_argIndex, isUploaded);
        _argIndex = 2;
        if (sceneUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sceneUid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIsUploaded.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Looks up a scene by sceneUid and resumes with the first row the cursor yields, or null when
   * none matches. There is no isDeleted filter, so a scene marked by setSceneDeleted is still
   * returned. Without ORDER BY, if several rows share the sceneUid, which one comes back is left
   * to SQLite.
   */
  @Override
  public Object getSceneData(final String sceneUid, Continuation<? super SceneData> continuation) {
    final String _sql = "SELECT * FROM tblSceneData WHERE sceneUid = ?";
    // The query object comes from Room's pool, sized for one argument. It is bound here, before
    // the work is dispatched, and goes back to the pool in the finally block inside call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sceneUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sceneUid);
    }
    // The signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled; the DBUtil.query call inside is given null instead.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a read, so Room runs the callable on its query dispatcher without opening a
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SceneData>() {
      @Override
      public SceneData call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor into memory first. Rows are read
        // straight from this cursor, which is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per call. getColumnIndexOrThrow throws if
          // the result lacks a named column, for example after a column is renamed in the table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSceneUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneUid");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
          final int _cursorIndexOfAssetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCode");
          final int _cursorIndexOfAssetDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "assetDetails");
          final int _cursorIndexOfSceneCapturedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneCapturedTime");
          final int _cursorIndexOfSceneTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneTypeId");
          final int _cursorIndexOfSubSceneType = CursorUtil.getColumnIndexOrThrow(_cursor, "subSceneTypeId");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfSensorDataFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorFilePath");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStatus");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCoolerId = CursorUtil.getColumnIndexOrThrow(_cursor, "coolerId");
          final SceneData _result;
          // Only the first row is read. moveToFirst returns false on an empty result, and that
          // case becomes the null result.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read as an int, to match the int that the SceneData constructor takes, even
            // though insert reports new ids as a Long.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSceneUid;
            // Text columns check isNull first, so a stored NULL becomes a Java null.
            if (_cursor.isNull(_cursorIndexOfSceneUid)) {
              _tmpSceneUid = null;
            } else {
              _tmpSceneUid = _cursor.getString(_cursorIndexOfSceneUid);
            }
            final String _tmpSessionUid;
            if (_cursor.isNull(_cursorIndexOfSessionUid)) {
              _tmpSessionUid = null;
            } else {
              _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
            }
            final String _tmpOutletCode;
            if (_cursor.isNull(_cursorIndexOfOutletCode)) {
              _tmpOutletCode = null;
            } else {
              _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
            }
            final String _tmpAssetCode;
            if (_cursor.isNull(_cursorIndexOfAssetCode)) {
              _tmpAssetCode = null;
            } else {
              _tmpAssetCode = _cursor.getString(_cursorIndexOfAssetCode);
            }
            final String _tmpAssetDetails;
            if (_cursor.isNull(_cursorIndexOfAssetDetails)) {
              _tmpAssetDetails = null;
            } else {
              _tmpAssetDetails = _cursor.getString(_cursorIndexOfAssetDetails);
            }
            // Numeric columns are read without a null check. An Android cursor returns 0 from
            // getInt or getLong on a stored NULL, so such a value arrives as 0.
            final long _tmpSceneCapturedTime;
            _tmpSceneCapturedTime = _cursor.getLong(_cursorIndexOfSceneCapturedTime);
            final int _tmpSceneTypeId;
            _tmpSceneTypeId = _cursor.getInt(_cursorIndexOfSceneTypeId);
            final int _tmpSubSceneType;
            // subSceneTypeId feeds the constructor slot that insert and update read through
            // getSubSceneType.
            _tmpSubSceneType = _cursor.getInt(_cursorIndexOfSubSceneType);
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final String _tmpSensorDataFilePath;
            if (_cursor.isNull(_cursorIndexOfSensorDataFilePath)) {
              _tmpSensorDataFilePath = null;
            } else {
              _tmpSensorDataFilePath = _cursor.getString(_cursorIndexOfSensorDataFilePath);
            }
            final int _tmpSurveyStatus;
            _tmpSurveyStatus = _cursor.getInt(_cursorIndexOfSurveyStatus);
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final int _tmpCoolerId;
            _tmpCoolerId = _cursor.getInt(_cursorIndexOfCoolerId);
            // Argument order here must match both the SceneData constructor and the column order
            // used by the bind methods, or values land in the wrong fields.
            _result = new SceneData(_tmpId,_tmpSceneUid,_tmpSessionUid,_tmpOutletCode,_tmpAssetCode,_tmpAssetDetails,_tmpSceneCapturedTime,_tmpSceneTypeId,_tmpSubSceneType,_tmpImageCount,_tmpSensorDataFilePath,_tmpSurveyStatus,_tmpIsUploaded,_tmpIsDeleted,_tmpCoolerId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen on both the normal path and
          // the exception path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Finds a non-deleted scene for one session, asset and survey status, and resumes with the first
   * row or null. Example: for sessionUid S, assetCode X and surveyStatus 0, a row (S, X, 0,
   * isDeleted 1) is skipped and (S, X, 0, isDeleted 0) is returned. With no ORDER BY, the choice
   * among several matches is left to SQLite.
   */
  @Override
  public Object getSceneData(final String sessionUid, final String assetCode,
      final int surveyStatus, Continuation<? super SceneData> continuation) {
    final String _sql = "SELECT * FROM tblSceneData WHERE sessionUid = ? AND assetCode = ? AND surveyStatus = ? AND isDeleted = 0";
    // Pool slot sized for three arguments; the count has to equal the number of ? placeholders in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sessionUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionUid);
    }
    _argIndex = 2;
    if (assetCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetCode);
    }
    _argIndex = 3;
    // surveyStatus is bound as a number, so it is compared with the stored column as an integer; a
    // negative value such as -2 works the same way.
    _statement.bindLong(_argIndex, surveyStatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SceneData>() {
      @Override
      public SceneData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSceneUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneUid");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
          final int _cursorIndexOfAssetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCode");
          final int _cursorIndexOfAssetDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "assetDetails");
          final int _cursorIndexOfSceneCapturedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneCapturedTime");
          final int _cursorIndexOfSceneTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneTypeId");
          final int _cursorIndexOfSubSceneType = CursorUtil.getColumnIndexOrThrow(_cursor, "subSceneTypeId");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfSensorDataFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorFilePath");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStatus");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCoolerId = CursorUtil.getColumnIndexOrThrow(_cursor, "coolerId");
          final SceneData _result;
          // Returns the first matching row only; any further matches are never read.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSceneUid;
            if (_cursor.isNull(_cursorIndexOfSceneUid)) {
              _tmpSceneUid = null;
            } else {
              _tmpSceneUid = _cursor.getString(_cursorIndexOfSceneUid);
            }
            final String _tmpSessionUid;
            if (_cursor.isNull(_cursorIndexOfSessionUid)) {
              _tmpSessionUid = null;
            } else {
              _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
            }
            final String _tmpOutletCode;
            if (_cursor.isNull(_cursorIndexOfOutletCode)) {
              _tmpOutletCode = null;
            } else {
              _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
            }
            final String _tmpAssetCode;
            if (_cursor.isNull(_cursorIndexOfAssetCode)) {
              _tmpAssetCode = null;
            } else {
              _tmpAssetCode = _cursor.getString(_cursorIndexOfAssetCode);
            }
            final String _tmpAssetDetails;
            if (_cursor.isNull(_cursorIndexOfAssetDetails)) {
              _tmpAssetDetails = null;
            } else {
              _tmpAssetDetails = _cursor.getString(_cursorIndexOfAssetDetails);
            }
            final long _tmpSceneCapturedTime;
            _tmpSceneCapturedTime = _cursor.getLong(_cursorIndexOfSceneCapturedTime);
            final int _tmpSceneTypeId;
            _tmpSceneTypeId = _cursor.getInt(_cursorIndexOfSceneTypeId);
            final int _tmpSubSceneType;
            _tmpSubSceneType = _cursor.getInt(_cursorIndexOfSubSceneType);
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final String _tmpSensorDataFilePath;
            if (_cursor.isNull(_cursorIndexOfSensorDataFilePath)) {
              _tmpSensorDataFilePath = null;
            } else {
              _tmpSensorDataFilePath = _cursor.getString(_cursorIndexOfSensorDataFilePath);
            }
            final int _tmpSurveyStatus;
            _tmpSurveyStatus = _cursor.getInt(_cursorIndexOfSurveyStatus);
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final int _tmpCoolerId;
            _tmpCoolerId = _cursor.getInt(_cursorIndexOfCoolerId);
            _result = new SceneData(_tmpId,_tmpSceneUid,_tmpSessionUid,_tmpOutletCode,_tmpAssetCode,_tmpAssetDetails,_tmpSceneCapturedTime,_tmpSceneTypeId,_tmpSubSceneType,_tmpImageCount,_tmpSensorDataFilePath,_tmpSurveyStatus,_tmpIsUploaded,_tmpIsDeleted,_tmpCoolerId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Picks the oldest scene of a session that has surveyStatus 0, isUploaded below 2 and isDeleted
   * 0. ORDER BY ID ASC with LIMIT 1 makes the lowest id win. Example: if ids 4 (isUploaded 1) and
   * 9 (isUploaded 0) both qualify, id 4 is returned; a row with isUploaded 2 is never picked.
   * Resumes with null when nothing qualifies.
   */
  @Override
  public Object getPendingScene(final String sessionUid, Continuation<? super SceneData> continuation) {
    // ID in upper case still names the id column, because SQLite matches column names without
    // regard to case.
    final String _sql = "SELECT * FROM tblSceneData WHERE sessionUid = ? AND surveyStatus = 0 AND isUploaded < 2 AND isDeleted = 0 ORDER BY ID ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SceneData>() {
      @Override
      public SceneData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSceneUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneUid");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
          final int _cursorIndexOfAssetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCode");
          final int _cursorIndexOfAssetDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "assetDetails");
          final int _cursorIndexOfSceneCapturedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneCapturedTime");
          final int _cursorIndexOfSceneTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneTypeId");
          final int _cursorIndexOfSubSceneType = CursorUtil.getColumnIndexOrThrow(_cursor, "subSceneTypeId");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfSensorDataFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorFilePath");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStatus");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCoolerId = CursorUtil.getColumnIndexOrThrow(_cursor, "coolerId");
          final SceneData _result;
          // LIMIT 1 means at most one row reaches the cursor, so moveToFirst alone decides between
          // a scene and null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSceneUid;
            if (_cursor.isNull(_cursorIndexOfSceneUid)) {
              _tmpSceneUid = null;
            } else {
              _tmpSceneUid = _cursor.getString(_cursorIndexOfSceneUid);
            }
            final String _tmpSessionUid;
            if (_cursor.isNull(_cursorIndexOfSessionUid)) {
              _tmpSessionUid = null;
            } else {
              _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
            }
            final String _tmpOutletCode;
            if (_cursor.isNull(_cursorIndexOfOutletCode)) {
              _tmpOutletCode = null;
            } else {
              _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
            }
            final String _tmpAssetCode;
            if (_cursor.isNull(_cursorIndexOfAssetCode)) {
              _tmpAssetCode = null;
            } else {
              _tmpAssetCode = _cursor.getString(_cursorIndexOfAssetCode);
            }
            final String _tmpAssetDetails;
            if (_cursor.isNull(_cursorIndexOfAssetDetails)) {
              _tmpAssetDetails = null;
            } else {
              _tmpAssetDetails = _cursor.getString(_cursorIndexOfAssetDetails);
            }
            final long _tmpSceneCapturedTime;
            _tmpSceneCapturedTime = _cursor.getLong(_cursorIndexOfSceneCapturedTime);
            final int _tmpSceneTypeId;
            _tmpSceneTypeId = _cursor.getInt(_cursorIndexOfSceneTypeId);
            final int _tmpSubSceneType;
            _tmpSubSceneType = _cursor.getInt(_cursorIndexOfSubSceneType);
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final String _tmpSensorDataFilePath;
            if (_cursor.isNull(_cursorIndexOfSensorDataFilePath)) {
              _tmpSensorDataFilePath = null;
            } else {
              _tmpSensorDataFilePath = _cursor.getString(_cursorIndexOfSensorDataFilePath);
            }
            final int _tmpSurveyStatus;
            _tmpSurveyStatus = _cursor.getInt(_cursorIndexOfSurveyStatus);
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final int _tmpCoolerId;
            _tmpCoolerId = _cursor.getInt(_cursorIndexOfCoolerId);
            _result = new SceneData(_tmpId,_tmpSceneUid,_tmpSessionUid,_tmpOutletCode,_tmpAssetCode,_tmpAssetDetails,_tmpSceneCapturedTime,_tmpSceneTypeId,_tmpSubSceneType,_tmpImageCount,_tmpSensorDataFilePath,_tmpSurveyStatus,_tmpIsUploaded,_tmpIsDeleted,_tmpCoolerId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Searches all sessions for a row with isUploaded below 2, ignoring surveyStatus and isDeleted.
   * Sorting by isUploaded first and then by id means any row with 0 beats every row with 1.
   * Example: rows id 2 (isUploaded 1), id 5 (isUploaded 1) and id 7 (isUploaded 0) give id 7;
   * without id 7 the result is id 2.
   */
  @Override
  public Object getPendingScene(Continuation<? super SceneData> continuation) {
    // A row marked by setSceneDeleted has isUploaded 0 and isDeleted 1, so it passes this filter
    // and sorts ahead of rows with isUploaded 1.
    final String _sql = "SELECT * FROM tblSceneData WHERE isUploaded < 2 ORDER BY isUploaded ASC, id ASC LIMIT 1";
    // No arguments are bound, but the pooled query is still released after use, like the others.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SceneData>() {
      @Override
      public SceneData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSceneUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneUid");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
          final int _cursorIndexOfAssetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCode");
          final int _cursorIndexOfAssetDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "assetDetails");
          final int _cursorIndexOfSceneCapturedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneCapturedTime");
          final int _cursorIndexOfSceneTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneTypeId");
          final int _cursorIndexOfSubSceneType = CursorUtil.getColumnIndexOrThrow(_cursor, "subSceneTypeId");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfSensorDataFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorFilePath");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStatus");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCoolerId = CursorUtil.getColumnIndexOrThrow(_cursor, "coolerId");
          final SceneData _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSceneUid;
            if (_cursor.isNull(_cursorIndexOfSceneUid)) {
              _tmpSceneUid = null;
            } else {
              _tmpSceneUid = _cursor.getString(_cursorIndexOfSceneUid);
            }
            final String _tmpSessionUid;
            if (_cursor.isNull(_cursorIndexOfSessionUid)) {
              _tmpSessionUid = null;
            } else {
              _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
            }
            final String _tmpOutletCode;
            if (_cursor.isNull(_cursorIndexOfOutletCode)) {
              _tmpOutletCode = null;
            } else {
              _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
            }
            final String _tmpAssetCode;
            if (_cursor.isNull(_cursorIndexOfAssetCode)) {
              _tmpAssetCode = null;
            } else {
              _tmpAssetCode = _cursor.getString(_cursorIndexOfAssetCode);
            }
            final String _tmpAssetDetails;
            if (_cursor.isNull(_cursorIndexOfAssetDetails)) {
              _tmpAssetDetails = null;
            } else {
              _tmpAssetDetails = _cursor.getString(_cursorIndexOfAssetDetails);
            }
            final long _tmpSceneCapturedTime;
            _tmpSceneCapturedTime = _cursor.getLong(_cursorIndexOfSceneCapturedTime);
            final int _tmpSceneTypeId;
            _tmpSceneTypeId = _cursor.getInt(_cursorIndexOfSceneTypeId);
            final int _tmpSubSceneType;
            _tmpSubSceneType = _cursor.getInt(_cursorIndexOfSubSceneType);
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final String _tmpSensorDataFilePath;
            if (_cursor.isNull(_cursorIndexOfSensorDataFilePath)) {
              _tmpSensorDataFilePath = null;
            } else {
              _tmpSensorDataFilePath = _cursor.getString(_cursorIndexOfSensorDataFilePath);
            }
            final int _tmpSurveyStatus;
            _tmpSurveyStatus = _cursor.getInt(_cursorIndexOfSurveyStatus);
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final int _tmpCoolerId;
            _tmpCoolerId = _cursor.getInt(_cursorIndexOfCoolerId);
            _result = new SceneData(_tmpId,_tmpSceneUid,_tmpSessionUid,_tmpOutletCode,_tmpAssetCode,_tmpAssetDetails,_tmpSceneCapturedTime,_tmpSceneTypeId,_tmpSubSceneType,_tmpImageCount,_tmpSensorDataFilePath,_tmpSurveyStatus,_tmpIsUploaded,_tmpIsDeleted,_tmpCoolerId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks for a scene of the session whose surveyStatus is 1 or -2 and whose isUploaded is below
   * 2; deleted rows are not excluded. There is no ORDER BY or LIMIT, so all matches are fetched,
   * only the first one the cursor yields is mapped, and the rest are discarded.
   */
  @Override
  public Object getFinishScene(final String sessionUid, Continuation<? super SceneData> continuation) {
    // The parentheses keep the OR confined to surveyStatus. Without them AND binds tighter, so
    // rows with surveyStatus -2 from any session would match, and the session's rows with
    // surveyStatus 1 would match at any isUploaded.
    final String _sql = "SELECT * FROM tblSceneData WHERE sessionUid = ? AND (surveyStatus = 1 OR surveyStatus = -2) AND isUploaded < 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SceneData>() {
      @Override
      public SceneData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSceneUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneUid");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
          final int _cursorIndexOfAssetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCode");
          final int _cursorIndexOfAssetDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "assetDetails");
          final int _cursorIndexOfSceneCapturedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneCapturedTime");
          final int _cursorIndexOfSceneTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneTypeId");
          final int _cursorIndexOfSubSceneType = CursorUtil.getColumnIndexOrThrow(_cursor, "subSceneTypeId");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfSensorDataFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorFilePath");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStatus");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCoolerId = CursorUtil.getColumnIndexOrThrow(_cursor, "coolerId");
          final SceneData _result;
          // When several rows qualify, this reads whichever row SQLite returns first, with no
          // ordering guarantee.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSceneUid;
            if (_cursor.isNull(_cursorIndexOfSceneUid)) {
              _tmpSceneUid = null;
            } else {
              _tmpSceneUid = _cursor.getString(_cursorIndexOfSceneUid);
            }
            final String _tmpSessionUid;
            if (_cursor.isNull(_cursorIndexOfSessionUid)) {
              _tmpSessionUid = null;
            } else {
              _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
            }
            final String _tmpOutletCode;
            if (_cursor.isNull(_cursorIndexOfOutletCode)) {
              _tmpOutletCode = null;
            } else {
              _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
            }
            final String _tmpAssetCode;
            if (_cursor.isNull(_cursorIndexOfAssetCode)) {
              _tmpAssetCode = null;
            } else {
              _tmpAssetCode = _cursor.getString(_cursorIndexOfAssetCode);
            }
            final String _tmpAssetDetails;
            if (_cursor.isNull(_cursorIndexOfAssetDetails)) {
              _tmpAssetDetails = null;
            } else {
              _tmpAssetDetails = _cursor.getString(_cursorIndexOfAssetDetails);
            }
            final long _tmpSceneCapturedTime;
            _tmpSceneCapturedTime = _cursor.getLong(_cursorIndexOfSceneCapturedTime);
            final int _tmpSceneTypeId;
            _tmpSceneTypeId = _cursor.getInt(_cursorIndexOfSceneTypeId);
            final int _tmpSubSceneType;
            _tmpSubSceneType = _cursor.getInt(_cursorIndexOfSubSceneType);
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final String _tmpSensorDataFilePath;
            if (_cursor.isNull(_cursorIndexOfSensorDataFilePath)) {
              _tmpSensorDataFilePath = null;
            } else {
              _tmpSensorDataFilePath = _cursor.getString(_cursorIndexOfSensorDataFilePath);
            }
            final int _tmpSurveyStatus;
            _tmpSurveyStatus = _cursor.getInt(_cursorIndexOfSurveyStatus);
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final int _tmpCoolerId;
            _tmpCoolerId = _cursor.getInt(_cursorIndexOfCoolerId);
            _result = new SceneData(_tmpId,_tmpSceneUid,_tmpSessionUid,_tmpOutletCode,_tmpAssetCode,_tmpAssetDetails,_tmpSceneCapturedTime,_tmpSceneTypeId,_tmpSubSceneType,_tmpImageCount,_tmpSensorDataFilePath,_tmpSurveyStatus,_tmpIsUploaded,_tmpIsDeleted,_tmpCoolerId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the lowest-id row across all sessions that has isUploaded 0 and isDeleted 1 (the pair
   * setSceneDeleted writes), or null when there is none. Once setSceneFailed or updateIsUploaded
   * gives that row another isUploaded value, this query no longer returns it.
   */
  @Override
  public Object getDeletedScene(Continuation<? super SceneData> continuation) {
    final String _sql = "SELECT * FROM tblSceneData WHERE isUploaded = 0 AND isDeleted = 1 ORDER BY ID ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SceneData>() {
      @Override
      public SceneData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSceneUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneUid");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
          final int _cursorIndexOfAssetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCode");
          final int _cursorIndexOfAssetDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "assetDetails");
          final int _cursorIndexOfSceneCapturedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneCapturedTime");
          final int _cursorIndexOfSceneTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneTypeId");
          final int _cursorIndexOfSubSceneType = CursorUtil.getColumnIndexOrThrow(_cursor, "subSceneTypeId");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfSensorDataFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorFilePath");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStatus");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCoolerId = CursorUtil.getColumnIndexOrThrow(_cursor, "coolerId");
          final SceneData _result;
          // LIMIT 1 plus ORDER BY ID ASC makes repeated calls return the same row until that row
          // is changed or removed.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSceneUid;
            if (_cursor.isNull(_cursorIndexOfSceneUid)) {
              _tmpSceneUid = null;
            } else {
              _tmpSceneUid = _cursor.getString(_cursorIndexOfSceneUid);
            }
            final String _tmpSessionUid;
            if (_cursor.isNull(_cursorIndexOfSessionUid)) {
              _tmpSessionUid = null;
            } else {
              _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
            }
            final String _tmpOutletCode;
            if (_cursor.isNull(_cursorIndexOfOutletCode)) {
              _tmpOutletCode = null;
            } else {
              _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
            }
            final String _tmpAssetCode;
            if (_cursor.isNull(_cursorIndexOfAssetCode)) {
              _tmpAssetCode = null;
            } else {
              _tmpAssetCode = _cursor.getString(_cursorIndexOfAssetCode);
            }
            final String _tmpAssetDetails;
            if (_cursor.isNull(_cursorIndexOfAssetDetails)) {
              _tmpAssetDetails = null;
            } else {
              _tmpAssetDetails = _cursor.getString(_cursorIndexOfAssetDetails);
            }
            final long _tmpSceneCapturedTime;
            _tmpSceneCapturedTime = _cursor.getLong(_cursorIndexOfSceneCapturedTime);
            final int _tmpSceneTypeId;
            _tmpSceneTypeId = _cursor.getInt(_cursorIndexOfSceneTypeId);
            final int _tmpSubSceneType;
            _tmpSubSceneType = _cursor.getInt(_cursorIndexOfSubSceneType);
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final String _tmpSensorDataFilePath;
            if (_cursor.isNull(_cursorIndexOfSensorDataFilePath)) {
              _tmpSensorDataFilePath = null;
            } else {
              _tmpSensorDataFilePath = _cursor.getString(_cursorIndexOfSensorDataFilePath);
            }
            final int _tmpSurveyStatus;
            _tmpSurveyStatus = _cursor.getInt(_cursorIndexOfSurveyStatus);
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final int _tmpCoolerId;
            _tmpCoolerId = _cursor.getInt(_cursorIndexOfCoolerId);
            _result = new SceneData(_tmpId,_tmpSceneUid,_tmpSessionUid,_tmpOutletCode,_tmpAssetCode,_tmpAssetDetails,_tmpSceneCapturedTime,_tmpSceneTypeId,_tmpSubSceneType,_tmpImageCount,_tmpSensorDataFilePath,_tmpSurveyStatus,_tmpIsUploaded,_tmpIsDeleted,_tmpCoolerId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts rows across all sessions with isUploaded below 3, including rows marked deleted.
   * Example: rows with isUploaded 0, 2 and 3 give 2.
   */
  @Override
  public Object getNotUploadedSceneCount(Continuation<? super Integer> continuation) {
    final String _sql = "SELECT count(*) FROM tblSceneData WHERE isUploaded < 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row holding a number even for an empty table, for example 0, so in
          // practice the result here is not null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every scene of the session with surveyStatus 0 and isUploaded below 2, as a list that
   * is empty rather than null when nothing matches. Unlike getPendingScene(sessionUid), it does
   * not exclude rows with isDeleted 1 and sets no order, so list order is whatever SQLite yields.
   */
  @Override
  public Object getAllPendingScene(final String sessionUid, Continuation<? super List<SceneData>> continuation) {
    final String _sql = "SELECT * FROM tblSceneData WHERE sessionUid = ? AND surveyStatus = 0 AND isUploaded < 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SceneData>>() {
      @Override
      public List<SceneData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSceneUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneUid");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
          final int _cursorIndexOfAssetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCode");
          final int _cursorIndexOfAssetDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "assetDetails");
          final int _cursorIndexOfSceneCapturedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneCapturedTime");
          final int _cursorIndexOfSceneTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneTypeId");
          final int _cursorIndexOfSubSceneType = CursorUtil.getColumnIndexOrThrow(_cursor, "subSceneTypeId");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfSensorDataFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorFilePath");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStatus");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCoolerId = CursorUtil.getColumnIndexOrThrow(_cursor, "coolerId");
          // The list is presized to the row count. The cursor starts before the first row, so
          // moveToNext alone walks every row, and an empty result skips the loop.
          final List<SceneData> _result = new ArrayList<SceneData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SceneData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSceneUid;
            if (_cursor.isNull(_cursorIndexOfSceneUid)) {
              _tmpSceneUid = null;
            } else {
              _tmpSceneUid = _cursor.getString(_cursorIndexOfSceneUid);
            }
            final String _tmpSessionUid;
            if (_cursor.isNull(_cursorIndexOfSessionUid)) {
              _tmpSessionUid = null;
            } else {
              _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
            }
            final String _tmpOutletCode;
            if (_cursor.isNull(_cursorIndexOfOutletCode)) {
              _tmpOutletCode = null;
            } else {
              _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
            }
            final String _tmpAssetCode;
            if (_cursor.isNull(_cursorIndexOfAssetCode)) {
              _tmpAssetCode = null;
            } else {
              _tmpAssetCode = _cursor.getString(_cursorIndexOfAssetCode);
            }
            final String _tmpAssetDetails;
            if (_cursor.isNull(_cursorIndexOfAssetDetails)) {
              _tmpAssetDetails = null;
            } else {
              _tmpAssetDetails = _cursor.getString(_cursorIndexOfAssetDetails);
            }
            final long _tmpSceneCapturedTime;
            _tmpSceneCapturedTime = _cursor.getLong(_cursorIndexOfSceneCapturedTime);
            final int _tmpSceneTypeId;
            _tmpSceneTypeId = _cursor.getInt(_cursorIndexOfSceneTypeId);
            final int _tmpSubSceneType;
            _tmpSubSceneType = _cursor.getInt(_cursorIndexOfSubSceneType);
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final String _tmpSensorDataFilePath;
            if (_cursor.isNull(_cursorIndexOfSensorDataFilePath)) {
              _tmpSensorDataFilePath = null;
            } else {
              _tmpSensorDataFilePath = _cursor.getString(_cursorIndexOfSensorDataFilePath);
            }
            final int _tmpSurveyStatus;
            _tmpSurveyStatus = _cursor.getInt(_cursorIndexOfSurveyStatus);
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final int _tmpCoolerId;
            _tmpCoolerId = _cursor.getInt(_cursorIndexOfCoolerId);
            _item = new SceneData(_tmpId,_tmpSceneUid,_tmpSessionUid,_tmpOutletCode,_tmpAssetCode,_tmpAssetDetails,_tmpSceneCapturedTime,_tmpSceneTypeId,_tmpSubSceneType,_tmpImageCount,_tmpSensorDataFilePath,_tmpSurveyStatus,_tmpIsUploaded,_tmpIsDeleted,_tmpCoolerId);
            // Each row becomes its own SceneData; no row is merged or skipped, so duplicate
            // sceneUids appear as separate items.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts a session's rows with isDeleted 0, whatever their surveyStatus or isUploaded. Example:
   * three rows, one of them passed to setSceneDeleted, give 2. A null sessionUid matches nothing
   * and gives 0.
   */
  @Override
  public Object getAllNonDeletedSessionSceneCount(final String sessionUid,
      Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM tblSceneData WHERE sessionUid = ? AND isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts a session's rows with the given surveyStatus, deleted rows included. Example: rows with
   * surveyStatus 0, 0 and 1 and an argument of 0 give 2.
   */
  @Override
  public Object getSceneCount(final String sessionUid, final int surveyStatus,
      Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM tblSceneData WHERE sessionUid = ? AND surveyStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sessionUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionUid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, surveyStatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Adds up imageCount over a session's rows with the given surveyStatus, deleted rows included.
   * Example: imageCount values 3 and 4 give 7.
   */
  @Override
  public Object getSceneImageCount(final String sessionUid, final int surveyStatus,
      Continuation<? super Integer> continuation) {
    final String _sql = "SELECT SUM(imageCount) FROM tblSceneData WHERE sessionUid = ? AND surveyStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sessionUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionUid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, surveyStatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // This isNull branch does real work: SUM over zero matching rows yields NULL, which
            // becomes a null Integer here instead of 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The sum is read with getInt, so the value the caller sees is limited to int range.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a session's row with surveyStatus 1 and isUploaded 3, or null if there is none; a
   * non-null result is the only signal, as no boolean is produced. Example: after
   * updateIsUploaded(sceneUid, 3) on a scene with surveyStatus 1, this returns that scene. No
   * isDeleted filter and no ORDER BY apply.
   */
  @Override
  public Object isSessionFinishUploaded(final String sessionUid, Continuation<? super SceneData> continuation) {
    final String _sql = "SELECT * FROM tblSceneData WHERE sessionUid = ? AND surveyStatus = 1 AND isUploaded = 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SceneData>() {
      @Override
      public SceneData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSceneUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneUid");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
          final int _cursorIndexOfAssetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCode");
          final int _cursorIndexOfAssetDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "assetDetails");
          final int _cursorIndexOfSceneCapturedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneCapturedTime");
          final int _cursorIndexOfSceneTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneTypeId");
          final int _cursorIndexOfSubSceneType = CursorUtil.getColumnIndexOrThrow(_cursor, "subSceneTypeId");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfSensorDataFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorFilePath");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStatus");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCoolerId = CursorUtil.getColumnIndexOrThrow(_cursor, "coolerId");
          final SceneData _result;
          // Only the presence of a first row matters to the outcome; further matching rows are not
          // read.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSceneUid;
            if (_cursor.isNull(_cursorIndexOfSceneUid)) {
              _tmpSceneUid = null;
            } else {
              _tmpSceneUid = _cursor.getString(_cursorIndexOfSceneUid);
            }
            final String _tmpSessionUid;
            if (_cursor.isNull(_cursorIndexOfSessionUid)) {
              _tmpSessionUid = null;
            } else {
              _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
            }
            final String _tmpOutletCode;
            if (_cursor.isNull(_cursorIndexOfOutletCode)) {
              _tmpOutletCode = null;
            } else {
              _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
            }
            final String _tmpAssetCode;
            if (_cursor.isNull(_cursorIndexOfAssetCode)) {
              _tmpAssetCode = null;
            } else {
              _tmpAssetCode = _cursor.getString(_cursorIndexOfAssetCode);
            }
            final String _tmpAssetDetails;
            if (_cursor.isNull(_cursorIndexOfAssetDetails)) {
              _tmpAssetDetails = null;
            } else {
              _tmpAssetDetails = _cursor.getString(_cursorIndexOfAssetDetails);
            }
            final long _tmpSceneCapturedTime;
            _tmpSceneCapturedTime = _cursor.getLong(_cursorIndexOfSceneCapturedTime);
            final int _tmpSceneTypeId;
            _tmpSceneTypeId = _cursor.getInt(_cursorIndexOfSceneTypeId);
            final int _tmpSubSceneType;
            _tmpSubSceneType = _cursor.getInt(_cursorIndexOfSubSceneType);
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final String _tmpSensorDataFilePath;
            if (_cursor.isNull(_cursorIndexOfSensorDataFilePath)) {
              _tmpSensorDataFilePath = null;
            } else {
              _tmpSensorDataFilePath = _cursor.getString(_cursorIndexOfSensorDataFilePath);
            }
            final int _tmpSurveyStatus;
            _tmpSurveyStatus = _cursor.getInt(_cursorIndexOfSurveyStatus);
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final int _tmpCoolerId;
            _tmpCoolerId = _cursor.getInt(_cursorIndexOfCoolerId);
            _result = new SceneData(_tmpId,_tmpSceneUid,_tmpSessionUid,_tmpOutletCode,_tmpAssetCode,_tmpAssetDetails,_tmpSceneCapturedTime,_tmpSceneTypeId,_tmpSubSceneType,_tmpImageCount,_tmpSensorDataFilePath,_tmpSurveyStatus,_tmpIsUploaded,_tmpIsDeleted,_tmpCoolerId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lists a session's scenes with surveyStatus 0 and isDeleted 0 in ascending id order, with no
   * condition on isUploaded. Rows with isUploaded 2 or 3 therefore appear here although
   * getPendingScene(sessionUid) skips them. Returns an empty list when nothing matches.
   */
  @Override
  public Object getNonDeletedAllScenes(final String sessionUid, Continuation<? super List<SceneData>> continuation) {
    final String _sql = "SELECT * FROM tblSceneData WHERE sessionUid = ? AND surveyStatus = 0 AND isDeleted = 0 ORDER BY ID ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SceneData>>() {
      @Override
      public List<SceneData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSceneUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneUid");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
          final int _cursorIndexOfAssetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCode");
          final int _cursorIndexOfAssetDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "assetDetails");
          final int _cursorIndexOfSceneCapturedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneCapturedTime");
          final int _cursorIndexOfSceneTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneTypeId");
          final int _cursorIndexOfSubSceneType = CursorUtil.getColumnIndexOrThrow(_cursor, "subSceneTypeId");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfSensorDataFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorFilePath");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStatus");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCoolerId = CursorUtil.getColumnIndexOrThrow(_cursor, "coolerId");
          // Presized like getAllPendingScene's list. Here ORDER BY ID ASC fixes the item order, so
          // index 0 is the lowest id.
          final List<SceneData> _result = new ArrayList<SceneData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SceneData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSceneUid;
            if (_cursor.isNull(_cursorIndexOfSceneUid)) {
              _tmpSceneUid = null;
            } else {
              _tmpSceneUid = _cursor.getString(_cursorIndexOfSceneUid);
            }
            final String _tmpSessionUid;
            if (_cursor.isNull(_cursorIndexOfSessionUid)) {
              _tmpSessionUid = null;
            } else {
              _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
            }
            final String _tmpOutletCode;
            if (_cursor.isNull(_cursorIndexOfOutletCode)) {
              _tmpOutletCode = null;
            } else {
              _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
            }
            final String _tmpAssetCode;
            if (_cursor.isNull(_cursorIndexOfAssetCode)) {
              _tmpAssetCode = null;
            } else {
              _tmpAssetCode = _cursor.getString(_cursorIndexOfAssetCode);
            }
            final String _tmpAssetDetails;
            if (_cursor.isNull(_cursorIndexOfAssetDetails)) {
              _tmpAssetDetails = null;
            } else {
              _tmpAssetDetails = _cursor.getString(_cursorIndexOfAssetDetails);
            }
            final long _tmpSceneCapturedTime;
            _tmpSceneCapturedTime = _cursor.getLong(_cursorIndexOfSceneCapturedTime);
            final int _tmpSceneTypeId;
            _tmpSceneTypeId = _cursor.getInt(_cursorIndexOfSceneTypeId);
            final int _tmpSubSceneType;
            _tmpSubSceneType = _cursor.getInt(_cursorIndexOfSubSceneType);
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final String _tmpSensorDataFilePath;
            if (_cursor.isNull(_cursorIndexOfSensorDataFilePath)) {
              _tmpSensorDataFilePath = null;
            } else {
              _tmpSensorDataFilePath = _cursor.getString(_cursorIndexOfSensorDataFilePath);
            }
            final int _tmpSurveyStatus;
            _tmpSurveyStatus = _cursor.getInt(_cursorIndexOfSurveyStatus);
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final int _tmpCoolerId;
            _tmpCoolerId = _cursor.getInt(_cursorIndexOfCoolerId);
            _item = new SceneData(_tmpId,_tmpSceneUid,_tmpSessionUid,_tmpOutletCode,_tmpAssetCode,_tmpAssetDetails,_tmpSceneCapturedTime,_tmpSceneTypeId,_tmpSubSceneType,_tmpImageCount,_tmpSensorDataFilePath,_tmpSurveyStatus,_tmpIsUploaded,_tmpIsDeleted,_tmpCoolerId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column maps to a String, int or long that Room binds and
   * reads without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
