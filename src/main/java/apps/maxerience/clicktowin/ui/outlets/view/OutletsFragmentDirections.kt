/*
 * Builds navigation directions from the outlets home screen to eight destinations. Each factory
 * wraps one action id in ActionOnlyNavDirections, so none of them carries arguments; the result is
 * passed to a NavController's navigate.
 */
package apps.maxerience.clicktowin.ui.outlets.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import apps.maxerience.clicktowin.R

/**
 * The private constructor leaves the companion's factories as the only way to use this class.
 */
class OutletsFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new directions object whose arguments are empty.
     */
    public fun actionNavHomeToNotificationMessageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_NotificationMessageFragment)

    public fun actionNavHomeToNavScoring(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_scoring)

    public fun actionNavHomeToAssetsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_assetsFragment)

    public fun actionNavHomeToResultReportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_resultReportFragment)

    public fun actionNavHomeToRewardsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_rewardsFragment)

    public fun actionNavHomeToScoringDataFragmentFromLabel(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_scoringDataFragmentFromLabel)

    public fun actionNavHomeToTargetedPortfolioFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_targetedPortfolioFragment)

    public fun actionNavHomeToNavProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_profile)
  }
}
