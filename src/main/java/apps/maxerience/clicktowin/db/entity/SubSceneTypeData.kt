/*
 * A Room row for a sub-scene under a scene type, which can also be passed between Android
 * components as a Parcelable. The key pairs the sub code with the scene type code, so one sub code
 * may repeat under different scene types but not twice under one. The foreign key needs the scene
 * type code to exist in SceneTypeData.code, and deleting that scene type also deletes its
 * sub-scenes.
 */
package apps.maxerience.clicktowin.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

import apps.maxerience.clicktowin.utils.SceneSubSceneUtils

/**
 * The index on the child column keeps foreign key checks and cascade deletes from scanning the
 * whole table.
 */
@Entity(
    tableName = TableNames.SUB_SCENE_TABLE,
    primaryKeys = [AppDBConstants.COLUMN_SUB_CODE, AppDBConstants.COLUMN_SCENE_TYPE_CODE],
    foreignKeys = [ForeignKey(
        entity = SceneTypeData::class, parentColumns = [AppDBConstants.COLUMN_CODE],
        childColumns = [AppDBConstants.COLUMN_SCENE_TYPE_CODE], onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = [AppDBConstants.COLUMN_SCENE_TYPE_CODE], unique = false)]
)
/**
 * subSceneId is a plain column here; it is neither generated nor part of the key.
 */
data class SubSceneTypeData(
    @ColumnInfo(name = AppDBConstants.COLUMN_ID) var subSceneId: Int = 0,
    @ColumnInfo(name = AppDBConstants.COLUMN_SUB_CODE) var code: Int = 0,
    @ColumnInfo(name = AppDBConstants.COLUMN_SUB_NAME) var name: String? = null,
    @ColumnInfo(name = AppDBConstants.COLUMN_SUB_COUNT) var captureCount: Int = 0,
    /**
     * Will be needed for showing scene & subscene in other supported language
     */
    @ColumnInfo(name = AppDBConstants.COLUMN_SUB_OTHER_NAMES) var otherLanguage: String? = null,
    @ColumnInfo(
        name = AppDBConstants.COLUMN_SCENE_TYPE_CODE, index = true
    ) var sceneTypeCode: Int = 0, @ColumnInfo(name = AppDBConstants.COLUMN_SCENE_TYPE_NAME) var sceneTypeName: String = ""
) : Parcelable {

    override fun toString(): String {
        // Null name or otherLanguage is turned into an empty string before both are passed to the
        // helper.
        return SceneSubSceneUtils.getLocalisedSceneAndSbSceneName(otherLanguage ?: "", name ?: "")
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes seven values in a fixed order; Creator must read them back in exactly this order and
     * with the same types.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(subSceneId)
        out.writeInt(code)
        out.writeString(name)
        out.writeInt(captureCount)
        out.writeString(otherLanguage)
        out.writeInt(sceneTypeCode)
        out.writeString(sceneTypeName)
    }

    class Creator : Parcelable.Creator<SubSceneTypeData> {
        override fun createFromParcel(parcel: Parcel): SubSceneTypeData {
            // Positional arguments follow the write order. A null sceneTypeName becomes "",
            // because that property cannot be null, while name and otherLanguage keep their nulls.
            return SubSceneTypeData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<SubSceneTypeData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubSceneTypeData> = Creator()
    }
}
