/*
 * Groups scene subtypes under one scene type category, along with its code, translations and
 * display flag, for Gson parsing and Parcelable transfer. The writer lays out the category, the
 * subtype count and records, the code, the language flag, count and records, and then the display
 * flag. createFromParcel reads in that exact sequence. Nested records are read and written by
 * their own classes on the same parcel, so a layout change in SceneSubDataItem or LanguageDataItem
 * shifts every value that follows here.
 */
package apps.maxerience.clicktowin.network.sceneType

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SceneTypeItem(
	@field:SerializedName("sceneTypeCategory")
	val sceneTypeCategory: String = "",

	@field:SerializedName("sceneSubData")
	val sceneSubData: List<SceneSubDataItem> = arrayListOf(),

	@field:SerializedName("sceneTypeCode")
	val sceneTypeCode: Int = 0,

	@field:SerializedName("otherLanguage")
	val otherLanguage: List<LanguageDataItem>? = null,

	@field:SerializedName("isDisplay")
	val isDisplay: Boolean = false
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(sceneTypeCategory)
		// sceneSubData cannot be null, so unlike otherLanguage it has no presence flag; only its
		// size precedes the records, and an empty list writes just 0.
		parcel.writeInt(sceneSubData.size)
		sceneSubData.forEach {
			it.writeToParcel(parcel, flags)
		}
		parcel.writeInt(sceneTypeCode)
		if (otherLanguage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(otherLanguage.size)
			otherLanguage.forEach {
				it.writeToParcel(parcel, flags)
			}
		}

		parcel.writeInt(if (isDisplay) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SceneTypeItem> {
		override fun createFromParcel(parcel: Parcel): SceneTypeItem {
			return with(parcel) {
				val category = parcel.readString() ?: ""
				val subDataSize = readInt()
				val subDataList = mutableListOf<SceneSubDataItem>().apply {
					repeat(subDataSize) { add(SceneSubDataItem.CREATOR.createFromParcel(parcel)) }
				}
				val sceneTypeCode = readInt()
				// A 0 flag restores null rather than an empty list, mirroring the 0 or 1 written
				// by writeToParcel.
				val languageList = if (parcel.readInt() == 0) {
					null
				} else {
					val languageSize = readInt()
					mutableListOf<LanguageDataItem>().apply {
						repeat(languageSize) {
							add(
								LanguageDataItem.CREATOR.createFromParcel(
									parcel
								)
							)
						}
					}
				}
				val isDisplay = readInt() != 0
				SceneTypeItem(category, subDataList, sceneTypeCode, languageList, isDisplay)
			}
		}

		override fun newArray(size: Int): Array<SceneTypeItem?> {
			return arrayOfNulls(size)
		}
	}
}
