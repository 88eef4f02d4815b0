/*
 * Holds one session's record as Gson maps it to and from JSON, each property bound to the key in
 * its SerializedName annotation. Since every parameter has a default, keys absent from the JSON
 * keep surveyStatus at 0, the text fields and attribute null, and scene an empty list.
 */
package apps.maxerience.clicktowin.service.model

import com.google.gson.annotations.SerializedName

/**
 * Times, coordinates and dates stay raw strings, so nothing here parses or range-checks them.
 */
data class SessionItem(@SerializedName("surveyStatus") val surveyStatus: Int = 0,
                       @SerializedName("userReferenceId") val userReferenceId: String? = null,
                       @SerializedName("sessionUid") val sessionUid: String? = null,
                       @SerializedName("sessionStartTime") val sessionStartTime: String? = null,
                       @SerializedName("sessionEndTime") val sessionEndTime: String? = null,
                       @SerializedName("latitude") val latitude: String? = null,
                       @SerializedName("longitude") val longitude: String? = null,
                       @SerializedName("localTimeZone") val localTimeZone: String? = null,
                       @SerializedName("visitDate") val visitDate: String? = null,
                       @SerializedName("attribute") val attribute: Attribute? = null,
                       @SerializedName("outletCode") val outletCode: String? = null,
                       @SerializedName("scene") val scene: List<SceneItem> = arrayListOf())
