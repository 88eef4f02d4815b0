/*
 * Stores, marks and removes rows of the Notifications table and reads them back as Notifications
 * objects. The constructor builds one insert adapter, one delete adapter and five shared SQL
 * statements, all bound to the same RoomDatabase, and the public methods only bind arguments and
 * run one of them. All four single-int writes go through __executeWithIntArg, and all three
 * row-returning reads go through __queryNotifications, so transaction handling, statement release
 * and cursor closing each live in one place. A write commits only when setTransactionSuccessful is
 * reached before endTransaction; otherwise it is rolled back.
 */
package apps.maxerience.clicktowin.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import apps.maxerience.clicktowin.db.entity.Notifications;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the Notifications table. The methods are blocking: each runs on the calling thread,
 * and writes run inside their own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // All adapters and statements below are bound to this database, and it owns every transaction
  // opened in the write methods.
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE statement and fills it from one Notifications object on each
  // insert call.
  private final EntityInsertionAdapter<Notifications> __insertionAdapterOfNotifications;

  private final EntityDeletionOrUpdateAdapter<Notifications> __deletionAdapterOfNotifications;

  // Each of these five statements compiles its SQL once. acquire hands out the compiled statement
  // and release returns it for reuse, so every acquire needs a matching release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAsRead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNtAsRead;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCoolerNt;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotifications = new EntityInsertionAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        // notificationId 0 goes in as NULL, so SQLite assigns the next id; a row with a known id
        // is replaced.
        return "INSERT OR REPLACE INTO `Notifications` (`action`,`message`,`result`,`referenceId`,`isRead`,`timestamp`,`coolerId`,`notificationId`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Positions 1 to 8 follow the column list in createQuery, with notificationId last so that
      // nullif can wrap it; reordering one side without the other writes values into the wrong
      // columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Notifications value) {
        stmt.bindLong(1, value.getAction());
        stmt.bindString(2, value.getMessage());
        stmt.bindString(3, value.getResult());
        stmt.bindString(4, value.getReferenceId());
        stmt.bindLong(5, value.isRead());
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, value.getCoolerId());
        stmt.bindLong(8, value.getNotificationId());
      }
    };
    // Room's delete-or-update adapter, used here with a DELETE statement; the affected-row count
    // it returns is ignored by delete(Notifications).
    this.__deletionAdapterOfNotifications = new EntityDeletionOrUpdateAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Notifications` WHERE `notificationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notifications value) {
        stmt.bindLong(1, value.getNotificationId());
      }
    };
    this.__preparedStmtOfUpdateAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every notification of one cooler as read in a single statement; a coolerId with no
        // rows changes nothing.
        final String _query = "Update Notifications SET isRead = 1 WHERE coolerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNtAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update Notifications SET isRead = 1 WHERE notificationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has the same effect as delete(Notifications) but takes the id directly, so no entity has
        // to be built.
        final String _query = "DELETE FROM  Notifications WHERE  notificationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCoolerNt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM  Notifications WHERE  coolerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Notifications";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Notifications notification) {
    // Throws when the caller is inside a suspending Room transaction, which these blocking calls
    // may not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotifications.insert(notification);
      // If insert throws, this line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Notifications notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on notificationId only.
      __deletionAdapterOfNotifications.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAsRead(final int coolerId) {
    // Example: coolerId 12 is bound at index 1, so every row with coolerId 12 gets isRead = 1.
    __executeWithIntArg(__preparedStmtOfUpdateAsRead, coolerId);
  }

  @Override
  public void updateNtAsRead(final int notificationId) {
    __executeWithIntArg(__preparedStmtOfUpdateNtAsRead, notificationId);
  }

  @Override
  public void delete(final int notificationId) {
    __executeWithIntArg(__preparedStmtOfDelete, notificationId);
  }

  @Override
  public void deleteCoolerNt(final int coolerId) {
    __executeWithIntArg(__preparedStmtOfDeleteCoolerNt, coolerId);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the try, so the finally only releases a statement that was
    // actually obtained.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Binds the one int argument of a shared statement and runs it in a transaction. The statement
   * is released on every path.
   */
  private void __executeWithIntArg(final SharedSQLiteStatement __preparedStmt, final int arg) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmt.acquire();
    // Every statement passed here has exactly one placeholder, so the argument always goes at
    // index 1.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, arg);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of affected rows, which is discarded, so matching
        // zero rows is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmt.release(_stmt);
    }
  }

  @Override
  public List<Notifications> getNotifications() {
    final String _sql = "SELECT * FROM  Notifications";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryNotifications(_statement);
  }

  @Override
  public List<Notifications> getNotifications(final int notificationId) {
    final String _sql = "SELECT * FROM  Notifications WHERE  notificationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, notificationId);
    return __queryNotifications(_statement);
  }

  @Override
  public List<Notifications> getCoolerNts(final int coolerId) {
    final String _sql = "SELECT * FROM  Notifications WHERE  coolerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, coolerId);
    return __queryNotifications(_statement);
  }

  @Override
  public int getUnreadCount() {
    // Only rows whose isRead is exactly 0 count as unread.
    final String _sql = "SELECT Count(*) FROM  Notifications WHERE  isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY yields one row, so the 0 fallback only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a SELECT * on the table and reads every row; an empty result gives an empty list. The
   * cursor is closed and the pooled query released even if reading a row throws.
   */
  private List<Notifications> __queryNotifications(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter, and a
      // missing column throws instead of reading the wrong one.
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCoolerId = CursorUtil.getColumnIndexOrThrow(_cursor, "coolerId");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      // The list is presized to the cursor's row count.
      final List<Notifications> _result = new ArrayList<Notifications>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Notifications _item;
        final int _tmpAction;
        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpResult;
        _tmpResult = _cursor.getString(_cursorIndexOfResult);
        final String _tmpReferenceId;
        _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpCoolerId;
        _tmpCoolerId = _cursor.getInt(_cursorIndexOfCoolerId);
        _item = new Notifications(_tmpAction,_tmpMessage,_tmpResult,_tmpReferenceId,_tmpIsRead,_tmpTimestamp,_tmpCoolerId);
        // notificationId is outside the constructor, so it is set after the row is built.
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        _item.setNotificationId(_tmpNotificationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room reads this to find type converters; none are needed, because every column is bound with
  // bindLong or bindString.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
