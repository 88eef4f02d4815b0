/*
 * Gives outlet screens one entry point for network requests and for local storage of scene and
 * sub-scene types. Network calls are passed to a single OutletCallbackImpl, and results come back
 * through the supplied ApiCallback. The suspend functions write scene types fetched from the
 * server into the database through the DAO and read them back. The DAO is looked up once, at
 * construction, from the App instance. If the DAO is unavailable, database calls do nothing or
 * return null or an empty list.
 */
package apps.maxerience.clicktowin.ui.outlets.repo

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.db.dao.SceneSubSceneTypeDao
import apps.maxerience.clicktowin.db.entity.SceneTypeData
import apps.maxerience.clicktowin.db.entity.SubSceneTypeData
import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.extension.pojoToJSONString
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.model.outlet.OutletResponse
import apps.maxerience.clicktowin.network.model.outlet.OutletSessionResultResponse
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.network.outlet.OutletCallbackImpl
import apps.maxerience.clicktowin.network.sceneType.SceneTypeItem
import apps.maxerience.clicktowin.network.sceneType.SceneTypeResponse
import apps.maxerience.clicktowin.utils.getAuthToken

class OutletRepository {

    private val outletCallbackImpl = OutletCallbackImpl()

    /**
     * Stays null if App.instance or its database is missing when the repository is built, and it
     * is never looked up again.
     */
    private var sceneTypeDao: SceneSubSceneTypeDao? = null

    init {
        val app = App.instance
        sceneTypeDao = app?.database?.sceneSubSceneDao
    }

    fun getOutlets(apiCallback: ApiCallback<OutletResponse>) {
        outletCallbackImpl.getOutlets(apiCallback)
    }

    fun getOutletSessionResult(apiCallback: ApiCallback<OutletSessionResultResponse>) {
        outletCallbackImpl.getSessionResult(apiCallback)
    }

    fun getMetricResult(sessionUid: String, apiCallback: ApiCallback<SimpleResponse>) {
        // Without an App instance the request is dropped and apiCallback is never invoked.
        val app: App = App.instance ?: return
        val map: MutableMap<String, String> = HashMap()
        map["sessionUid"] = sessionUid
        map["authToken"] = app.getAuthToken()
        outletCallbackImpl.getMetricResult(map, apiCallback)
    }

    fun getSceneTypes(apiCallback: ApiCallback<SceneTypeResponse>) {
        outletCallbackImpl.getSceneTypes(apiCallback)
    }

    suspend fun saveSceneSubSceneTypeDetails(sceneTypeItems: List<SceneTypeItem>) {
        for (sceneTypeItem in sceneTypeItems) {
            // Each scene type is inserted before its sub-scenes. Every sub-scene row carries its
            // parent's code and category. A missing category becomes an empty string on the scene
            // row but stays null on the sub-scene rows.
            val result = sceneTypeDao?.insertSceneType(SceneTypeData(
                sceneTypeItem.sceneTypeCode,
                sceneTypeItem.sceneTypeCategory ?: "",
                sceneTypeItem.otherLanguage?.pojoToJSONString()
            ))
            // The insert result is only logged and never checked, so the loop continues whatever
            // it returns.
            logI("saveSceneSubSceneTypeDetails -> insertSceneType -> $result")

            for (subScene in sceneTypeItem.sceneSubData) {
                val subSceneTypeResult = sceneTypeDao?.insertSubSceneType(SubSceneTypeData(
                    subScene.sceneId,
                    subScene.sceneSubTypeCode,
                    subScene.sceneTypeName,
                    subScene.captureCount,
                    subScene.otherLanguage?.pojoToJSONString(),
                    sceneTypeItem.sceneTypeCode,
                    sceneTypeItem.sceneTypeCategory
                ))
                logI("saveSceneSubSceneTypeDetails -> insertSubSceneType -> $subSceneTypeResult")
            }
        }
    }

    suspend fun getSceneTypeDetails(): List<SceneTypeData> {
        // Callers cannot tell a missing database from an empty table, since both give an empty
        // list.
        return sceneTypeDao?.getSceneTypes() ?: ArrayList()
    }

    suspend fun getSceneTypeDetails(sceneTypeCode: Int): SceneTypeData? {
        return sceneTypeDao?.getSceneType(sceneTypeCode)
    }

    suspend fun getSubSceneTypeDetails(sceneTypeCode: Int, subSceneTypeCode: Int): SubSceneTypeData? {
        return sceneTypeDao?.getSubSceneType(sceneTypeCode, subSceneTypeCode)
    }

    /**
     * Unlike the overload above, which makes a network request, this one reads from the database
     * through the DAO's getSubScene query.
     */
    suspend fun getSceneTypes(subSceneIds: IntArray): List<SceneTypeData> {
        return sceneTypeDao?.getSubScene(subSceneIds) ?: ArrayList()
    }

    suspend fun getSceneSubSceneTypes(sceneTypeName: String, subSceneIds: IntArray): List<SubSceneTypeData> {
        return sceneTypeDao?.getSceneSubSceneTypes(sceneTypeName, subSceneIds) ?: ArrayList()
    }
}
