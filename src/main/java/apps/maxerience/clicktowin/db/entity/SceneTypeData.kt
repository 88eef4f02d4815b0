package apps.maxerience.clicktowin.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TableNames.SCENE_TYPE_TABLE)
data class SceneTypeData(
    val code: Int = 0,
    val category: String,
    /**
     * Will be needed for showing scene & subscene in other supported language
     */
    var otherLanguage: String? = null,
    // Whether a scene is mandatory to capture
    val isRequired: Boolean = false
) {
    /**
     * Declared outside the constructor, so the data-class equals, hashCode and copy ignore id and
     * compare only the four constructor fields.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
