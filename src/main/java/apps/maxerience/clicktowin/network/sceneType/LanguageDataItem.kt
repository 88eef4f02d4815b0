/*
 * Holds one text in six language fields, filled by Gson from the matching JSON keys and passed
 * between Android components as a Parcelable. writeToParcel writes the six strings in a fixed
 * order, and createFromParcel reads them back in that same order, so the two must change together.
 * A null string read from the parcel becomes an empty string.
 */
package apps.maxerience.clicktowin.network.sceneType

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LanguageDataItem(

	@field:SerializedName("en")
	val en: String = "",

	@field:SerializedName("ru")
	val ru: String = "",

	@field:SerializedName("hu")
	val hu: String = "",

	@field:SerializedName("es")
	val es: String = "",

	@field:SerializedName("fr")
	val fr: String = "",

	@field:SerializedName("ar")
	val ar: String = ""
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(en)
		parcel.writeString(ru)
		parcel.writeString(hu)
		parcel.writeString(es)
		parcel.writeString(fr)
		parcel.writeString(ar)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<LanguageDataItem> {
		/**
		 * The scene classes call this directly on their own parcel, so it must read exactly six
		 * strings to leave the parcel where their next read expects it.
		 */
		override fun createFromParcel(parcel: Parcel): LanguageDataItem {
			return LanguageDataItem(
				parcel.readString() ?: "",
				parcel.readString() ?: "",
				parcel.readString() ?: "",
				parcel.readString() ?: "",
				parcel.readString() ?: "",
				parcel.readString() ?: ""
			)
		}

		override fun newArray(size: Int): Array<LanguageDataItem?> {
			return arrayOfNulls(size)
		}
	}
}
