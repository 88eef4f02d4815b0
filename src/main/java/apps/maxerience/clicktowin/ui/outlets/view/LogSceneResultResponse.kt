/*
 * Logs a scene result's success flag and scene uid; a null response logs nothing, and null data
 * prints null for the uid.
 */
package apps.maxerience.clicktowin.ui.outlets.view

import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.network.model.result.SceneResultResponse

// Logs the outcome of a scene result request
inline fun logSceneResultResponse(response: SceneResultResponse?) {
    if (response != null) {
        logI("OutletsFragment getSceneResultResponse: success: ${response.success} sceneUid:${response.data?.sceneUid}")
    }
}
