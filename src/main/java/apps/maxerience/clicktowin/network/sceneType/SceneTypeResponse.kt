/*
 * Carries the list of scene type items, filled by Gson from the sceneType JSON key, between
 * Android components as a Parcelable.
 */
package apps.maxerience.clicktowin.network.sceneType

import android.os.Parcel
import android.os.Parcelable

import apps.maxerience.clicktowin.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class SceneTypeResponse(
    @SerializedName("sceneType")
    val sceneType: MutableList<SceneTypeItem> = ArrayList()
) : BaseResponse(), Parcelable {
    // Items are stored as a count followed by each item's own parcel data
    constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) { SceneTypeItem.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The size is written first so the constructor rebuilds exactly that many items. For example,
     * two items write 2, then the first item's data, then the second's. An empty list writes only
     * 0 and reads back empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sceneType.size)
        for (item in sceneType) {
            item.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SceneTypeResponse> {
        override fun createFromParcel(parcel: Parcel): SceneTypeResponse {
            return SceneTypeResponse(parcel)
        }

        override fun newArray(size: Int): Array<SceneTypeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
