/*
 * Holds the Room migrations that AppDatabase registers; they run in order when an older database
 * file is opened. Version 1 to 2 adds a nullable otherLanguage text column to the scene type and
 * sub-scene type tables, so existing rows get NULL there. Version 2 to 3 rebuilds tblSubSceneType
 * with a composite key.
 */
package apps.maxerience.clicktowin.db

import androidx.sqlite.db.SupportSQLiteDatabase

object Migration{
    val MIGRATION_1_2 : androidx.room.migration.Migration = object : androidx.room.migration.Migration(DBConstant.OLD_DB_VERSION, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE ${DBConstant.TABLE_NAME.TBL_SCENE_TYPE} ADD COLUMN ${DBConstant.TBLSceneType.OTHER_LANGUAGE} TEXT")
            database.execSQL("ALTER TABLE ${DBConstant.TABLE_NAME.TBL_SUB_SCENE_TYPE} ADD COLUMN ${DBConstant.TBLSubSceneType.OTHER_LANGUAGE} TEXT")
        }
    }

    /**
     * A sub-scene code is unique only within its scene type, so the key becomes (code,
     * sceneTypeCode). SQLite can't change a key in place: the table is copied into a new one.
     */
    val MIGRATION_2_3 : androidx.room.migration.Migration = object : androidx.room.migration.Migration(2, DBConstant.DB_VERSION) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // This table definition must match what Room expects for SubSceneTypeData at this
            // version, or Room's schema check fails after migrating.
            database.execSQL("CREATE TABLE `tblSubSceneType_new` (`subSceneId` INTEGER NOT NULL, `code` INTEGER NOT NULL, `name` TEXT, `captureCount` INTEGER NOT NULL, `otherLanguage` TEXT, `sceneTypeCode` INTEGER NOT NULL, `sceneTypeName` TEXT NOT NULL, PRIMARY KEY(`code`, `sceneTypeCode`), FOREIGN KEY(`sceneTypeCode`) REFERENCES `tblSceneType`(`code`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            // If two old rows share the same code and sceneTypeCode, this copy hits the new
            // primary key and the migration fails.
            database.execSQL("INSERT INTO `tblSubSceneType_new` (`subSceneId`, `code`, `name`, `captureCount`, `otherLanguage`, `sceneTypeCode`, `sceneTypeName`) SELECT `subSceneId`, `code`, `name`, `captureCount`, `otherLanguage`, `sceneTypeCode`, `sceneTypeName` FROM `tblSubSceneType`")
            database.execSQL("DROP TABLE `tblSubSceneType`")
            database.execSQL("ALTER TABLE `tblSubSceneType_new` RENAME TO `tblSubSceneType`")
            // Dropping the old table also dropped its indexes, so the sceneTypeCode index is
            // rebuilt on the renamed table.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_tblSubSceneType_sceneTypeCode` ON `tblSubSceneType` (`sceneTypeCode`)")
        }
    }
}
