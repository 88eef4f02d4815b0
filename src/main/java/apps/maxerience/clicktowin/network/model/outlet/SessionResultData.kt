/*
 * Carries a session's id, end time, score and color code as parsed by Gson, and copies them to and
 * from a Parcel.
 */
package apps.maxerience.clicktowin.network.model.outlet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SessionResultData(
    @SerializedName("sessionUid") var sessionUid: String? = null,
    @SerializedName("sessionEndDateTime") var sessionEndDateTime: String? = null,
    @SerializedName("score") val score: Double = 0.0,
    @SerializedName("colorCode") var colorCode: String? = null
) : Parcelable {
    /**
     * Fields are written in constructor order so createFromParcel can read them back by position;
     * reordering either side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionUid)
        parcel.writeString(sessionEndDateTime)
        parcel.writeDouble(score)
        parcel.writeString(colorCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionResultData> {
        override fun createFromParcel(parcel: Parcel): SessionResultData {
            // writeString accepts null, so a missing uid, end time or color code reads back as
            // null.
            return SessionResultData(
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SessionResultData?> {
            return arrayOfNulls(size)
        }
    }

}
