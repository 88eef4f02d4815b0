/*
 * Supplies the argument-free navigation action from the notification details screen to the message
 * screen through a companion factory on a class that cannot be instantiated.
 */
package apps.maxerience.clicktowin.ui.notification.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import apps.maxerience.clicktowin.R

class NotificationDetailsFragmentDirections private constructor() {
    companion object {
        fun actionNotificationDetailsFragmentToNotificationMessageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_NotificationDetailsFragment_to_NotificationMessageFragment)
    }
}
