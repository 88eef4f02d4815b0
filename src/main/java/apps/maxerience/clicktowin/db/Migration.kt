package apps.maxerience.clicktowin.db

import androidx.sqlite.db.SupportSQLiteDatabase

object Migration{
    /**
     * Runs when a version 1 database is opened at version 2. Both ALTERs add a nullable TEXT
     * column, so existing rows get NULL. Room checks the result against the entities, so their
     * fields must match.
     */
    val MIGRATION_1_2 : androidx.room.migration.Migration = object : androidx.room.migration.Migration(DBConstant.OLD_DB_VERSION, DBConstant.DB_VERSION) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE ${DBConstant.TABLE_NAME.TBL_SCENE_TYPE} ADD COLUMN ${DBConstant.TBLSceneType.OTHER_LANGUAGE} TEXT")
            database.execSQL("ALTER TABLE ${DBConstant.TABLE_NAME.TBL_SUB_SCENE_TYPE} ADD COLUMN ${DBConstant.TBLSubSceneType.OTHER_LANGUAGE} TEXT")
        }
    }
}
