/*
 * Forwards the two order-platform requests, the outlet's targeted portfolios and placing an order,
 * to one OrderPlaceCallbackImpl, passing the caller's ApiCallback through unchanged so that
 * results reach that callback and are not returned.
 */
package apps.maxerience.clicktowin.ui.orderPlatform.repo

import apps.maxerience.clicktowin.base.BaseResponse
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.orderPlatform.TargetedPortfolioResultResponse
import apps.maxerience.clicktowin.network.orderPlatform.orderplace.OrderPlaceCallbackImpl
import apps.maxerience.clicktowin.ui.orderPlatform.model.ProductModel

class OrderPlaceRepository {

    /**
     * A single instance serves both calls for the repository's lifetime.
     */
    private val orderPlaceCallbackImpl = OrderPlaceCallbackImpl()

    fun getTargetedPortfolios(
        apiCallback: ApiCallback<TargetedPortfolioResultResponse>, outletId: String,
    ) {
        orderPlaceCallbackImpl.getTargetedPortfolios(apiCallback, outletId)
    }

    fun getPlaceOrder(
        apiCallback: ApiCallback<BaseResponse>,
        outletCode: String,
        productDataList: MutableList<ProductModel>,
    ) {
        orderPlaceCallbackImpl.getPlaceOrder(apiCallback, outletCode, productDataList)
    }
}
