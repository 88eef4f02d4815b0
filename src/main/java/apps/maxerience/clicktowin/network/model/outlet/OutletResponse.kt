/*
 * Carries the outlet list reply on top of BaseResponse fields: totals for score, balance and
 * reward, the optional outlets, a default offer text, and the score bands that set discounts.
 */
package apps.maxerience.clicktowin.network.model.outlet

import apps.maxerience.clicktowin.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class OutletResponse(

    @SerializedName("lastSurveyEndOn")
    val lastSurveyEndOn: String? = null,

    @SerializedName("totalEarnedScore")
    val totalEarnedScore: Double = 0.0,

    @SerializedName("balance")
    val balance: Double,

    @SerializedName("earnedReward")
    val earnedReward: Double,

    @SerializedName("outlets")
    val outlets: List<OutletData>? = null,

    @SerializedName("defaultOffer")
    val defaultOffer: String? = null,

    @SerializedName("discountOfferCriteria")
    val discountOfferCriteria: ArrayList<DiscountCriteria> = arrayListOf()
) : BaseResponse()
