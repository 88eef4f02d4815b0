/*
 * Holds the current reward period's dates, score and score colour, as parsed by Gson and passed as
 * a Parcelable, and turns its score into an outlet status.
 */
package apps.maxerience.clicktowin.network.model.outlet

import android.os.Parcelable
import apps.maxerience.clicktowin.utils.Constants
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrentPeriod(
    @SerializedName("startDate")
    val startDate: String? = null,

    @SerializedName("endDate")
    val endDate: String? = null,

    @SerializedName("scoreColor")
    val scoreColor: String? = null,

    @SerializedName("score")
    val score: Double = 0.0
) : Parcelable{


    /**
     * Passes this period's score, together with the total rewards supplied by the caller, to
     * Constants.getScoreStatusCode, since the period holds no total itself.
     */
    fun getScoreStatusCode(totalRewards: Double) : Constants.OUTLET_STATUS {
        return Constants.getScoreStatusCode(score, totalRewards)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentPeriod) return false

        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (scoreColor != other.scoreColor) return false
        if (score.compareTo(other.score) != 0) return false

        return true
    }

    /**
     * Combines the same four fields that equals checks, in order, with multiplier 31 and 0 for a
     * null string, so equal periods get equal hashes.
     */
    override fun hashCode(): Int {
        var result = startDate?.hashCode() ?: 0
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (scoreColor?.hashCode() ?: 0)
        result = 31 * result + score.hashCode()
        return result
    }
}
