/*
 * Saves, changes and reads session rows in the tblSessionData table for Kotlin coroutine callers
 * through Room. Writes run inside a database transaction and reads run without one. Each
 * suspendable method wraps its work in a Callable and passes it to CoroutinesRoom.execute with the
 * caller's Continuation. Whole-entity writes go through three adapters built once in the
 * constructor. The uid-keyed delete and status update reuse two shared statements, which must be
 * acquired, bound, executed and released in that order. Read methods map all fourteen columns back
 * into SessionData in one fixed order, and two blocking methods map caller-built raw queries into
 * SessionSummaryData lists.
 */
package apps.maxerience.clicktowin.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import apps.maxerience.clicktowin.db.entity.SessionData;
import apps.maxerience.clicktowin.network.sessionSummary.SessionSummaryData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements SessionDataDao over one RoomDatabase. Every adapter, shared statement and query below
 * is bound to that single handle, so an instance serves only the database it was built with. The
 * suspendable methods take a Continuation and return Object, which is how a Kotlin suspend
 * function looks when called from Java. The value comes from CoroutinesRoom.execute, not from a
 * direct return.
 */
@SuppressWarnings("unchecked")
public final class SessionDataDao_Impl implements SessionDataDao {
  /**
   * The database that every method uses for transactions and cursors. The constructor also hands
   * it to each adapter and shared statement, which compile their SQL against it.
   */
  private final RoomDatabase __db;

  /**
   * Insert path for whole entities. Its column list and the bind calls must name the fourteen
   * columns in the same order, because bind fills placeholders 1 to 14 by position.
   */
  private final EntityInsertionAdapter<SessionData> __insertionAdapterOfSessionData;

  /**
   * Deletes one entity using only its ID. Every other field of the passed SessionData is ignored,
   * so a stale or partly filled object still removes the row with that ID.
   */
  private final EntityDeletionOrUpdateAdapter<SessionData> __deletionAdapterOfSessionData;

