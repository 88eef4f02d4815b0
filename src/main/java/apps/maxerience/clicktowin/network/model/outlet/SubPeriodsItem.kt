/*
 * Describes one sub-period from JSON with its reward, date range, current flag and score color,
 * and copies it through a Parcel in declaration order.
 */
package apps.maxerience.clicktowin.network.model.outlet

import android.os.Parcel
import android.os.Parcelable

import apps.maxerience.clicktowin.utils.Constants

import com.google.gson.annotations.SerializedName

data class SubPeriodsItem(
    @SerializedName("reward") val subPeriodPoints: Double = 0.0,
    @SerializedName("endDate") val subPeriodEndDate: String? = null,
    @SerializedName("startDate") val subPeriodStartDate: String? = null,
    @SerializedName("isCurrent") val isCurrent: Boolean = false,
    @SerializedName("scoreColor") val scoreColor: String? = null
) : Parcelable {
    /**
     * Passes this sub-period's reward as the first argument, with the caller's total, to the
     * shared Constants.getScoreStatusCode.
     */
    fun getScoreStatusCode(totalRewards: Double): Constants.OUTLET_STATUS {
        return Constants.getScoreStatusCode(subPeriodPoints, totalRewards)
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(subPeriodPoints)
        parcel.writeString(subPeriodEndDate)
        parcel.writeString(subPeriodStartDate)
        // The boolean is written as an int, 1 or 0, and createFromParcel turns any non-zero value
        // back into true.
        parcel.writeInt(if (isCurrent) 1 else 0)
        parcel.writeString(scoreColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubPeriodsItem> {
        override fun createFromParcel(parcel: Parcel): SubPeriodsItem {
            // Arguments are read by position, so their order must match the writes in
            // writeToParcel exactly.
            return SubPeriodsItem(
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubPeriodsItem?> {
            return arrayOfNulls(size)
        }
    }

}
