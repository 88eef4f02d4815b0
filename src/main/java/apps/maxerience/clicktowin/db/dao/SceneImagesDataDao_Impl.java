/*
 * Stores and reads rows of tblSceneImagesData for the SceneImagesDataDao interface on top of a
 * Room database. The constructor builds one reusable statement per write kind: insert, delete by
 * id, update by id, and a shared delete of every row with a given sceneUid. Each suspend-style
 * method hands its work to CoroutinesRoom.execute with the caller's Continuation and returns
 * whatever that call returns. Writes run inside their own transaction, which commits only if the
 * statement finishes without throwing. Both reads bind a sceneUid, walk a cursor and rebuild each
 * row into a new SceneImagesData; they differ only in whether the rows are sorted.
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

import apps.maxerience.clicktowin.db.entity.SceneImagesData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SceneImagesDataDao_Impl implements SceneImagesDataDao {
  // Shared by every adapter and query below; all transactions begin and end on this instance.
  private final RoomDatabase __db;

  // Prepared once and reused for each insert.
  private final EntityInsertionAdapter<SceneImagesData> __insertionAdapterOfSceneImagesData;

  private final EntityDeletionOrUpdateAdapter<SceneImagesData> __deletionAdapterOfSceneImagesData;

  // Separate from the deletion adapter even though both extend the same base class, because each
  // one compiles its own SQL.
  private final EntityDeletionOrUpdateAdapter<SceneImagesData> __updateAdapterOfSceneImagesData;

  // Deletes by sceneUid rather than by id; borrowed with acquire and handed back with release for
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SceneImagesDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSceneImagesData = new EntityInsertionAdapter<SceneImagesData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing the row. nullif(?, 0) stores NULL when the entity's id is still 0, so an id of
        // 0 reaches the table as NULL and not as a literal 0, while an id of 7 is stored as 7.
        return "INSERT OR ABORT INTO `tblSceneImagesData` (`id`,`imageUid`,`sceneUid`,`sessionUid`,`imageCapturedTime`,`path`,`imageSerialNumber`,`imageGroupId`,`imageAttributes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneImagesData value) {
        // Bind indexes 1 to 9 follow the column list of the INSERT text, so reordering one without
        // the other would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Nullable text fields get bindNull instead of bindString, so a null Kotlin value becomes
        // SQL NULL.
        if (value.getImageUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageUid());
        }
        if (value.getSceneUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSceneUid());
        }
        if (value.getSessionUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSessionUid());
        }
        // Primitive long and int fields are never null, so they are bound without a check.
        stmt.bindLong(5, value.getImageCapturedTime());
        if (value.getImagePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImagePath());
        }
        stmt.bindLong(7, value.getImageSerialNumber());
        stmt.bindLong(8, value.getImageGroupId());
        if (value.getImageAttributes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageAttributes());
        }
      }
    };
    this.__deletionAdapterOfSceneImagesData = new EntityDeletionOrUpdateAdapter<SceneImagesData>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields of the passed entity play no part.
        return "DELETE FROM `tblSceneImagesData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneImagesData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSceneImagesData = new EntityDeletionOrUpdateAdapter<SceneImagesData>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten. The target row is found by the same id bound at
        // index 10, so this statement cannot move a row to a new id.
        return "UPDATE OR ABORT `tblSceneImagesData` SET `id` = ?,`imageUid` = ?,`sceneUid` = ?,`sessionUid` = ?,`imageCapturedTime` = ?,`path` = ?,`imageSerialNumber` = ?,`imageGroupId` = ?,`imageAttributes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneImagesData value) {
        stmt.bindLong(1, value.getId());
        if (value.getImageUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageUid());
        }
        if (value.getSceneUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSceneUid());
        }
        if (value.getSessionUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSessionUid());
        }
        stmt.bindLong(5, value.getImageCapturedTime());
        if (value.getImagePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImagePath());
        }
        stmt.bindLong(7, value.getImageSerialNumber());
        stmt.bindLong(8, value.getImageGroupId());
        if (value.getImageAttributes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageAttributes());
        }
        // Index 10 fills the WHERE clause, keyed on the entity's current id.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every image row of one scene in a single statement.
        final String _query = "DELETE FROM tblSceneImagesData WHERE sceneUid = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SceneImagesData sceneImageData,
      Continuation<? super Long> continuation) {
    // The true flag marks the callable as transactional work for Room's coroutine dispatching.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert did not throw. endTransaction in
        // finally then either commits, or rolls back when the flag was never set.
        __db.beginTransaction();
        try {
          // Returns the row id that SQLite reports for the new row. An ABORT conflict throws here
          // instead, so nothing is returned.
          final long _result = __insertionAdapterOfSceneImagesData.insertAndReturnId(sceneImageData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final SceneImagesData sceneImagesData, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of affected rows is discarded, so deleting an id that is not in the table
          // finishes without error.
          __deletionAdapterOfSceneImagesData.handle(sceneImagesData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final SceneImagesData sceneImageData, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row has this id, nothing changes and no error is raised.
          __updateAdapterOfSceneImagesData.handle(sceneImageData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // An overload keyed on sceneUid; it deletes every matching row, not a single entity.
  @Override
  public Object delete(final String sceneUid, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts. It is released
        // in the finally block only after endTransaction, so it goes back to the pool even when
        // the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null sceneUid binds NULL, and in SQL "sceneUid = NULL" is never true, so such a call
        // deletes nothing.
        if (sceneUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sceneUid);
        }
        __db.beginTransaction();
        try {
          // The number of deleted rows is ignored, so the caller cannot tell zero deletions from
          // many.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getSceneImages(final String sceneUid,
      Continuation<? super List<SceneImagesData>> continuation) {
    // ASC applies to imageSerialNumber, and imageGroupId is ascending by default. For example,
    // rows with group/serial (2,1), (1,3) and (1,1) come back as (1,1), (1,3), (2,1).
    final String _sql = "SELECT * FROM tblSceneImagesData WHERE sceneUid = ? ORDER BY imageGroupId, imageSerialNumber ASC";
    // Takes a pooled query with room for one argument; it goes back to the pool in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sceneUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sceneUid);
    }
    // Lets Room tie the query to the coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read rather than transactional work.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SceneImagesData>>() {
      @Override
      public List<SceneImagesData> call() throws Exception {
        // false asks for the cursor as returned, without copying it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop, so the SELECT * column order does
          // not matter. A column missing from the table throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageUid = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUid");
          final int _cursorIndexOfSceneUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneUid");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfImageCapturedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCapturedTime");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfImageSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSerialNumber");
          final int _cursorIndexOfImageGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageGroupId");
          final int _cursorIndexOfImageAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAttributes");
          // Sized to the row count up front; with no matching rows the result is an empty list,
          // not null.
          final List<SceneImagesData> _result = new ArrayList<SceneImagesData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SceneImagesData _item;
            final int _tmpId;
            // The id is read as an int even though it is bound with bindLong on writes.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImageUid;
            // Each nullable text column is tested with isNull first, so SQL NULL becomes a Java
            // null.
            if (_cursor.isNull(_cursorIndexOfImageUid)) {
              _tmpImageUid = null;
            } else {
              _tmpImageUid = _cursor.getString(_cursorIndexOfImageUid);
            }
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
            final long _tmpImageCapturedTime;
            _tmpImageCapturedTime = _cursor.getLong(_cursorIndexOfImageCapturedTime);
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final int _tmpImageSerialNumber;
            _tmpImageSerialNumber = _cursor.getInt(_cursorIndexOfImageSerialNumber);
            final int _tmpImageGroupId;
            _tmpImageGroupId = _cursor.getInt(_cursorIndexOfImageGroupId);
            final String _tmpImageAttributes;
            if (_cursor.isNull(_cursorIndexOfImageAttributes)) {
              _tmpImageAttributes = null;
            } else {
              _tmpImageAttributes = _cursor.getString(_cursorIndexOfImageAttributes);
            }
            // The constructor arguments follow the table's column order, with the path column
            // going into the image path parameter.
            _item = new SceneImagesData(_tmpId,_tmpImageUid,_tmpSceneUid,_tmpSessionUid,_tmpImageCapturedTime,_tmpImagePath,_tmpImageSerialNumber,_tmpImageGroupId,_tmpImageAttributes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and both happen even if a
          // row fails to map.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSceneData(final String sceneUid,
      Continuation<? super List<SceneImagesData>> continuation) {
    // Same filter as getSceneImages but with no ORDER BY, so the row order is whatever SQLite
    // returns and callers must not rely on it.
    final String _sql = "SELECT * FROM tblSceneImagesData WHERE sceneUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sceneUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sceneUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read like the one above: not transactional, and tied to the cancellation signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SceneImagesData>>() {
      @Override
      public List<SceneImagesData> call() throws Exception {
        // The cursor is used as returned, not copied, and is closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same by-name column lookup as in getSceneImages; a missing column throws before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageUid = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUid");
          final int _cursorIndexOfSceneUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneUid");
          final int _cursorIndexOfSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUid");
          final int _cursorIndexOfImageCapturedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCapturedTime");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfImageSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSerialNumber");
          final int _cursorIndexOfImageGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageGroupId");
          final int _cursorIndexOfImageAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAttributes");
          // Presized from the row count; no match yields an empty list.
          final List<SceneImagesData> _result = new ArrayList<SceneImagesData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SceneImagesData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImageUid;
            if (_cursor.isNull(_cursorIndexOfImageUid)) {
              _tmpImageUid = null;
            } else {
              _tmpImageUid = _cursor.getString(_cursorIndexOfImageUid);
            }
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
            final long _tmpImageCapturedTime;
            _tmpImageCapturedTime = _cursor.getLong(_cursorIndexOfImageCapturedTime);
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final int _tmpImageSerialNumber;
            _tmpImageSerialNumber = _cursor.getInt(_cursorIndexOfImageSerialNumber);
            final int _tmpImageGroupId;
            _tmpImageGroupId = _cursor.getInt(_cursorIndexOfImageGroupId);
            final String _tmpImageAttributes;
            if (_cursor.isNull(_cursorIndexOfImageAttributes)) {
              _tmpImageAttributes = null;
            } else {
              _tmpImageAttributes = _cursor.getString(_cursorIndexOfImageAttributes);
            }
            // Built the same way as in getSceneImages, so any change to the entity's fields must
            // be made in both mappings.
            _item = new SceneImagesData(_tmpId,_tmpImageUid,_tmpSceneUid,_tmpSessionUid,_tmpImageCapturedTime,_tmpImagePath,_tmpImageSerialNumber,_tmpImageGroupId,_tmpImageAttributes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally keeps the pool intact on
          // failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps directly to an int, long or String, so no type
  // converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
