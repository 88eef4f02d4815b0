/*
 * Describes one scene subtype: its codes, name, translations, counts, camera and child scene, read
 * from JSON through Gson and passed between Android components as a Parcelable. The parcel carries
 * no field names, so writeToParcel and createFromParcel must keep the same order. Each
 * LanguageDataItem writes its own fields into this parcel, and SceneTypeItem embeds whole
 * SceneSubDataItem records in its parcel the same way.
 */
package apps.maxerience.clicktowin.network.sceneType

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SceneSubDataItem(
	@field:SerializedName("sceneId")
	val sceneId: Int = 0,

	@field:SerializedName("sceneSubTypeCode")
	val sceneSubTypeCode: Int = 0,

	@field:SerializedName("sceneTypeName")
	val sceneTypeName: String? = null,

	@field:SerializedName("otherLanguage")
	val otherLanguage: List<LanguageDataItem>? = null,

	@field:SerializedName("captureCount")
	val captureCount: Int = 0,

	@field:SerializedName("inventoryConversion")
	val inventoryConversion: Int = 0,

	@field:SerializedName("defaultCamera")
	val defaultCamera: Int = 0,

	@field:SerializedName("childSceneId")
	val childSceneId: Int = 0,

	@field:SerializedName("isDisplay")
	val isDisplay: Boolean = false
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(sceneId)
		parcel.writeInt(sceneSubTypeCode)
		parcel.writeString(sceneTypeName)
		// A leading 0 marks a null list and a 1 marks a present one, so null and empty stay apart
		// after the round trip; an empty list writes 1 then a size of 0.
		if (otherLanguage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(otherLanguage.size)
			otherLanguage.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
		parcel.writeInt(captureCount)
		parcel.writeInt(inventoryConversion)
		parcel.writeInt(defaultCamera)
		parcel.writeInt(childSceneId)
		// The boolean is stored as an int, 1 for true and 0 for false.
		parcel.writeInt(if (isDisplay) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SceneSubDataItem> {
		override fun createFromParcel(parcel: Parcel): SceneSubDataItem {
			val sceneId = parcel.readInt()
			val sceneSubTypeCode = parcel.readInt()
			val sceneTypeName = parcel.readString()
			// Reads the presence flag, then the count, then that many LanguageDataItem records, in
			// the order writeToParcel wrote them; a count of 3 consumes eighteen strings.
			val languageList: ArrayList<LanguageDataItem>? = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				ArrayList<LanguageDataItem>(size).apply {
					repeat(size) {
						add(LanguageDataItem.CREATOR.createFromParcel(parcel))
					}
				}
			}
			val captureCount = parcel.readInt()
			val inventoryConversion = parcel.readInt()
			val defaultCamera = parcel.readInt()
			val childSceneId = parcel.readInt()
			// Any nonzero value reads as true, which matches the 1 written for true.
			val isDisplay = parcel.readInt() != 0

			return SceneSubDataItem(
				sceneId,
				sceneSubTypeCode,
				sceneTypeName,
				languageList,
				captureCount,
				inventoryConversion,
				defaultCamera,
				childSceneId,
				isDisplay
			)
		}

		override fun newArray(size: Int): Array<SceneSubDataItem?> {
			return arrayOfNulls(size)
		}
	}

}
