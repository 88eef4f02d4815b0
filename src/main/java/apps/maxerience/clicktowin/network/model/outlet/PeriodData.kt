/*
 * Holds a period summary that Gson reads from the JSON keys lastPeriod, subPeriods and
 * currentPeriod, and copies it into and out of an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel mirror each other: an optional last period, a counted list of
 * sub-periods, then an optional current period. Both sides must change together.
 */
package apps.maxerience.clicktowin.network.model.outlet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.parcelableCreator

data class PeriodData(
    @SerializedName("lastPeriod") val lastPeriod: LastPeriod? = null,
    @SerializedName("subPeriods") val subPeriods: ArrayList<SubPeriodsItem> = ArrayList<SubPeriodsItem>(),
    @SerializedName("currentPeriod") val currentPeriod: CurrentPeriod? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag
        if (lastPeriod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lastPeriod.writeToParcel(parcel, flags)
        }
        // The list size goes first so the reader knows how many items follow; an empty list writes
        // only 0.
        parcel.writeInt(subPeriods.size)
        for (item in subPeriods) {
            item.writeToParcel(parcel, flags)
        }
        if (currentPeriod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentPeriod.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PeriodData> {
        /**
         * With lastPeriod null, two sub-periods and a current period present, the parcel holds 0,
         * 2, item, item, 1, then the current period's fields, and these reads take them back in
         * that order.
         */
        override fun createFromParcel(parcel: Parcel): PeriodData {
            val lastPeriod = if (parcel.readInt() == 0) null else LastPeriod.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val subPeriods = ArrayList<SubPeriodsItem>(size)
            for (i in 0 until size) {
                subPeriods.add(SubPeriodsItem.CREATOR.createFromParcel(parcel))
            }
            val currentPeriod = if (parcel.readInt() != 0) parcelableCreator<CurrentPeriod>().createFromParcel(parcel) else null
            return PeriodData(lastPeriod, subPeriods, currentPeriod)
        }

        override fun newArray(size: Int): Array<PeriodData?> {
            return arrayOfNulls(size)
        }
    }

}
