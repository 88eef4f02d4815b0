/*
 * Holds one score band, from minScore to maxScore, with the discount or offer text for it, read
 * from JSON by Gson and passed between Android components as a Parcelable.
 */
package apps.maxerience.clicktowin.network.model.outlet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DiscountCriteria(
    @SerializedName("minScore")
    val minScore: Int,
    @SerializedName("maxScore")
    val maxScore: Int,
    @SerializedName("discOrOffer")
    val discOrOffer: String
) : Parcelable {
    /**
     * Reads two ints and then the string, the same order writeToParcel writes them; a null string
     * throws here because of the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minScore)
        parcel.writeInt(maxScore)
        parcel.writeString(discOrOffer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountCriteria> {
        override fun createFromParcel(parcel: Parcel): DiscountCriteria {
            return DiscountCriteria(parcel)
        }

        /**
         * Gives an array of nulls, which the Parcelable framework fills in.
         */
        override fun newArray(size: Int): Array<DiscountCriteria?> {
            return arrayOfNulls(size)
        }
    }
}
