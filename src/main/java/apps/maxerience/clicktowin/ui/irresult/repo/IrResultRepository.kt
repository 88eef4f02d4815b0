/*
 * Packs the auth token and the two ids into a string map and hands it, with the caller's callback,
 * to IrResultApiCallBackImpl.
 */
package apps.maxerience.clicktowin.ui.irresult.repo

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.irResult.IrResultApiCallBackImpl
import apps.maxerience.clicktowin.network.model.irresult.IrResultResponse
import apps.maxerience.clicktowin.utils.getAuthToken

class IrResultRepository {
    private val irResultApiImpl: IrResultApiCallBackImpl = IrResultApiCallBackImpl()

    fun callGetIrResult(sessionUid: String, sceneUid: String, apiCallBack: ApiCallback<IrResultResponse>) {
        val hashMap: MutableMap<String, String> = HashMap()
        // An empty string is sent when the app instance or its token is null.
        hashMap["authToken"] = App.instance?.getAuthToken() ?: ""
        hashMap["sessionUid"] = sessionUid
        hashMap["sceneUid"] = sceneUid

        irResultApiImpl.callGetIrResult(hashMap, apiCallBack)

    }
}
