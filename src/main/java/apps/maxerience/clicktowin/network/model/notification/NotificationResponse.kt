/*
 * Gson model of a notification list response with success flag, message and code.
 */
package apps.maxerience.clicktowin.network.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Gson may leave these non-null fields null when JSON omits them.
 */
data class NotificationResponse (

    @SerializedName("data") val data : ArrayList<NotificationData>,
    @SerializedName("success") val success : Boolean,
    @SerializedName("message") val message : String,
    @SerializedName("code") val code : Int
)
