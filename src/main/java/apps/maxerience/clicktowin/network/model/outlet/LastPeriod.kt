/*
 * Holds the result of the previous period, including its score, discount, date strings and score
 * color, as read from JSON by Gson. It can be passed between Android components as a Parcelable,
 * and it can turn its score into an outlet status.
 */
package apps.maxerience.clicktowin.network.model.outlet

import android.os.Parcel
import android.os.Parcelable

import apps.maxerience.clicktowin.utils.Constants

import com.google.gson.annotations.SerializedName

data class LastPeriod(
    @SerializedName("discount")
    val discount: Double = 0.0,
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("scoreColor")
    val scoreColor: String? = null,
    @SerializedName("score")
    val score: Double = 0.0
) : Parcelable {

    /**
     * Passes this period's score and the caller's totalRewards to Constants.getScoreStatusCode, so
     * the status depends on both values and not on the score alone.
     */
    fun getScoreStatusCode(totalRewards: Double): Constants.OUTLET_STATUS {
        return Constants.getScoreStatusCode(score, totalRewards)
    }

    /**
     * The fields must be read in the order writeToParcel writes them: a double, three nullable
     * strings, then a double. If the two orders differ, values land in the wrong fields without
     * any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeDouble(discount)
        parcel.writeString(endDate)
        parcel.writeString(startDate)
        parcel.writeString(scoreColor)
        parcel.writeDouble(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastPeriod> {
        override fun createFromParcel(parcel: Parcel): LastPeriod {
            return LastPeriod(parcel)
        }

        override fun newArray(size: Int): Array<LastPeriod?> {
            return arrayOfNulls(size)
        }
    }
}
