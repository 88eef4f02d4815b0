package apps.maxerience.clicktowin.db.entity

import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import apps.maxerience.clicktowin.utils.Constants
import com.melretia.ircamera.camera.model.ImageData

/*
To save the scene data
 */
@Entity(
    tableName = Constants.DB_TABLE_NAME_SCENE
)
data class SceneData(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Int = 0,

    @ColumnInfo(name = "id_scene")
    val sceneUid: String,

    @ColumnInfo(name = "id_session")
    val sessionUid: String,

    @ColumnInfo(name = "data_1")
    val outletCode: String,

    @ColumnInfo(name = "data_2")
    val assetCode: String,

    @ColumnInfo(name = "data_3")
    val assetDetails: String = "",

    @ColumnInfo(name = "captured_time")
    val sceneCapturedTime: Long,

    @ColumnInfo(name = "scene_type_id")
    val sceneTypeId: Int,

    @ColumnInfo(name = "sub_scene_type")
    val subSceneType: Int,

    @ColumnInfo(name = "image_count")
    val imageCount: Int,

    @ColumnInfo(name = "sensor_data_file_path")
    val sensorDataFilePath: String = "",

    @ColumnInfo(name = "survey_status")
    val surveyStatus: Int = 0,

    @ColumnInfo(name = "is_uploaded")
    var isUploaded: Int = 0,

    @ColumnInfo(name = "is_deleted")
    val isDeleted: Int = 0,

    @ColumnInfo(name = "cooler_config_id")
    val coolerId: Int = 0
) {
    /**
     * Not persisted, and not a constructor property. Every instance, including rows loaded by
     * Room, starts with an empty list that callers fill in.
     */
    @Ignore
    val images = ArrayList<ImageData>()

    @Ignore
    var isExpand: Boolean = false

    @Ignore
    var sceneName: String = ""

    @Ignore
    var sceneSubSceneName: String = ""

    /**
     * Stays null until updateUploadStatus is called.
     */
    @Ignore
    var uploadStatus: String? = null

    override fun toString(): String {
        return "SceneData(id=$id, sceneUid='$sceneUid', sessionUid='$sessionUid', outletCode='$outletCode', assetCode='$assetCode', sceneCapturedTime=$sceneCapturedTime, sceneTypeId=$sceneTypeId, subSceneType=$subSceneType, imageCount=$imageCount, sensorDataFilePath='$sensorDataFilePath', surveyStatus=$surveyStatus, isUploaded=$isUploaded, isDeleted=$isDeleted, coolerId=$coolerId)"
    }

    /**
     * Only sets the display text, and the isUploaded column is left unchanged. For example, 3
     * gives "Processing", and anything outside 0..4, such as -1 or 5, falls to the else branch.
     */
    fun updateUploadStatus(uploadState: Int) {
        uploadStatus = when (uploadState) {
            0 -> "NetworkNotAvailable"
            1 -> "UPLOAD_FAILED"
            2 -> "Uploading"
            3 -> "Processing"
            4 -> "Processed"
            else -> "unkown"
        }
    }

    /**
     * Two scenes match only when both sceneUid values are non-empty and equal; the row id and all
     * other columns are not compared, so the hash is the sceneUid's alone.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj == null) {
            return false
        }
        if (obj !is SceneData) {
            return false
        }
        return if (!TextUtils.isEmpty(sceneUid) && !TextUtils.isEmpty(obj.sceneUid)) {
            obj.sceneUid == sceneUid
        } else false
    }

    override fun hashCode(): Int {
        return sceneUid.hashCode()
    }
}
