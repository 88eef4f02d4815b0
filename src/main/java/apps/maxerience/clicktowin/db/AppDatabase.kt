/*
 * Defines the app's Room database over six entity tables and hands out one shared instance per
 * process. getDatabase builds the instance on first use and applies MIGRATION_1_2, then
 * MIGRATION_2_3, when it opens an older file. Room's generated subclass implements the abstract
 * DAO properties. clearDatabase only drops the cached reference, so the next getDatabase call
 * builds a fresh instance.
 */
package apps.maxerience.clicktowin.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import apps.maxerience.clicktowin.db.dao.NotificationDao
import apps.maxerience.clicktowin.db.dao.SceneDataDao
import apps.maxerience.clicktowin.db.dao.SceneImagesDataDao
import apps.maxerience.clicktowin.db.dao.SceneSubSceneTypeDao
import apps.maxerience.clicktowin.db.dao.SessionDataDao
import apps.maxerience.clicktowin.db.entity.Notifications
import apps.maxerience.clicktowin.db.entity.SceneData
import apps.maxerience.clicktowin.db.entity.SceneImagesData
import apps.maxerience.clicktowin.db.entity.SceneTypeData
import apps.maxerience.clicktowin.db.entity.SessionData
import apps.maxerience.clicktowin.db.entity.SubSceneTypeData

@Database(
    entities = [SessionData::class,
        SceneData::class,
        SceneImagesData::class,
        SceneTypeData::class,
        SubSceneTypeData::class,
        Notifications::class], version = DBConstant.DB_VERSION, exportSchema = false
)

abstract class AppDatabase : RoomDatabase() {
    abstract val sessionDataDao: SessionDataDao
    abstract val sceneDataDao: SceneDataDao
    abstract val sceneImagesDataDao: SceneImagesDataDao
    abstract val sceneSubSceneDao: SceneSubSceneTypeDao
    abstract val notificationDao: NotificationDao

    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to threads doing the first,
         * unlocked null check.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database.
            return INSTANCE ?: synchronized(AppDatabase::class.java) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DBConstant.DB_NAME).addMigrations(
                    Migration.MIGRATION_1_2, Migration.MIGRATION_2_3) .build()
                    .also { INSTANCE = it }
            }
        }


        fun clearDatabase(){
            INSTANCE = null
        }
    }


}
