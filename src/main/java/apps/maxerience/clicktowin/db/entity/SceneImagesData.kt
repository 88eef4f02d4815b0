/*
 * Stores one image that belongs to a scene as a Room table row. It links to SceneData only through
 * the sceneUid and sessionUid strings, because no foreign key is declared. The hand-written equals
 * and hashCode cover all nine constructor properties, including the generated id. So an image
 * before insert (id 0) is not equal to the same image reloaded with its assigned id. imageUid is a
 * var, so changing it while the object is in a hash-based set or map changes its hash.
 */
package apps.maxerience.clicktowin.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import apps.maxerience.clicktowin.utils.Constants

/*
To save the scene image data
 */
@Entity(tableName = Constants.DB_TABLE_NAME_SCENE_IMAGE)
data class SceneImagesData(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Int = 0,

    @ColumnInfo(name = "id_img")
    var imageUid: String,

    @ColumnInfo(name = "id_scene")
    val sceneUid: String,

    @ColumnInfo(name = "id_session")
    val sessionUid: String,

    @ColumnInfo(name = "captured_time")
    val imageCapturedTime: Long,

    @ColumnInfo(name = "img_path")
    val imagePath: String,

    @ColumnInfo(name = "img_serial_number")
    val imageSerialNumber: Int,

    @ColumnInfo(name = "img_group_id")
    val imageGroupId: Int,

    @ColumnInfo(name = "img_attributes")
    val imageAttributes: String
) {
    /**
     * Compares fields in declaration order and returns false at the first mismatch. Identity is
     * checked first as a shortcut.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SceneImagesData) return false

        if (id != other.id) return false
        if (imageUid != other.imageUid) return false
        if (sceneUid != other.sceneUid) return false
        if (sessionUid != other.sessionUid) return false
        if (imageCapturedTime != other.imageCapturedTime) return false
        if (imagePath != other.imagePath) return false
        if (imageSerialNumber != other.imageSerialNumber) return false
        if (imageGroupId != other.imageGroupId) return false
        if (imageAttributes != other.imageAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from id and, for each later field, multiplies by 31 and adds that field's hash.
        // It uses the same fields as equals, so equal objects hash equally. Int overflow wraps
        // silently.
        var result = id
        result = 31 * result + imageUid.hashCode()
        result = 31 * result + sceneUid.hashCode()
        result = 31 * result + sessionUid.hashCode()
        // Long.hashCode folds the two 32-bit halves together with xor, so timestamps that differ
        // only in the high bits still hash differently.
        result = 31 * result + imageCapturedTime.hashCode()
        result = 31 * result + imagePath.hashCode()
        // Int fields add their own value as their hash.
        result = 31 * result + imageSerialNumber
        result = 31 * result + imageGroupId
        result = 31 * result + imageAttributes.hashCode()
        return result
    }

    /**
     * Unlike SceneData's toString, string values appear without quotes.
     */
    override fun toString(): String {
        return "SceneImagesData(id=$id, imageUid=$imageUid, sceneUid=$sceneUid, sessionUid=$sessionUid, imageCapturedTime=$imageCapturedTime, imagePath=$imagePath, imageSerialNumber=$imageSerialNumber, imageGroupId=$imageGroupId, imageAttributes=$imageAttributes)"
    }
}
