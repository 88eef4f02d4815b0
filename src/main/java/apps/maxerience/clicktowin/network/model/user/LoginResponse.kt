package apps.maxerience.clicktowin.network.model.user

import apps.maxerience.clicktowin.base.BaseResponse
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Data class to parse all the response come from login API
 */
data class LoginResponse constructor(
    @SerializedName("totalEarnedRewards")
    val totalEarnedRewards: Float = 0f,
    @SerializedName("profilePicURL")
    val profilePicURL: String? = null,
    @SerializedName("totalRewardBalance")
    val totalRewardBalance: Float = 0f,
    @SerializedName("authToken")
    val authToken: String? = null,
    @SerializedName("accountToken")
    val accountToken: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("userId")
    val userId: Int = 0,
    @SerializedName("minimumOrderQuantity")
    val minimumOrderQuantity: Int = 0,
    @SerializedName("periodStartDate")
    val periodStartDate: String? = null,
    @SerializedName("periodEndDate")
    val periodEndDate: String? = null,
    @SerializedName("rewardUrl")
    val rewardURL: String? = null,
    @SerializedName("accountTokenDecrypted")
    val accountTokenDecrypted: String? = null,
    @SerializedName("isStoreOwner")
    val isStoreOwner: Boolean = false,
    @SerializedName("isNewEmail")
    var isNewEmail: Boolean = false,
    @SerializedName("languageCode")
    val languageCode: String = Locale.ENGLISH.language,
    @SerializedName("hasRewardPlatfrom")
    val hasRewardPlatform: Boolean = false,
    @SerializedName("rewardToken")
    val rewardToken: String? = null,
    @SerializedName("isPointToCurrency")
    val isPointToCurrency: Boolean = false,
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
    @SerializedName("currencySymbol")
    val currencySymbol: String? = null,
    @SerializedName("calculationLevel")
    val calculationLevel: Int = 0,
    @SerializedName("resultCalculationLevel")
    val resultCalculationLevel: Int = 0,
    @SerializedName("scoreDisplayLevel")
    val scoreDisplayLevel: Int = 0,
    @SerializedName("orderingPlatform")
    val orderingPlatform: Boolean = false,
    @SerializedName("isDiscountEnabled")
    val isDiscountEnabled: Boolean = false,
    @SerializedName("isOfferEnabled")
    val isOfferEnabled: Boolean = false,
    @SerializedName("isBalanceEnabled")
    val isBalanceEnabled: Boolean = false,
    @SerializedName("isEarnedReward")
    val isEarnedReward: Boolean = false,
    @SerializedName("isAssetImageCapture")
    val isAssetImageCapture: Boolean = false,
    @SerializedName("isVideoLink")
    val isVideoLink: Boolean = false,
    @SerializedName("isVideo")
    val isVideo: Boolean = false,
    @SerializedName("androidVideoUrl")
    val videoUrl: String? = null,
    @SerializedName("language")
    val language: List<LanguageResponseData>? = null,
    @SerializedName("isDecimalRoundOff")
    val isDecimalRoundOff: Boolean = false
) : BaseResponse()
