/*
 * Bundles one scene's identifiers, asset details, scene type codes, image count and previous and
 * current scene counts into a Parcelable for passing between Android components. Reading and
 * writing use one fixed field order, so both must change together.
 */
package apps.maxerience.clicktowin.network.sessionSummary

import android.os.Parcel
import android.os.Parcelable

data class SessionSummaryData(
    val sceneUid: String,
    val sessionUid: String,
    val assetCode: String,
    val assetDetails: String = "",
    val sceneTypeCode: Int,
    val subSceneTypeCode: Int,
    val imageCount: Int,
    var subSceneName: String? = null,
    var otherLanguage: String? = null,
    var previousSceneCount: Int = 0,
    var currentSceneCount: Int = 0
) : Parcelable {
    /**
     * Reads each field back in the order writeToParcel wrote it. The first four strings use !!, so
     * a null there throws NullPointerException. subSceneName and otherLanguage may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sceneUid)
        parcel.writeString(sessionUid)
        parcel.writeString(assetCode)
        parcel.writeString(assetDetails)
        parcel.writeInt(sceneTypeCode)
        parcel.writeInt(subSceneTypeCode)
        parcel.writeInt(imageCount)
        // writeString accepts null, so these two nullable fields round-trip unchanged.
        parcel.writeString(subSceneName)
        parcel.writeString(otherLanguage)
        parcel.writeInt(previousSceneCount)
        parcel.writeInt(currentSceneCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionSummaryData> {
        override fun createFromParcel(parcel: Parcel): SessionSummaryData {
            return SessionSummaryData(parcel)
        }

        override fun newArray(size: Int): Array<SessionSummaryData?> {
            return arrayOfNulls(size)
        }
    }
}
