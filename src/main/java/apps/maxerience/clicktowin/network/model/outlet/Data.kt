/*
 * Wraps the period reward and the optional outlet list from a Gson response, and compares both by
 * value.
 */
package apps.maxerience.clicktowin.network.model.outlet

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("periodReward")
    val periodReward: Double,
    @SerializedName("Outlets")
    val outlets: List<OutletData>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false

        if (periodReward.compareTo(other.periodReward) != 0) return false
        // List equality compares the OutletData elements in order, so the same outlets in another
        // order are unequal, while two null lists count as equal.
        if (outlets != other.outlets) return false

        return true
    }

    override fun hashCode(): Int {
        var result = periodReward.hashCode()
        result = 31 * result + (outlets?.hashCode() ?: 0)
        return result
    }

}
