/*
 * Wraps each fixed action id in ActionOnlyNavDirections, which carries no arguments, for a
 * NavController to follow from the notification message screen to home, outlet-level outlets or
 * notification details.
 */
package apps.maxerience.clicktowin.ui.notification.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import apps.maxerience.clicktowin.R

/**
 * The private constructor means callers use only the companion factories.
 */
class NotificationMessageFragmentDirections private constructor() {
  companion object {
    fun actionNotificationMessageFragmentToNavHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_NotificationMessageFragment_to_nav_home)

    fun actionNotificationMessageFragmentToOutletLevelOutletsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_NotificationMessageFragment_to_OutletLevelOutletsFragment)

    fun actionNotificationMessageFragmentToNotificationDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_NotificationMessageFragment_to_NotificationDetailsFragment)
  }
}