  /**
   * Rewrites every column of the row whose ID matches the entity. The ID is bound twice: once as
   * the new value and once in the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<SessionData> __updateAdapterOfSessionData;

  /**
   * One reusable compiled delete keyed by sessionUid. Because a single statement is shared, each
   * acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * One reusable compiled update that sets isUploaded for every row with a given sessionUid. It
   * follows the same acquire/release pairing as the delete statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsUploaded;

  /**
   * Builds all five helpers up front. Each one only supplies SQL text through createQuery, and
   * Room asks for that text when it first prepares the statement.
   */
  public SessionDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter keeps the insert SQL and the entity-to-placeholder binding together,
    // so insertAndReturnId can prepare, bind and run the insert in one call.
    this.__insertionAdapterOfSessionData = new EntityInsertionAdapter<SessionData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a bound ID of 0 into NULL, so a new SessionData whose ID is still 0
        // never stores a literal 0 key. With an integer primary key, SQLite then assigns the next
        // rowid, and insertAndReturnId returns it. Example: ID 0 is stored as NULL and the row
        // gets a fresh key such as 12. ID 9 stays 9. OR ABORT makes a constraint clash throw
        // instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `tblSessionData` (`ID`,`userId`,`sessionUid`,`sessionStartTime`,`sessionEndTime`,`outletCode`,`visitDate`,`localTimeZone`,`latitude`,`longitude`,`attributes`,`totalScenes`,`totalScenesImages`,`isUploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final SessionData value) {
        // Placeholder numbers follow the column list above exactly. The ID goes to slot 1 even
        // when it is 0, because nullif handles that case inside the SQL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        // String getters may return null. In that case NULL is bound, because bindString rejects a
        // null value. The same null check repeats for each text column below.
        if (value.getSessionUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionUid());
        }
        // Start and end times are bound as longs with no null case, so these getters yield
        // primitive values. An end time of 0 is the value the open-session queries below filter
        // on.
        stmt.bindLong(4, value.getSessionStartTime());
        stmt.bindLong(5, value.getSessionEndTime());
        if (value.getOutletCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOutletCode());
        }
        if (value.getVisitDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVisitDate());
        }
        if (value.getLocalTimeZone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalTimeZone());
        }
        // Coordinates are bound as strings, exactly as the entity holds them. No numeric
        // conversion takes place here or when they are read back.
        if (value.getLatitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongitude());
        }
        if (value.getAttributes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAttributes());
        }
        // The two counts and the upload status are bound as longs. The isUploaded < 3 and
        // isUploaded <= 2 filters further down test the status value stored here.
        stmt.bindLong(12, value.getTotalScenes());
        stmt.bindLong(13, value.getTotalScenesImages());
        stmt.bindLong(14, value.isUploaded());
      }
    };
    // The deletion adapter needs only one placeholder. Its handle call runs the delete and reports
    // the number of affected rows to the adapter.
    this.__deletionAdapterOfSessionData = new EntityDeletionOrUpdateAdapter<SessionData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The ID alone picks the row. If no row has that ID, the delete still runs, removes
        // nothing and raises no error.
        return "DELETE FROM `tblSessionData` WHERE `ID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final SessionData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter reuses the insert's column order for placeholders 1 to 14 and appends the
    // key as slot 15.
    this.__updateAdapterOfSessionData = new EntityDeletionOrUpdateAdapter<SessionData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint clash throw and leave the row unchanged. Because ID is set
        // to the same value it is matched on, the row keeps its key.
        return "UPDATE OR ABORT `tblSessionData` SET `ID` = ?,`userId` = ?,`sessionUid` = ?,`sessionStartTime` = ?,`sessionEndTime` = ?,`outletCode` = ?,`visitDate` = ?,`localTimeZone` = ?,`latitude` = ?,`longitude` = ?,`attributes` = ?,`totalScenes` = ?,`totalScenesImages` = ?,`isUploaded` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final SessionData value) {
        // Slots 1 to 14 mirror the insert binding. Any column added to the SET list must be bound
        // here at the same position, ahead of the WHERE argument.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getSessionUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionUid());
        }
        stmt.bindLong(4, value.getSessionStartTime());
        stmt.bindLong(5, value.getSessionEndTime());
        if (value.getOutletCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOutletCode());
        }
        if (value.getVisitDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVisitDate());
        }
        if (value.getLocalTimeZone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalTimeZone());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongitude());
        }
        if (value.getAttributes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAttributes());
        }
        stmt.bindLong(12, value.getTotalScenes());
        stmt.bindLong(13, value.getTotalScenesImages());
        stmt.bindLong(14, value.isUploaded());
        // Slot 15 feeds WHERE ID = ?. An entity whose ID matches no row updates nothing, and no
        // error is raised.
        stmt.bindLong(15, value.getId());
      }
    };
    // The uid-based delete is a shared statement rather than an adapter because it binds a plain
    // String, not a SessionData.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row that carries this sessionUid, not just one. If the uid appears more
        // than once, all of those rows go together.
        final String _query = "DELETE FROM tblSessionData WHERE sessionUid = ?";
        return _query;
      }
    };
    // Like the delete, this update binds plain values instead of an entity, so it is a shared
    // statement that the caller binds by hand.
    this.__preparedStmtOfUpdateIsUploaded = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new status and placeholder 2 is the sessionUid. The bind calls in
        // updateIsUploaded follow this order.
        final String _query = "UPDATE tblSessionData SET isUploaded = ? WHERE sessionUid = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one session and hands its new row ID to the coroutine. A constraint clash throws from
   * insertAndReturnId, so setTransactionSuccessful is skipped and endTransaction rolls the write
   * back. The coroutine then resumes with that exception instead of an ID.
   */
  @Override
  public Object insert(final SessionData sessionData, final Continuation<? super Long> $completion) {
    // true asks CoroutinesRoom to run the Callable as a write, on Room's transaction path rather
    // than the plain query path used by the reads.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction is begun, marked successful and ended explicitly because endTransaction
        // commits only if setTransactionSuccessful ran first. Any exception leaves that flag
        // unset, which rolls the write back.
        __db.beginTransaction();
        try {
          // The ID is read inside the transaction but returned only after the success flag is set.
          // The caller therefore gets an ID only for a committed insert.
          final Long _result = __insertionAdapterOfSessionData.insertAndReturnId(sessionData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the row whose ID equals sessionData's ID inside a write transaction, then completes
   * with Unit. When no row matches, it still completes normally.
   */
  @Override
  public Object delete(final SessionData sessionData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the ID and runs the delete. If it throws, the success flag stays unset
          // and the finally block rolls back.
          __deletionAdapterOfSessionData.handle(sessionData);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Overwrites the stored row for sessionData's ID with all of the entity's current field values,
   * inside a write transaction. Fields left at defaults in the object overwrite whatever was
   * stored.
   */
  @Override
  public Object update(final SessionData sessionData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A failure from handle skips the success flag, so endTransaction restores the row.
          __updateAdapterOfSessionData.handle(sessionData);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes all rows with the given sessionUid. A null uid is bound as NULL, and since sessionUid
   * = NULL is never true in SQL, such a call deletes nothing.
   */
  @Override
  public Object delete(final String sessionUid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction begins. The finally
        // block releases it only after endTransaction, so each acquire has exactly one matching
        // release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (sessionUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sessionUid);
        }
        __db.beginTransaction();
        try {
          // The row count from executeUpdateDelete is not passed on. The method completes with
          // Unit whether zero, one or several rows matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release sits in finally, so a failed delete still frees the shared statement for
          // the next caller.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets isUploaded on every row with the given uid. Example: updateIsUploaded("abc", 3) takes
   * those rows out of the < 3 and <= 2 filters used by the count and pending queries below. A null
   * uid matches nothing.
   */
  @Override
  public Object updateIsUploaded(final String sessionUid, final int isUploaded,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsUploaded.acquire();
        int _argIndex = 1;
        // The status goes to slot 1 before the uid goes to slot 2, following the SET-then-WHERE
        // order of the shared SQL text.
        _stmt.bindLong(_argIndex, isUploaded);
        _argIndex = 2;
        if (sessionUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sessionUid);
        }
        __db.beginTransaction();
        try {
          // As with the delete, the number of updated rows is not reported. A uid that matches
          // nothing still completes with Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release sits in finally, so a failed update still frees the shared statement.
          __preparedStmtOfUpdateIsUploaded.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns the oldest session with this uid: ORDER BY ID ASC together with moveToFirst picks the
   * lowest ID. It returns null when no row matches, which includes every call with a null uid.
   */
  @Override
  public Object getSessionData(final String sessionUid,
      final Continuation<? super SessionData> $completion) {
    final String _sql = "SELECT * FROM tblSessionData WHERE sessionUid = ? ORDER BY ID ASC";
    // The pooled query object is taken with one argument slot and bound before the Callable runs.
    // It is released inside the Callable's finally block, after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read, so no write transaction is opened around the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SessionData>() {
      @Override
      public SessionData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if any of the fourteen columns is missing from the
          // result. The SELECT must therefore return every SessionData column, which SELECT *
          // does.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStartTime");
          final int _cursorIndexOfSessionEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionEndTime");
          final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
          final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visitDate");
          final int _cursorIndexOfLocalTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "localTimeZone");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfTotalScenes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScenes");
          final int _cursorIndexOfTotalScenesImages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScenesImages");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final SessionData _result;
          // Only the first row is read. An empty result gives null rather than an exception.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // ID, user and the counts are read as int, while the two times are read as long. This
            // split matches the bind side and holds in every read method below.
            _tmpId = _cursor.getInt(_cursorIndexOfID);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpSessionUid;
            // The isNull check keeps a NULL text column as null in the entity. The same check
            // repeats for each nullable text column.
            if (_cursor.isNull(_cursorIndexOfSessionUid)) {
              _tmpSessionUid = null;
            } else {
              _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
            }
            final long _tmpSessionStartTime;
            _tmpSessionStartTime = _cursor.getLong(_cursorIndexOfSessionStartTime);
            final long _tmpSessionEndTime;
            _tmpSessionEndTime = _cursor.getLong(_cursorIndexOfSessionEndTime);
            final String _tmpOutletCode;
            if (_cursor.isNull(_cursorIndexOfOutletCode)) {
              _tmpOutletCode = null;
            } else {
              _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
            }
            final String _tmpVisitDate;
            if (_cursor.isNull(_cursorIndexOfVisitDate)) {
              _tmpVisitDate = null;
            } else {
              _tmpVisitDate = _cursor.getString(_cursorIndexOfVisitDate);
            }
            final String _tmpLocalTimeZone;
            if (_cursor.isNull(_cursorIndexOfLocalTimeZone)) {
              _tmpLocalTimeZone = null;
            } else {
              _tmpLocalTimeZone = _cursor.getString(_cursorIndexOfLocalTimeZone);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            final int _tmpTotalScenes;
            _tmpTotalScenes = _cursor.getInt(_cursorIndexOfTotalScenes);
            final int _tmpTotalScenesImages;
            _tmpTotalScenesImages = _cursor.getInt(_cursorIndexOfTotalScenesImages);
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            // Constructor arguments follow the table's column order. Swapping neighbours of the
            // same type, such as the two times or any two text columns, would compile but store
            // values in the wrong fields.
            _result = new SessionData(_tmpId,_tmpUserId,_tmpSessionUid,_tmpSessionStartTime,_tmpSessionEndTime,_tmpOutletCode,_tmpVisitDate,_tmpLocalTimeZone,_tmpLatitude,_tmpLongitude,_tmpAttributes,_tmpTotalScenes,_tmpTotalScenesImages,_tmpIsUploaded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released. Both happen on failure
          // as well, so a mapping error leaks neither.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the newest session for an outlet that has at least one linked scene row whose
   * surveyStatus is not -2. Because of the INNER JOIN, sessions with no scene rows at all drop
   * out.
   */
  @Override
  public Object getSessionDataUsingOutletCode(final String outletCode,
      final Continuation<? super SessionData> $completion) {
    // SE.* limits the result to session columns, so each of ID, sessionUid and the rest appears
    // once for the lookups below. A session with several qualifying scenes appears several times,
    // but ORDER BY SE.ID DESC LIMIT 1 still yields one row. Example: if sessions 4 and 6 both
    // qualify, 6 is returned. A scene whose surveyStatus is NULL also fails the <> -2 test,
    // because a comparison with NULL is not true.
    final String _sql = "SELECT SE.* FROM tblSessionData SE INNER JOIN tblSceneData SC ON SE.sessionUid = SC.sessionUid WHERE SC.surveyStatus <> -2 AND SE.outletCode = ? ORDER BY SE.ID DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null outlet code binds NULL, and SE.outletCode = NULL never holds, so a null argument
    // yields null.
    if (outletCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, outletCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SessionData>() {
      @Override
      public SessionData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStartTime");
          final int _cursorIndexOfSessionEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionEndTime");
          final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
          final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visitDate");
          final int _cursorIndexOfLocalTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "localTimeZone");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfTotalScenes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScenes");
          final int _cursorIndexOfTotalScenesImages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScenesImages");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final SessionData _result;
          // With LIMIT 1 this is the only possible row. null means the outlet has no session with
          // a qualifying scene.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfID);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpSessionUid;
            if (_cursor.isNull(_cursorIndexOfSessionUid)) {
              _tmpSessionUid = null;
            } else {
              _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
            }
            final long _tmpSessionStartTime;
            _tmpSessionStartTime = _cursor.getLong(_cursorIndexOfSessionStartTime);
            final long _tmpSessionEndTime;
            _tmpSessionEndTime = _cursor.getLong(_cursorIndexOfSessionEndTime);
            final String _tmpOutletCode;
            if (_cursor.isNull(_cursorIndexOfOutletCode)) {
              _tmpOutletCode = null;
            } else {
              _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
            }
            final String _tmpVisitDate;
            if (_cursor.isNull(_cursorIndexOfVisitDate)) {
              _tmpVisitDate = null;
            } else {
              _tmpVisitDate = _cursor.getString(_cursorIndexOfVisitDate);
            }
            final String _tmpLocalTimeZone;
            if (_cursor.isNull(_cursorIndexOfLocalTimeZone)) {
              _tmpLocalTimeZone = null;
            } else {
              _tmpLocalTimeZone = _cursor.getString(_cursorIndexOfLocalTimeZone);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            final int _tmpTotalScenes;
            _tmpTotalScenes = _cursor.getInt(_cursorIndexOfTotalScenes);
            final int _tmpTotalScenesImages;
            _tmpTotalScenesImages = _cursor.getInt(_cursorIndexOfTotalScenesImages);
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            _result = new SessionData(_tmpId,_tmpUserId,_tmpSessionUid,_tmpSessionStartTime,_tmpSessionEndTime,_tmpOutletCode,_tmpVisitDate,_tmpLocalTimeZone,_tmpLatitude,_tmpLongitude,_tmpAttributes,_tmpTotalScenes,_tmpTotalScenesImages,_tmpIsUploaded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an outlet session whose sessionEndTime is still 0, the value these queries treat as
   * not yet ended.
   */
  @Override
  public Object getActiveOutletSessionData(final String outletCode,
      final Continuation<? super SessionData> $completion) {
    // There is no ORDER BY. If an outlet has more than one open session, the row returned is
    // whichever one SQLite yields first, not necessarily the newest.
    final String _sql = "SELECT * FROM tblSessionData WHERE outletCode = ? AND sessionEndTime = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null outlet code matches no row here either, so the result is null.
    if (outletCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, outletCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SessionData>() {
      @Override
      public SessionData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStartTime");
          final int _cursorIndexOfSessionEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionEndTime");
          final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
          final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visitDate");
          final int _cursorIndexOfLocalTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "localTimeZone");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfTotalScenes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScenes");
          final int _cursorIndexOfTotalScenesImages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScenesImages");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final SessionData _result;
          // null means the outlet currently has no session with an end time of 0.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfID);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpSessionUid;
            if (_cursor.isNull(_cursorIndexOfSessionUid)) {
              _tmpSessionUid = null;
            } else {
              _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
            }
            final long _tmpSessionStartTime;
            _tmpSessionStartTime = _cursor.getLong(_cursorIndexOfSessionStartTime);
            final long _tmpSessionEndTime;
            _tmpSessionEndTime = _cursor.getLong(_cursorIndexOfSessionEndTime);
            final String _tmpOutletCode;
            if (_cursor.isNull(_cursorIndexOfOutletCode)) {
              _tmpOutletCode = null;
            } else {
              _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
            }
            final String _tmpVisitDate;
            if (_cursor.isNull(_cursorIndexOfVisitDate)) {
              _tmpVisitDate = null;
            } else {
              _tmpVisitDate = _cursor.getString(_cursorIndexOfVisitDate);
            }
            final String _tmpLocalTimeZone;
            if (_cursor.isNull(_cursorIndexOfLocalTimeZone)) {
              _tmpLocalTimeZone = null;
            } else {
              _tmpLocalTimeZone = _cursor.getString(_cursorIndexOfLocalTimeZone);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            final int _tmpTotalScenes;
            _tmpTotalScenes = _cursor.getInt(_cursorIndexOfTotalScenes);
            final int _tmpTotalScenesImages;
            _tmpTotalScenesImages = _cursor.getInt(_cursorIndexOfTotalScenesImages);
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            _result = new SessionData(_tmpId,_tmpUserId,_tmpSessionUid,_tmpSessionStartTime,_tmpSessionEndTime,_tmpOutletCode,_tmpVisitDate,_tmpLocalTimeZone,_tmpLatitude,_tmpLongitude,_tmpAttributes,_tmpTotalScenes,_tmpTotalScenesImages,_tmpIsUploaded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Counts the outlet's sessions whose isUploaded is below 3. COUNT(*) always produces exactly one
   * non-null row, so the result is 0 rather than null when nothing matches. Example: statuses 0, 2
   * and 3 give 2.
   */
  @Override
  public Object getNotUploadedOutlet(final String outletCode,
      final Continuation<? super Integer> $completion) {
    // For integer statuses, < 3 selects the same rows as the <= 2 used by the pending queries
    // below.
    final String _sql = "SELECT COUNT(*) FROM tblSessionData WHERE outletCode = ? AND isUploaded < 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null outlet code no row satisfies outletCode = NULL, so the count comes back as 0.
    if (outletCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, outletCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Because COUNT(*) always supplies a row, in practice the first branch runs and reads
          // the count from column 0.
          if (_cursor.moveToFirst()) {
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
    }, $completion);
  }

  /**
   * Gives the same kind of count as getNotUploadedOutlet, but across all outlets. Example: three
   * sessions with statuses 1, 3 and 2 give 2.
   */
  @Override
  public Object getActiveSessionCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM tblSessionData WHERE isUploaded < 3";
    // The query is acquired with zero argument slots because its SQL has no placeholders and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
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
    }, $completion);
  }

  /**
   * Picks one session that is still pending (isUploaded at most 2), favouring the highest status.
   * Example: rows ID 3 with status 0, ID 5 with status 2 and ID 8 with status 1 give ID 5. It
   * returns null when every session has status 3 or higher, or the table is empty.
   */
  @Override
  public Object getCurrentPendingSessionData(
      final Continuation<? super SessionData> $completion) {
    // The inner query filters and sorts by ID. The outer ORDER BY isUploaded DESC LIMIT 1 decides
    // which single row comes back.
    final String _sql = "SELECT * from (SELECT * from tblSessionData  where isUploaded <= 2 ORDER BY ID ASC) ORDER BY isUploaded DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SessionData>() {
      @Override
      public SessionData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStartTime");
          final int _cursorIndexOfSessionEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionEndTime");
          final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
          final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visitDate");
          final int _cursorIndexOfLocalTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "localTimeZone");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfTotalScenes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScenes");
          final int _cursorIndexOfTotalScenesImages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScenesImages");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final SessionData _result;
          // Only the top row of the outer sort is mapped. Every other pending row is ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfID);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpSessionUid;
            if (_cursor.isNull(_cursorIndexOfSessionUid)) {
              _tmpSessionUid = null;
            } else {
              _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
            }
            final long _tmpSessionStartTime;
            _tmpSessionStartTime = _cursor.getLong(_cursorIndexOfSessionStartTime);
            final long _tmpSessionEndTime;
            _tmpSessionEndTime = _cursor.getLong(_cursorIndexOfSessionEndTime);
            final String _tmpOutletCode;
            if (_cursor.isNull(_cursorIndexOfOutletCode)) {
              _tmpOutletCode = null;
            } else {
              _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
            }
            final String _tmpVisitDate;
            if (_cursor.isNull(_cursorIndexOfVisitDate)) {
              _tmpVisitDate = null;
            } else {
              _tmpVisitDate = _cursor.getString(_cursorIndexOfVisitDate);
            }
            final String _tmpLocalTimeZone;
            if (_cursor.isNull(_cursorIndexOfLocalTimeZone)) {
              _tmpLocalTimeZone = null;
            } else {
              _tmpLocalTimeZone = _cursor.getString(_cursorIndexOfLocalTimeZone);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            final int _tmpTotalScenes;
            _tmpTotalScenes = _cursor.getInt(_cursorIndexOfTotalScenes);
            final int _tmpTotalScenesImages;
            _tmpTotalScenesImages = _cursor.getInt(_cursorIndexOfTotalScenesImages);
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            _result = new SessionData(_tmpId,_tmpUserId,_tmpSessionUid,_tmpSessionStartTime,_tmpSessionEndTime,_tmpOutletCode,_tmpVisitDate,_tmpLocalTimeZone,_tmpLatitude,_tmpLongitude,_tmpAttributes,_tmpTotalScenes,_tmpTotalScenesImages,_tmpIsUploaded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up a session by uid with no ordering. Unlike getSessionData, when a uid repeats, the row
   * SQLite yields first is the one returned. A null uid returns null.
   */
  @Override
  public Object getSessionDataFromSessionUid(final String sessionUid,
      final Continuation<? super SessionData> $completion) {
    final String _sql = "SELECT * FROM tblSessionData WHERE sessionUid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, and sessionUid = NULL matches nothing.
    if (sessionUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SessionData>() {
      @Override
      public SessionData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStartTime");
          final int _cursorIndexOfSessionEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionEndTime");
          final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
          final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visitDate");
          final int _cursorIndexOfLocalTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "localTimeZone");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfTotalScenes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScenes");
          final int _cursorIndexOfTotalScenesImages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScenesImages");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final SessionData _result;
          // Only the first matching row is mapped. null means the uid is not stored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfID);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpSessionUid;
            if (_cursor.isNull(_cursorIndexOfSessionUid)) {
              _tmpSessionUid = null;
            } else {
              _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
            }
            final long _tmpSessionStartTime;
            _tmpSessionStartTime = _cursor.getLong(_cursorIndexOfSessionStartTime);
            final long _tmpSessionEndTime;
            _tmpSessionEndTime = _cursor.getLong(_cursorIndexOfSessionEndTime);
            final String _tmpOutletCode;
            if (_cursor.isNull(_cursorIndexOfOutletCode)) {
              _tmpOutletCode = null;
            } else {
              _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
            }
            final String _tmpVisitDate;
            if (_cursor.isNull(_cursorIndexOfVisitDate)) {
              _tmpVisitDate = null;
            } else {
              _tmpVisitDate = _cursor.getString(_cursorIndexOfVisitDate);
            }
            final String _tmpLocalTimeZone;
            if (_cursor.isNull(_cursorIndexOfLocalTimeZone)) {
              _tmpLocalTimeZone = null;
            } else {
              _tmpLocalTimeZone = _cursor.getString(_cursorIndexOfLocalTimeZone);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            final int _tmpTotalScenes;
            _tmpTotalScenes = _cursor.getInt(_cursorIndexOfTotalScenes);
            final int _tmpTotalScenesImages;
            _tmpTotalScenesImages = _cursor.getInt(_cursorIndexOfTotalScenesImages);
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            _result = new SessionData(_tmpId,_tmpUserId,_tmpSessionUid,_tmpSessionStartTime,_tmpSessionEndTime,_tmpOutletCode,_tmpVisitDate,_tmpLocalTimeZone,_tmpLatitude,_tmpLongitude,_tmpAttributes,_tmpTotalScenes,_tmpTotalScenesImages,_tmpIsUploaded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Lists every session with isUploaded at most 2, in ascending ID order. An empty table or no
   * pending rows gives an empty list, never null.
   */
  @Override
  public Object getPendingSessionList(final Continuation<? super List<SessionData>> $completion) {
    final String _sql = "SELECT * FROM tblSessionData WHERE isUploaded <= 2 ORDER BY ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SessionData>>() {
      @Override
      @NonNull
      public List<SessionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStartTime");
          final int _cursorIndexOfSessionEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionEndTime");
          final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
          final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visitDate");
          final int _cursorIndexOfLocalTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "localTimeZone");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfTotalScenes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScenes");
          final int _cursorIndexOfTotalScenesImages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScenesImages");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          // getCount sizes the list up front. The loop then walks the rows with moveToNext, which
          // starts before the first row, so none is skipped.
          final List<SessionData> _result = new ArrayList<SessionData>(_cursor.getCount());
          // Each row becomes a fresh SessionData, built in the same column order as the single-row
          // readers above.
          while (_cursor.moveToNext()) {
            final SessionData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfID);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpSessionUid;
            if (_cursor.isNull(_cursorIndexOfSessionUid)) {
              _tmpSessionUid = null;
            } else {
              _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
            }
            final long _tmpSessionStartTime;
            _tmpSessionStartTime = _cursor.getLong(_cursorIndexOfSessionStartTime);
            final long _tmpSessionEndTime;
            _tmpSessionEndTime = _cursor.getLong(_cursorIndexOfSessionEndTime);
            final String _tmpOutletCode;
            if (_cursor.isNull(_cursorIndexOfOutletCode)) {
              _tmpOutletCode = null;
            } else {
              _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
            }
            final String _tmpVisitDate;
            if (_cursor.isNull(_cursorIndexOfVisitDate)) {
              _tmpVisitDate = null;
            } else {
              _tmpVisitDate = _cursor.getString(_cursorIndexOfVisitDate);
            }
            final String _tmpLocalTimeZone;
            if (_cursor.isNull(_cursorIndexOfLocalTimeZone)) {
              _tmpLocalTimeZone = null;
            } else {
              _tmpLocalTimeZone = _cursor.getString(_cursorIndexOfLocalTimeZone);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            final int _tmpTotalScenes;
            _tmpTotalScenes = _cursor.getInt(_cursorIndexOfTotalScenes);
            final int _tmpTotalScenesImages;
            _tmpTotalScenesImages = _cursor.getInt(_cursorIndexOfTotalScenesImages);
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            _item = new SessionData(_tmpId,_tmpUserId,_tmpSessionUid,_tmpSessionStartTime,_tmpSessionEndTime,_tmpOutletCode,_tmpVisitDate,_tmpLocalTimeZone,_tmpLatitude,_tmpLongitude,_tmpAttributes,_tmpTotalScenes,_tmpTotalScenesImages,_tmpIsUploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Lists sessions that started at or before timeStamp and are still open (end time 0), oldest ID
   * first. Example with timeStamp 1000: a session starting at 900 with end 0 is included, one
   * starting at 1100 with end 0 is excluded, and one starting at 900 with end 950 is excluded.
   */
  @Override
  public Object getPendingSession(final long timeStamp,
      final Continuation<? super List<SessionData>> $completion) {
    final String _sql = "SELECT * FROM tblSessionData WHERE sessionStartTime <= ? AND sessionEndTime = 0 ORDER BY ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The stamp is bound as a long with no null case. It is compared directly with
    // sessionStartTime, so it must use the same unit as the stored start times.
    _statement.bindLong(_argIndex, timeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SessionData>>() {
      @Override
      @NonNull
      public List<SessionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStartTime");
          final int _cursorIndexOfSessionEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionEndTime");
          final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
          final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visitDate");
          final int _cursorIndexOfLocalTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "localTimeZone");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfTotalScenes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScenes");
          final int _cursorIndexOfTotalScenesImages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScenesImages");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          // Rows are appended in ID order. An empty match gives an empty list.
          final List<SessionData> _result = new ArrayList<SessionData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfID);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpSessionUid;
            if (_cursor.isNull(_cursorIndexOfSessionUid)) {
              _tmpSessionUid = null;
            } else {
              _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
            }
            final long _tmpSessionStartTime;
            _tmpSessionStartTime = _cursor.getLong(_cursorIndexOfSessionStartTime);
            final long _tmpSessionEndTime;
            _tmpSessionEndTime = _cursor.getLong(_cursorIndexOfSessionEndTime);
            final String _tmpOutletCode;
            if (_cursor.isNull(_cursorIndexOfOutletCode)) {
              _tmpOutletCode = null;
            } else {
              _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
            }
            final String _tmpVisitDate;
            if (_cursor.isNull(_cursorIndexOfVisitDate)) {
              _tmpVisitDate = null;
            } else {
              _tmpVisitDate = _cursor.getString(_cursorIndexOfVisitDate);
            }
            final String _tmpLocalTimeZone;
            if (_cursor.isNull(_cursorIndexOfLocalTimeZone)) {
              _tmpLocalTimeZone = null;
            } else {
              _tmpLocalTimeZone = _cursor.getString(_cursorIndexOfLocalTimeZone);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            final int _tmpTotalScenes;
            _tmpTotalScenes = _cursor.getInt(_cursorIndexOfTotalScenes);
            final int _tmpTotalScenesImages;
            _tmpTotalScenesImages = _cursor.getInt(_cursorIndexOfTotalScenesImages);
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            _item = new SessionData(_tmpId,_tmpUserId,_tmpSessionUid,_tmpSessionStartTime,_tmpSessionEndTime,_tmpOutletCode,_tmpVisitDate,_tmpLocalTimeZone,_tmpLatitude,_tmpLongitude,_tmpAttributes,_tmpTotalScenes,_tmpTotalScenesImages,_tmpIsUploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the row with the highest ID, or null for an empty table. Status and end time play no
   * part in the choice.
   */
  @Override
  public Object getLastSession(final Continuation<? super SessionData> $completion) {
    final String _sql = "SELECT * FROM tblSessionData ORDER BY ID DESC LIMIT 1";
    // No arguments are bound, so the query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SessionData>() {
      @Override
      public SessionData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStartTime");
          final int _cursorIndexOfSessionEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionEndTime");
          final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
          final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visitDate");
          final int _cursorIndexOfLocalTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "localTimeZone");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfTotalScenes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScenes");
          final int _cursorIndexOfTotalScenesImages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScenesImages");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final SessionData _result;
          // With LIMIT 1, at most one row can arrive here.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfID);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpSessionUid;
            if (_cursor.isNull(_cursorIndexOfSessionUid)) {
              _tmpSessionUid = null;
            } else {
              _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
            }
            final long _tmpSessionStartTime;
            _tmpSessionStartTime = _cursor.getLong(_cursorIndexOfSessionStartTime);
            final long _tmpSessionEndTime;
            _tmpSessionEndTime = _cursor.getLong(_cursorIndexOfSessionEndTime);
            final String _tmpOutletCode;
            if (_cursor.isNull(_cursorIndexOfOutletCode)) {
              _tmpOutletCode = null;
            } else {
              _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
            }
            final String _tmpVisitDate;
            if (_cursor.isNull(_cursorIndexOfVisitDate)) {
              _tmpVisitDate = null;
            } else {
              _tmpVisitDate = _cursor.getString(_cursorIndexOfVisitDate);
            }
            final String _tmpLocalTimeZone;
            if (_cursor.isNull(_cursorIndexOfLocalTimeZone)) {
              _tmpLocalTimeZone = null;
            } else {
              _tmpLocalTimeZone = _cursor.getString(_cursorIndexOfLocalTimeZone);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            final int _tmpTotalScenes;
            _tmpTotalScenes = _cursor.getInt(_cursorIndexOfTotalScenes);
            final int _tmpTotalScenesImages;
            _tmpTotalScenesImages = _cursor.getInt(_cursorIndexOfTotalScenesImages);
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            _result = new SessionData(_tmpId,_tmpUserId,_tmpSessionUid,_tmpSessionStartTime,_tmpSessionEndTime,_tmpOutletCode,_tmpVisitDate,_tmpLocalTimeZone,_tmpLatitude,_tmpLongitude,_tmpAttributes,_tmpTotalScenes,_tmpTotalScenesImages,_tmpIsUploaded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the newest ended session for an outlet. sessionEndTime > 0 excludes open sessions (end
   * 0) and any negative values. Example: IDs 2 (end 500), 4 (end 0) and 3 (end 700) give 3.
   */
  @Override
  public Object getLastCompletedOutletSession(final String outletCode,
      final Continuation<? super SessionData> $completion) {
    final String _sql = "SELECT * FROM tblSessionData WHERE outletCode = ? AND sessionEndTime > 0 ORDER BY ID DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null outlet code matches no row, so the result is null.
    if (outletCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, outletCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SessionData>() {
      @Override
      public SessionData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStartTime");
          final int _cursorIndexOfSessionEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionEndTime");
          final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
          final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visitDate");
          final int _cursorIndexOfLocalTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "localTimeZone");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfTotalScenes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScenes");
          final int _cursorIndexOfTotalScenesImages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScenesImages");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final SessionData _result;
          // null means the outlet has no session with a positive end time.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfID);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpSessionUid;
            if (_cursor.isNull(_cursorIndexOfSessionUid)) {
              _tmpSessionUid = null;
            } else {
              _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
            }
            final long _tmpSessionStartTime;
            _tmpSessionStartTime = _cursor.getLong(_cursorIndexOfSessionStartTime);
            final long _tmpSessionEndTime;
            _tmpSessionEndTime = _cursor.getLong(_cursorIndexOfSessionEndTime);
            final String _tmpOutletCode;
            if (_cursor.isNull(_cursorIndexOfOutletCode)) {
              _tmpOutletCode = null;
            } else {
              _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
            }
            final String _tmpVisitDate;
            if (_cursor.isNull(_cursorIndexOfVisitDate)) {
              _tmpVisitDate = null;
            } else {
              _tmpVisitDate = _cursor.getString(_cursorIndexOfVisitDate);
            }
            final String _tmpLocalTimeZone;
            if (_cursor.isNull(_cursorIndexOfLocalTimeZone)) {
              _tmpLocalTimeZone = null;
            } else {
              _tmpLocalTimeZone = _cursor.getString(_cursorIndexOfLocalTimeZone);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            final int _tmpTotalScenes;
            _tmpTotalScenes = _cursor.getInt(_cursorIndexOfTotalScenes);
            final int _tmpTotalScenesImages;
            _tmpTotalScenesImages = _cursor.getInt(_cursorIndexOfTotalScenesImages);
            final int _tmpIsUploaded;
            _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
            _result = new SessionData(_tmpId,_tmpUserId,_tmpSessionUid,_tmpSessionStartTime,_tmpSessionEndTime,_tmpOutletCode,_tmpVisitDate,_tmpLocalTimeZone,_tmpLatitude,_tmpLongitude,_tmpAttributes,_tmpTotalScenes,_tmpTotalScenesImages,_tmpIsUploaded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Maps a caller-built query into SessionSummaryData rows. It is not a suspend method, so it runs
   * on the calling thread and blocks that thread until every row is read.
   */
  @Override
  public List<SessionSummaryData> getLastCompletedSessionSubSceneSummery(
      final SupportSQLiteQuery rawQuery) {
    // Room's guard against running this blocking query inside the context of a suspending
    // transaction. It throws instead of proceeding.
    __db.assertNotSuspendingTransaction();
    // The caller owns rawQuery, so the finally block closes only the cursor and releases nothing
    // to a pool.
    final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
    try {
      // getColumnIndex returns -1 for any column the raw query does not select, so any of these
      // eleven fields may be absent. A missing text column maps to null and a missing int column
      // maps to 0. Example: a query that selects only sceneUid and imageCount gives items with
      // those two set, the other strings null and the other ints 0.
      final int _cursorIndexOfSceneUid = CursorUtil.getColumnIndex(_cursor, "sceneUid");
      final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndex(_cursor, "sessionUid");
      final int _cursorIndexOfAssetCode = CursorUtil.getColumnIndex(_cursor, "assetCode");
      final int _cursorIndexOfAssetDetails = CursorUtil.getColumnIndex(_cursor, "assetDetails");
      final int _cursorIndexOfSceneTypeId = CursorUtil.getColumnIndex(_cursor, "sceneTypeId");
      final int _cursorIndexOfSubSceneTypeId = CursorUtil.getColumnIndex(_cursor, "subSceneTypeId");
      final int _cursorIndexOfImageCount = CursorUtil.getColumnIndex(_cursor, "imageCount");
      final int _cursorIndexOfSubSceneName = CursorUtil.getColumnIndex(_cursor, "subSceneName");
      final int _cursorIndexOfOtherLanguage = CursorUtil.getColumnIndex(_cursor, "otherLanguage");
      final int _cursorIndexOfPreviousSceneCount = CursorUtil.getColumnIndex(_cursor, "previousSceneCount");
      final int _cursorIndexOfCurrentSceneCount = CursorUtil.getColumnIndex(_cursor, "currentSceneCount");
      // An empty result gives an empty list.
      final List<SessionSummaryData> _result = new ArrayList<SessionSummaryData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SessionSummaryData _item;
        final String _tmpSceneUid;
        // -1 marks a column that is absent from the result. Testing it before isNull avoids
        // reading an invalid index.
        if (_cursorIndexOfSceneUid == -1) {
          _tmpSceneUid = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfSceneUid)) {
            _tmpSceneUid = null;
          } else {
            _tmpSceneUid = _cursor.getString(_cursorIndexOfSceneUid);
          }
        }
        final String _tmpSessionUid;
        if (_cursorIndexOfSessionUid == -1) {
          _tmpSessionUid = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfSessionUid)) {
            _tmpSessionUid = null;
          } else {
            _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
          }
        }
        final String _tmpAssetCode;
        if (_cursorIndexOfAssetCode == -1) {
          _tmpAssetCode = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfAssetCode)) {
            _tmpAssetCode = null;
          } else {
            _tmpAssetCode = _cursor.getString(_cursorIndexOfAssetCode);
          }
        }
        final String _tmpAssetDetails;
        if (_cursorIndexOfAssetDetails == -1) {
          _tmpAssetDetails = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfAssetDetails)) {
            _tmpAssetDetails = null;
          } else {
            _tmpAssetDetails = _cursor.getString(_cursorIndexOfAssetDetails);
          }
        }
        // Int fields have no isNull check, so a stored NULL reads as 0, the same value an absent
        // column gets.
        final int _tmpSceneTypeId;
        if (_cursorIndexOfSceneTypeId == -1) {
          _tmpSceneTypeId = 0;
        } else {
          _tmpSceneTypeId = _cursor.getInt(_cursorIndexOfSceneTypeId);
        }
        final int _tmpSubSceneTypeId;
        if (_cursorIndexOfSubSceneTypeId == -1) {
          _tmpSubSceneTypeId = 0;
        } else {
          _tmpSubSceneTypeId = _cursor.getInt(_cursorIndexOfSubSceneTypeId);
        }
        final int _tmpImageCount;
        if (_cursorIndexOfImageCount == -1) {
          _tmpImageCount = 0;
        } else {
          _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
        }
        final String _tmpSubSceneName;
        if (_cursorIndexOfSubSceneName == -1) {
          _tmpSubSceneName = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfSubSceneName)) {
            _tmpSubSceneName = null;
          } else {
            _tmpSubSceneName = _cursor.getString(_cursorIndexOfSubSceneName);
          }
        }
        final String _tmpOtherLanguage;
        if (_cursorIndexOfOtherLanguage == -1) {
          _tmpOtherLanguage = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfOtherLanguage)) {
            _tmpOtherLanguage = null;
          } else {
            _tmpOtherLanguage = _cursor.getString(_cursorIndexOfOtherLanguage);
          }
        }
        // The scene count fields follow the same rules: an absent or NULL column gives 0.
        final int _tmpPreviousSceneCount;
        if (_cursorIndexOfPreviousSceneCount == -1) {
          _tmpPreviousSceneCount = 0;
        } else {
          _tmpPreviousSceneCount = _cursor.getInt(_cursorIndexOfPreviousSceneCount);
        }
        final int _tmpCurrentSceneCount;
        if (_cursorIndexOfCurrentSceneCount == -1) {
          _tmpCurrentSceneCount = 0;
        } else {
          _tmpCurrentSceneCount = _cursor.getInt(_cursorIndexOfCurrentSceneCount);
        }
        // The arguments must follow SessionSummaryData's constructor order. The three adjacent
        // ints and the two trailing counts could be swapped without any type error.
        _item = new SessionSummaryData(_tmpSceneUid,_tmpSessionUid,_tmpAssetCode,_tmpAssetDetails,_tmpSceneTypeId,_tmpSubSceneTypeId,_tmpImageCount,_tmpSubSceneName,_tmpOtherLanguage,_tmpPreviousSceneCount,_tmpCurrentSceneCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Uses the same mapping as the sub-scene summary method above. The two differ only in the SQL
   * each caller passes, so the content of each item depends on what that query selects.
   */
  @Override
  public List<SessionSummaryData> getLastCompletedSessionAssetSummery(
      final SupportSQLiteQuery rawQuery) {
    // As in the sibling method, this throws rather than run a blocking read inside a suspending
    // transaction's context.
    __db.assertNotSuspendingTransaction();
    // The cursor comes from the caller's query object, which is never released here. Only the
    // cursor is closed.
    final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
    try {
      // Absent columns again give -1 and map to null or 0, so one query shape can leave whole
      // fields unset without failing.
      final int _cursorIndexOfSceneUid = CursorUtil.getColumnIndex(_cursor, "sceneUid");
      final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndex(_cursor, "sessionUid");
      final int _cursorIndexOfAssetCode = CursorUtil.getColumnIndex(_cursor, "assetCode");
      final int _cursorIndexOfAssetDetails = CursorUtil.getColumnIndex(_cursor, "assetDetails");
      final int _cursorIndexOfSceneTypeId = CursorUtil.getColumnIndex(_cursor, "sceneTypeId");
      final int _cursorIndexOfSubSceneTypeId = CursorUtil.getColumnIndex(_cursor, "subSceneTypeId");
      final int _cursorIndexOfImageCount = CursorUtil.getColumnIndex(_cursor, "imageCount");
      final int _cursorIndexOfSubSceneName = CursorUtil.getColumnIndex(_cursor, "subSceneName");
      final int _cursorIndexOfOtherLanguage = CursorUtil.getColumnIndex(_cursor, "otherLanguage");
      final int _cursorIndexOfPreviousSceneCount = CursorUtil.getColumnIndex(_cursor, "previousSceneCount");
      final int _cursorIndexOfCurrentSceneCount = CursorUtil.getColumnIndex(_cursor, "currentSceneCount");
      // getCount sizes the list. An empty result returns an empty list.
      final List<SessionSummaryData> _result = new ArrayList<SessionSummaryData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SessionSummaryData _item;
        final String _tmpSceneUid;
        if (_cursorIndexOfSceneUid == -1) {
          _tmpSceneUid = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfSceneUid)) {
            _tmpSceneUid = null;
          } else {
            _tmpSceneUid = _cursor.getString(_cursorIndexOfSceneUid);
          }
        }
        final String _tmpSessionUid;
        if (_cursorIndexOfSessionUid == -1) {
          _tmpSessionUid = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfSessionUid)) {
            _tmpSessionUid = null;
          } else {
            _tmpSessionUid = _cursor.getString(_cursorIndexOfSessionUid);
          }
        }
        final String _tmpAssetCode;
        if (_cursorIndexOfAssetCode == -1) {
          _tmpAssetCode = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfAssetCode)) {
            _tmpAssetCode = null;
          } else {
            _tmpAssetCode = _cursor.getString(_cursorIndexOfAssetCode);
          }
        }
        final String _tmpAssetDetails;
        if (_cursorIndexOfAssetDetails == -1) {
          _tmpAssetDetails = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfAssetDetails)) {
            _tmpAssetDetails = null;
          } else {
            _tmpAssetDetails = _cursor.getString(_cursorIndexOfAssetDetails);
          }
        }
        // The int columns read 0 when NULL or absent, so a 0 here does not tell those two cases
        // apart.
        final int _tmpSceneTypeId;
        if (_cursorIndexOfSceneTypeId == -1) {
          _tmpSceneTypeId = 0;
        } else {
          _tmpSceneTypeId = _cursor.getInt(_cursorIndexOfSceneTypeId);
        }
        final int _tmpSubSceneTypeId;
        if (_cursorIndexOfSubSceneTypeId == -1) {
          _tmpSubSceneTypeId = 0;
        } else {
          _tmpSubSceneTypeId = _cursor.getInt(_cursorIndexOfSubSceneTypeId);
        }
        final int _tmpImageCount;
        if (_cursorIndexOfImageCount == -1) {
          _tmpImageCount = 0;
        } else {
          _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
        }
        final String _tmpSubSceneName;
        if (_cursorIndexOfSubSceneName == -1) {
          _tmpSubSceneName = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfSubSceneName)) {
            _tmpSubSceneName = null;
          } else {
            _tmpSubSceneName = _cursor.getString(_cursorIndexOfSubSceneName);
          }
        }
        final String _tmpOtherLanguage;
        if (_cursorIndexOfOtherLanguage == -1) {
          _tmpOtherLanguage = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfOtherLanguage)) {
            _tmpOtherLanguage = null;
          } else {
            _tmpOtherLanguage = _cursor.getString(_cursorIndexOfOtherLanguage);
          }
        }
        final int _tmpPreviousSceneCount;
        if (_cursorIndexOfPreviousSceneCount == -1) {
          _tmpPreviousSceneCount = 0;
        } else {
          _tmpPreviousSceneCount = _cursor.getInt(_cursorIndexOfPreviousSceneCount);
        }
        final int _tmpCurrentSceneCount;
        if (_cursorIndexOfCurrentSceneCount == -1) {
          _tmpCurrentSceneCount = 0;
        } else {
          _tmpCurrentSceneCount = _cursor.getInt(_cursorIndexOfCurrentSceneCount);
        }
        // Uses the same argument order as the sibling method. Both must change together if
        // SessionSummaryData's constructor changes.
        _item = new SessionSummaryData(_tmpSceneUid,_tmpSessionUid,_tmpAssetCode,_tmpAssetDetails,_tmpSceneTypeId,_tmpSubSceneTypeId,_tmpImageCount,_tmpSubSceneName,_tmpOtherLanguage,_tmpPreviousSceneCount,_tmpCurrentSceneCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even when mapping throws.
      _cursor.close();
    }
  }

  /**
   * Room looks up this method to learn which type converter classes the DAO needs. The empty list
   * means none, since every column here maps to a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
