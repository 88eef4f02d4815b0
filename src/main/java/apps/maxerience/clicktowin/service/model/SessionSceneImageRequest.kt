/*
 * Wraps a list of sessions under the JSON key session, empty by default.
 */
package apps.maxerience.clicktowin.service.model

import com.google.gson.annotations.SerializedName

data class SessionSceneImageRequest(@SerializedName("session") val session: List<SessionItem> = arrayListOf())
