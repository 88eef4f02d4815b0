/*
 * Parses the targetPortfolio array into portfolio, which is null when the key is absent.
 */
package apps.maxerience.clicktowin.network.orderPlatform

import apps.maxerience.clicktowin.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class TargetedPortfolioResultResponse(@SerializedName("targetPortfolio") val portfolio: List<TargetedPortfolioResultData>? = null): BaseResponse()
