/*
 * Models one outlet in the outlet list as an expandable group whose children are CoolerData
 * entries. Gson fills its rewards, status code, period and session fields from JSON, and most
 * setters are private. The class turns the raw status code into an enum, formats the session start
 * time for display, and defines identity by outlet code or id so that matching outlets compare as
 * equal.
 */
package apps.maxerience.clicktowin.network.model.outlet

import apps.maxerience.clicktowin.extension.getDateInFormat
import apps.maxerience.clicktowin.utils.Constants
import apps.maxerience.clicktowin.utils.LocaleHelper
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models.ExpandableGroup

import com.google.gson.annotations.SerializedName

import java.util.Locale

class OutletData : ExpandableGroup<CoolerData>() {

    @SerializedName("outletStatusCode")
    var outletStatusCode: Int = 0
        private set

    @SerializedName("totalRewards")
    var totalRewards: Double = 0.0
        private set

    @SerializedName("earnedRewards")
    var earnedRewards: Double = 0.0
        private set

    @SerializedName("sceneTypeId")
    val sceneTypeId: String = ""

    @SerializedName("periodData")
    var periodData: PeriodData? = null
        private set

    @SerializedName("scoreColor")
    var scoreColor: String? = null

    @SerializedName("scoreColorSmiley")
    var scoreColorSmiley: String? = null

    /**
     * Maps the numeric code to the enum. A NATURAL code is raised to HAPPY when earnedRewards is
     * 85 or more. For example, NATURAL with 90 gives HAPPY, and NATURAL with 80 stays NATURAL. Any
     * unknown code gives NONE.
     */
    fun getOutletStatusEnum(): Constants.OUTLET_STATUS {

        return when (outletStatusCode) {
            Constants.OUTLET_STATUS.SAD.code -> Constants.OUTLET_STATUS.SAD
            Constants.OUTLET_STATUS.NATURAL.code -> {
                if (earnedRewards >= 85) Constants.OUTLET_STATUS.HAPPY else Constants.OUTLET_STATUS.NATURAL
            }
            Constants.OUTLET_STATUS.HAPPY.code -> Constants.OUTLET_STATUS.HAPPY
            else -> {
                Constants.OUTLET_STATUS.NONE
            }
        }
    }

    var uploadStatus: Int = -1

    @SerializedName("isAssetsCaptured")
    var isAssetsCaptured: Boolean = false
        private set

    @SerializedName("sessionStartDateTime")
    var sessionStartDateTime: String? = null
        private set

    @SerializedName("sessionEndDateTime")
    var sessionEndDateTime: String? = null
        private set

    @SerializedName("isUploaded")
    var isUploaded: Boolean = false

    @SerializedName("lastSessionUid")
    var lastSessionUid: String = ""

    fun getSessionStartDate(): String {
        // The property is copied into a local value so the null check also covers the call below.
        val sessionStartDateTime1 = sessionStartDateTime
        if (sessionStartDateTime1.isNullOrEmpty()) {
            return ""
        }
        // Reformats a time such as "2020-01-31 14:05:00" into the "dd/MM/yyyy, EEE, HH:mm"
        // pattern. The locale comes from the app language in the Rica flavor and is US otherwise.
        return getDateInFormat(sessionStartDateTime1,
            "yyyy-MM-dd HH:mm:ss",
            "dd/MM/yyyy, EEE, HH:mm",
            true,
            if (Constants.Flavor.isRica) LocaleHelper.getLangLocale(LocaleHelper.getLanguage()) else Locale.US
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {

            return false
        }

        if (other !is OutletData) {

            return false
        }

        // When both outlet codes are present, only the codes are compared. If either code is null,
        // the outlet ids are compared.
        return if (other.outletCode != null && outletCode != null)
            other.outletCode == outletCode
        else
            other.outletId == outletId
    }

    override fun toString(): String {

        // The outlet name is used as the text form of the outlet, and a null name throws here.
        return outletName!!
    }

    override fun hashCode(): Int {

        // The hash is built from outletId alone.
        return outletId.hashCode()
    }
}
