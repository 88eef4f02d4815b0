/*
 * A Room table row for one capture session: who ran it, when it started and ended, the outlet and
 * visit date, the local time zone, a position kept as latitude and longitude strings, and an
 * attributes string. The counters totalScenes and totalScenesImages, the end time and the
 * isUploaded flag are vars, so they can be changed on an existing object before it is written
 * back. isUploaded is an Int rather than a Boolean, and it defaults to 0 like both counters.
 */
package apps.maxerience.clicktowin.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only id is generated; leaving it at 0 lets Room assign a new row id on insert.
 */
@Entity(tableName = TableNames.SESSION_TABLE)
data class SessionData(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = AppDBConstants.COLUMN_USER_ID) val userId: Int = 0,
    @ColumnInfo(name = AppDBConstants.COLUMN_SESSION_UID) val sessionUid: String,
    @ColumnInfo(name = AppDBConstants.COLUMN_SESSION_START_TIME) val sessionStartTime: Long,
    // var because it is updated when the session is closed
    @ColumnInfo(name = AppDBConstants.COLUMN_SESSION_END_TIME) var sessionEndTime: Long,
    @ColumnInfo(name = AppDBConstants.COLUMN_SESSION_OUTLET_CODE) val outletCode: String,
    @ColumnInfo(name = AppDBConstants.COLUMN_SESSION_VISIT_DATE) val visitDate: String,
    @ColumnInfo(name = AppDBConstants.COLUMN_SESSION_TIME_ZONE) val localTimeZone: String,
    @ColumnInfo(name = AppDBConstants.COLUMN_SESSION_LATITUDE) val latitude: String,
    @ColumnInfo(name = AppDBConstants.COLUMN_SESSION_LONGITUDE) val longitude: String,
    @ColumnInfo(name = AppDBConstants.COLUMN_SESSION_ATTRIBUTES) val attributes: String,
    @ColumnInfo(name = AppDBConstants.COLUMN_SESSION_TOTAL_SCENES) var totalScenes: Int = 0,
    @ColumnInfo(name = AppDBConstants.COLUMN_SESSION_TOTAL_SCENES_IMAGES) var totalScenesImages: Int = 0,
    @ColumnInfo(name = AppDBConstants.COLUMN_SESSION_IS_UPLOADED) var isUploaded: Int = 0
) {

    /**
     * Quotes string fields in single quotes and leaves numbers bare, e.g. "SessionData(id=3,
     * userId=7, sessionUid='abc', ...)". The output includes the coordinates and the attributes
     * text.
     */
    override fun toString(): String {
        return "SessionData(" +
                "id=" + id +
                ", userId=" + userId +
                ", sessionUid='" + sessionUid + '\''.toString() +
                ", sessionStartTime=" + sessionStartTime +
                ", sessionEndTime=" + sessionEndTime +
                ", outletCode='" + outletCode + '\''.toString() +
                ", visitDate='" + visitDate + '\''.toString() +
                ", localTimeZone='" + localTimeZone + '\''.toString() +
                ", latitude='" + latitude + '\''.toString() +
                ", longitude='" + longitude + '\''.toString() +
                ", attributes='" + attributes + '\''.toString() +
                ", totalScenes=" + totalScenes +
                ", totalScenesImages=" + totalScenesImages +
                ", isUploaded=" + isUploaded +
                ')'.toString()
    }

    /**
     * Six plain string constants naming device and camera details; nothing in this class reads
     * them.
     */
    object Attributes {
        val DEVICE_NAME = "deviceName"
        val DEVICE_MODEL = "deviceModel"
        val DEVICE_OS_VERSION = "osVersion"
        val DEVICE_CAMERA_MANUFACTURER = "cameraManufacturer"
        val DEVICE_CAMERA_MODEL = "cameraModel"
        val DEVICE_CAMERA_RESOLUTION = "cameraResolution"
    }
}
