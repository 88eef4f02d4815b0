/*
 * Android Parcelable Gson model of one push notification history entry, so it can travel between
 * components.
 */
package apps.maxerience.clicktowin.network.model.notification

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationData (
    @Expose @SerializedName("pushNotificationHistoryId") val pushNotificationHistoryId :Int,
    @Expose @SerializedName("notificationTitle") val notificationTitle : String="",
    @Expose @SerializedName("shortText") val shortText : String="",
    @Expose @SerializedName("fullText") val fullText : String="",
    @Expose @SerializedName("notificationImageUrl") val notificationImageUrl : String="",
    @Expose @SerializedName("isRead") var isRead : Boolean,
    @Expose @SerializedName("sentOn") val sentOn : Long,
    var isChecked : Boolean = false
) : Parcelable
