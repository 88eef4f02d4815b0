/*
 * Room DAO for the Notifications table, read and changed by notification id or by cooler id. Its
 * methods are blocking, not suspend, so Room rejects calls made on the main thread unless the
 * database allows them.
 */
package apps.maxerience.clicktowin.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import apps.maxerience.clicktowin.db.DBConstant
import apps.maxerience.clicktowin.db.entity.Notifications

@Dao
interface NotificationDao {

    @Query("SELECT * FROM  ${DBConstant.TABLE_NAME.TBL_NOTIFICATIONS}")
    fun getNotifications(): List<Notifications>

    /**
     * Returns every row with this id as a list, which is empty when none match.
     */
    @Query("SELECT * FROM  ${DBConstant.TABLE_NAME.TBL_NOTIFICATIONS} WHERE  ${DBConstant.TBL_NOTIFICATIONS.NOTIFICATION_ID} = :notificationId")
    fun getNotifications(notificationId: Int): List<Notifications>

    @Query("SELECT * FROM  ${DBConstant.TABLE_NAME.TBL_NOTIFICATIONS} WHERE  ${DBConstant.TBL_NOTIFICATIONS.COOLER_ID} = :coolerId")
    fun getCoolerNts(coolerId:Int): List<Notifications>

    /**
     * Marks all of one cooler's notifications read at once, unlike updateNtAsRead below, which
     * marks a single notification.
     */
    @Query("Update ${DBConstant.TABLE_NAME.TBL_NOTIFICATIONS} SET ${DBConstant.TBL_NOTIFICATIONS.IS_READ} = 1 WHERE ${DBConstant.TBL_NOTIFICATIONS.COOLER_ID} = :coolerId")
    fun updateAsRead(coolerId: Int)

    @Query("Update ${DBConstant.TABLE_NAME.TBL_NOTIFICATIONS} SET ${DBConstant.TBL_NOTIFICATIONS.IS_READ} = 1 WHERE ${DBConstant.TBL_NOTIFICATIONS.NOTIFICATION_ID} = :notificationId")
    fun updateNtAsRead(notificationId: Int)

    /**
     * Rows whose isRead is NULL match neither 0 nor 1, so they are not counted.
     */
    @Query("SELECT Count(*) FROM  ${DBConstant.TABLE_NAME.TBL_NOTIFICATIONS} WHERE  ${DBConstant.TBL_NOTIFICATIONS.IS_READ} = 0")
    fun getUnreadCount(): Int

    @Query("DELETE FROM  ${DBConstant.TABLE_NAME.TBL_NOTIFICATIONS} WHERE  ${DBConstant.TBL_NOTIFICATIONS.NOTIFICATION_ID} = :notificationId")
    fun delete(notificationId: Int)

    @Query("DELETE FROM  ${DBConstant.TABLE_NAME.TBL_NOTIFICATIONS} WHERE  ${DBConstant.TBL_NOTIFICATIONS.COOLER_ID} = :coolerId")
    fun deleteCoolerNt(coolerId: Int)

    /**
     * Deletes the row whose primary key equals that of the given object; other fields are not
     * compared.
     */
    @Delete
    fun delete(notification: Notifications)

    @Query("DELETE FROM ${DBConstant.TABLE_NAME.TBL_NOTIFICATIONS}")
    fun deleteAll()

    /**
     * On a primary key clash, the old row is removed and this one is inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(notification : Notifications)
}
