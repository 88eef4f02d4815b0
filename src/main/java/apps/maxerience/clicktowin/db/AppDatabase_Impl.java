/*
 * Builds and opens the SQLite file behind AppDatabase. createOpenHelper wires a RoomOpenHelper
 * whose delegate creates, drops, opens and validates six tables at schema version 3, then asks the
 * configured factory for the helper. One instance shares mDatabase, the invalidation tracker over
 * those six tables and five lazily made DAOs; each DAO is created on first request under the
 * instance lock and cached in a volatile field. clearAllTables empties every table in one
 * transaction, then checkpoints and vacuums the file. The identity hash, the CREATE statements and
 * the expected columns in onValidateSchema must change together.
 */
package apps.maxerience.clicktowin.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import apps.maxerience.clicktowin.db.dao.NotificationDao;
import apps.maxerience.clicktowin.db.dao.NotificationDao_Impl;
import apps.maxerience.clicktowin.db.dao.SceneDataDao;
import apps.maxerience.clicktowin.db.dao.SceneDataDao_Impl;
import apps.maxerience.clicktowin.db.dao.SceneImagesDataDao;
import apps.maxerience.clicktowin.db.dao.SceneImagesDataDao_Impl;
import apps.maxerience.clicktowin.db.dao.SceneSubSceneTypeDao;
import apps.maxerience.clicktowin.db.dao.SceneSubSceneTypeDao_Impl;
import apps.maxerience.clicktowin.db.dao.SessionDataDao;
import apps.maxerience.clicktowin.db.dao.SessionDataDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for AppDatabase at version 3. The tables and columns are the ones the DAO _Impl
 * classes query (DBConstant names). The identity hash is stored in room_master_table on create and
 * checked on every open; onValidateSchema checks each table after a migration.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked null check in getSessionDataDao sees a fully built DAO published
  // by another thread. The other four DAO fields follow the same rule.
  private volatile SessionDataDao _sessionDataDao;

  private volatile SceneDataDao _sceneDataDao;

  private volatile SceneImagesDataDao _sceneImagesDataDao;

  private volatile SceneSubSceneTypeDao _sceneSubSceneTypeDao;

  private volatile NotificationDao _notificationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version the helper compares with the one stored in the file. The same
    // identity hash is passed twice, as the current and the legacy value, and the hash stored at
    // creation is checked against them on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column except the key is NOT NULL, so each insert must supply a value.
        // AUTOINCREMENT stops ids from being reused after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblSessionData` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `sessionUid` TEXT NOT NULL, `sessionStartTime` INTEGER NOT NULL, `sessionEndTime` INTEGER NOT NULL, `outletCode` TEXT NOT NULL, `visitDate` TEXT NOT NULL, `localTimeZone` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `attributes` TEXT NOT NULL, `totalScenes` INTEGER NOT NULL, `totalScenesImages` INTEGER NOT NULL, `isUploaded` INTEGER NOT NULL)");
        // The session, scene and image tables are linked only by the sessionUid and sceneUid text
        // columns. No foreign key ties them, so the database itself never removes a session's
        // scenes or images.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblSceneData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sceneUid` TEXT NOT NULL, `sessionUid` TEXT NOT NULL, `outletCode` TEXT NOT NULL, `assetCode` TEXT NOT NULL, `assetDetails` TEXT NOT NULL, `sceneCapturedTime` INTEGER NOT NULL, `sceneTypeId` INTEGER NOT NULL, `subSceneTypeId` INTEGER NOT NULL, `imageCount` INTEGER NOT NULL, `sensorFilePath` TEXT NOT NULL, `surveyStatus` INTEGER NOT NULL, `isUploaded` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `coolerId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblSceneImagesData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUid` TEXT NOT NULL, `sceneUid` TEXT NOT NULL, `sessionUid` TEXT NOT NULL, `imageCapturedTime` INTEGER NOT NULL, `path` TEXT NOT NULL, `imageSerialNumber` INTEGER NOT NULL, `imageGroupId` INTEGER NOT NULL, `imageAttributes` TEXT NOT NULL)");
        // otherLanguage is the only nullable column here. Declaring the id key last does not
        // change how SQLite treats it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblSceneType` (`code` INTEGER NOT NULL, `category` TEXT NOT NULL, `otherLanguage` TEXT, `isRequired` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The unique index makes code a valid parent key for tblSubSceneType's foreign key; SQLite
        // requires the referenced column to be a primary key or to have a unique index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tblSceneType_code` ON `tblSceneType` (`code`)");
        // The composite key lets one code appear under different scene types. For example, rows
        // (code 1, scene type 10) and (code 1, scene type 20) can both be stored, but (1, 10)
        // twice cannot.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblSubSceneType` (`subSceneId` INTEGER NOT NULL, `code` INTEGER NOT NULL, `name` TEXT, `captureCount` INTEGER NOT NULL, `otherLanguage` TEXT, `sceneTypeCode` INTEGER NOT NULL, `sceneTypeName` TEXT NOT NULL, PRIMARY KEY(`code`, `sceneTypeCode`), FOREIGN KEY(`sceneTypeCode`) REFERENCES `tblSceneType`(`code`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing the child column lets SQLite find one scene type's rows without a full table
        // scan when the parent row changes.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tblSubSceneType_sceneTypeCode` ON `tblSubSceneType` (`sceneTypeCode`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notifications` (`action` INTEGER NOT NULL, `message` TEXT NOT NULL, `result` TEXT NOT NULL, `referenceId` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `coolerId` INTEGER NOT NULL, `notificationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Row 42 of room_master_table holds the identity hash that later opens compare with the
        // one given to RoomOpenHelper. INSERT OR REPLACE keeps that row single.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '981f7c38da3676e9d027907d6335646c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a destructive migration. Callbacks are told only after all six tables are
        // gone.
        _db.execSQL("DROP TABLE IF EXISTS `tblSessionData`");
        _db.execSQL("DROP TABLE IF EXISTS `tblSceneData`");
        _db.execSQL("DROP TABLE IF EXISTS `tblSceneImagesData`");
        _db.execSQL("DROP TABLE IF EXISTS `tblSceneType`");
        _db.execSQL("DROP TABLE IF EXISTS `tblSubSceneType`");
        _db.execSQL("DROP TABLE IF EXISTS `Notifications`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs once, when the file is first created. It only forwards to the registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored on the database instance first. Callbacks run last, so they see
        // foreign keys switched on and the tracker ready.
        mDatabase = _db;
        // tblSubSceneType's foreign key (cascade delete) only works with this on.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text sync triggers before migrations run; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected table is built here and compared with what TableInfo.read finds in the
        // file. The first mismatch is returned with Expected/Found text, and later tables are not
        // checked. Column arguments are name, affinity, not-null, position in the primary key (0
        // means not part of it) and default value.
        final HashMap<String, TableInfo.Column> _columnsTblSessionData = new HashMap<String, TableInfo.Column>(14);
        // The key is named ID here but id in the scene tables. Names must match the CREATE
        // statement exactly, including case.
        _columnsTblSessionData.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSessionData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSessionData.put("sessionUid", new TableInfo.Column("sessionUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSessionData.put("sessionStartTime", new TableInfo.Column("sessionStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSessionData.put("sessionEndTime", new TableInfo.Column("sessionEndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSessionData.put("outletCode", new TableInfo.Column("outletCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSessionData.put("visitDate", new TableInfo.Column("visitDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSessionData.put("localTimeZone", new TableInfo.Column("localTimeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSessionData.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSessionData.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSessionData.put("attributes", new TableInfo.Column("attributes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSessionData.put("totalScenes", new TableInfo.Column("totalScenes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSessionData.put("totalScenesImages", new TableInfo.Column("totalScenesImages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSessionData.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTblSessionData = new TableInfo("tblSessionData", _columnsTblSessionData, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTblSessionData = TableInfo.read(_db, "tblSessionData");
        // Any difference fails validation. For example, a migration that left latitude nullable
        // shows notNull false under Found against true under Expected.
        if (!_infoTblSessionData.equals(_existingTblSessionData)) {
          return new RoomOpenHelper.ValidationResult(false, "tblSessionData(apps.maxerience.clicktowin.db.entity.SessionData).\n"
                  + " Expected:\n" + _infoTblSessionData + "\n"
                  + " Found:\n" + _existingTblSessionData);
        }
        final HashMap<String, TableInfo.Column> _columnsTblSceneData = new HashMap<String, TableInfo.Column>(15);
        _columnsTblSceneData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneData.put("sceneUid", new TableInfo.Column("sceneUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneData.put("sessionUid", new TableInfo.Column("sessionUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneData.put("outletCode", new TableInfo.Column("outletCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneData.put("assetCode", new TableInfo.Column("assetCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneData.put("assetDetails", new TableInfo.Column("assetDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneData.put("sceneCapturedTime", new TableInfo.Column("sceneCapturedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneData.put("sceneTypeId", new TableInfo.Column("sceneTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneData.put("subSceneTypeId", new TableInfo.Column("subSceneTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneData.put("imageCount", new TableInfo.Column("imageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneData.put("sensorFilePath", new TableInfo.Column("sensorFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneData.put("surveyStatus", new TableInfo.Column("surveyStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneData.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneData.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneData.put("coolerId", new TableInfo.Column("coolerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTblSceneData = new TableInfo("tblSceneData", _columnsTblSceneData, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTblSceneData = TableInfo.read(_db, "tblSceneData");
        if (!_infoTblSceneData.equals(_existingTblSceneData)) {
          return new RoomOpenHelper.ValidationResult(false, "tblSceneData(apps.maxerience.clicktowin.db.entity.SceneData).\n"
                  + " Expected:\n" + _infoTblSceneData + "\n"
                  + " Found:\n" + _existingTblSceneData);
        }
        final HashMap<String, TableInfo.Column> _columnsTblSceneImagesData = new HashMap<String, TableInfo.Column>(9);
        _columnsTblSceneImagesData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneImagesData.put("imageUid", new TableInfo.Column("imageUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneImagesData.put("sceneUid", new TableInfo.Column("sceneUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneImagesData.put("sessionUid", new TableInfo.Column("sessionUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneImagesData.put("imageCapturedTime", new TableInfo.Column("imageCapturedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneImagesData.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneImagesData.put("imageSerialNumber", new TableInfo.Column("imageSerialNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneImagesData.put("imageGroupId", new TableInfo.Column("imageGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneImagesData.put("imageAttributes", new TableInfo.Column("imageAttributes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTblSceneImagesData = new TableInfo("tblSceneImagesData", _columnsTblSceneImagesData, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTblSceneImagesData = TableInfo.read(_db, "tblSceneImagesData");
        if (!_infoTblSceneImagesData.equals(_existingTblSceneImagesData)) {
          return new RoomOpenHelper.ValidationResult(false, "tblSceneImagesData(apps.maxerience.clicktowin.db.entity.SceneImagesData).\n"
                  + " Expected:\n" + _infoTblSceneImagesData + "\n"
                  + " Found:\n" + _existingTblSceneImagesData);
        }
        final HashMap<String, TableInfo.Column> _columnsTblSceneType = new HashMap<String, TableInfo.Column>(5);
        _columnsTblSceneType.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneType.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the only false not-null flag in the table, matching the nullable otherLanguage
        // column.
        _columnsTblSceneType.put("otherLanguage", new TableInfo.Column("otherLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneType.put("isRequired", new TableInfo.Column("isRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSceneType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _indicesTblSceneType = new HashSet<TableInfo.Index>(1);
        // The index must be unique and ascending on code, as created in createAllTables, or this
        // table fails validation.
        _indicesTblSceneType.add(new TableInfo.Index("index_tblSceneType_code", true, Arrays.asList("code"), Arrays.asList("ASC")));
        final TableInfo _infoTblSceneType = new TableInfo("tblSceneType", _columnsTblSceneType, new HashSet<TableInfo.ForeignKey>(0), _indicesTblSceneType);
        final TableInfo _existingTblSceneType = TableInfo.read(_db, "tblSceneType");
        if (!_infoTblSceneType.equals(_existingTblSceneType)) {
          return new RoomOpenHelper.ValidationResult(false, "tblSceneType(apps.maxerience.clicktowin.db.entity.SceneTypeData).\n"
                  + " Expected:\n" + _infoTblSceneType + "\n"
                  + " Found:\n" + _existingTblSceneType);
        }
        final HashMap<String, TableInfo.Column> _columnsTblSubSceneType = new HashMap<String, TableInfo.Column>(7);
        _columnsTblSubSceneType.put("subSceneId", new TableInfo.Column("subSceneId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Positions 1 and 2 give the order of PRIMARY KEY(code, sceneTypeCode); swapped positions
        // would not match the file.
        _columnsTblSubSceneType.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSubSceneType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSubSceneType.put("captureCount", new TableInfo.Column("captureCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSubSceneType.put("otherLanguage", new TableInfo.Column("otherLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSubSceneType.put("sceneTypeCode", new TableInfo.Column("sceneTypeCode", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSubSceneType.put("sceneTypeName", new TableInfo.Column("sceneTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSubSceneType = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the parent table, the on-delete rule, the on-update rule, the child
        // columns and the parent columns, so CASCADE here is the ON DELETE rule.
        _foreignKeysTblSubSceneType.add(new TableInfo.ForeignKey("tblSceneType", "CASCADE", "NO ACTION", Arrays.asList("sceneTypeCode"), Arrays.asList("code")));
        final HashSet<TableInfo.Index> _indicesTblSubSceneType = new HashSet<TableInfo.Index>(1);
        _indicesTblSubSceneType.add(new TableInfo.Index("index_tblSubSceneType_sceneTypeCode", false, Arrays.asList("sceneTypeCode"), Arrays.asList("ASC")));
        final TableInfo _infoTblSubSceneType = new TableInfo("tblSubSceneType", _columnsTblSubSceneType, _foreignKeysTblSubSceneType, _indicesTblSubSceneType);
        final TableInfo _existingTblSubSceneType = TableInfo.read(_db, "tblSubSceneType");
        if (!_infoTblSubSceneType.equals(_existingTblSubSceneType)) {
          return new RoomOpenHelper.ValidationResult(false, "tblSubSceneType(apps.maxerience.clicktowin.db.entity.SubSceneTypeData).\n"
                  + " Expected:\n" + _infoTblSubSceneType + "\n"
                  + " Found:\n" + _existingTblSubSceneType);
        }
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(8);
        _columnsNotifications.put("action", new TableInfo.Column("action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("referenceId", new TableInfo.Column("referenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("coolerId", new TableInfo.Column("coolerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notificationId is the last column but still has primary-key position 1.
        _columnsNotifications.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoNotifications = new TableInfo("Notifications", _columnsNotifications, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingNotifications = TableInfo.read(_db, "Notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "Notifications(apps.maxerience.clicktowin.db.entity.Notifications).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // Reached only when all six tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "981f7c38da3676e9d027907d6335646c", "981f7c38da3676e9d027907d6335646c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // configuration.name chooses the database file, and the factory from the configuration decides
    // how SQLite is opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker watches only the six tables
    // named here, matched by exact table name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tblSessionData","tblSceneData","tblSceneImagesData","tblSceneType","tblSubSceneType","Notifications");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread before any work is done.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deferred so the sub-scene rows may go before or after their scene types.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // If any delete throws, the transaction ends without setTransactionSuccessful and every
      // delete is rolled back.
      _db.execSQL("DELETE FROM `tblSessionData`");
      _db.execSQL("DELETE FROM `tblSceneData`");
      _db.execSQL("DELETE FROM `tblSceneImagesData`");
      _db.execSQL("DELETE FROM `tblSceneType`");
      _db.execSQL("DELETE FROM `tblSubSceneType`");
      _db.execSQL("DELETE FROM `Notifications`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in the finally block, so it also happens after a rollback. It copies the write-ahead
      // log into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this method was called
      // within an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so the base
    // class can match them with the configured ones.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SessionDataDao.class, SessionDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SceneDataDao.class, SceneDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SceneImagesDataDao.class, SceneImagesDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SceneSubSceneTypeDao.class, SceneSubSceneTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because no auto-migration specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Empty list, so this class supplies no auto-migration step.
    return new ArrayList<Migration>();
  }

  @Override
  public SessionDataDao getSessionDataDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_sessionDataDao != null) {
      return _sessionDataDao;
    } else {
      synchronized(this) {
        if(_sessionDataDao == null) {
          _sessionDataDao = new SessionDataDao_Impl(this);
        }
        return _sessionDataDao;
      }
    }
  }

  @Override
  public SceneDataDao getSceneDataDao() {
    if (_sceneDataDao != null) {
      return _sceneDataDao;
    } else {
      // The lock is this database instance, shared with the other DAO getters, so first calls to
      // different getters wait on each other.
      synchronized(this) {
        if(_sceneDataDao == null) {
          _sceneDataDao = new SceneDataDao_Impl(this);
        }
        return _sceneDataDao;
      }
    }
  }

  @Override
  public SceneImagesDataDao getSceneImagesDataDao() {
    if (_sceneImagesDataDao != null) {
      return _sceneImagesDataDao;
    } else {
      // Created at most once per database instance; every later call returns the cached object.
      synchronized(this) {
        if(_sceneImagesDataDao == null) {
          _sceneImagesDataDao = new SceneImagesDataDao_Impl(this);
        }
        return _sceneImagesDataDao;
      }
    }
  }

  @Override
  public SceneSubSceneTypeDao getSceneSubSceneDao() {
    if (_sceneSubSceneTypeDao != null) {
      return _sceneSubSceneTypeDao;
    } else {
      // The getter name differs from the field name, but it still returns the single cached
      // SceneSubSceneTypeDao_Impl.
      synchronized(this) {
        if(_sceneSubSceneTypeDao == null) {
          _sceneSubSceneTypeDao = new SceneSubSceneTypeDao_Impl(this);
        }
        return _sceneSubSceneTypeDao;
      }
    }
  }

  @Override
  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      // The DAO receives this database, so it shares its open helper and invalidation tracker.
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
