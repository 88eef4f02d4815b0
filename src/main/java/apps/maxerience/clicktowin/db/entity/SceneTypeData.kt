package apps.maxerience.clicktowin.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

// code is unique: SubSceneTypeData's foreign key references it, and SQLite needs a unique parent key
@Entity(tableName = TableNames.SCENE_TYPE_TABLE, indices = [Index(value = [AppDBConstants.COLUMN_CODE], unique = true)])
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
