/*
 * Supplies the navigation actions that leave the scenes screen. Each companion function wraps one
 * action id from R.id in an ActionOnlyNavDirections, which carries no arguments, for a
 * NavController to follow.
 */
package apps.maxerience.clicktowin.ui.outlets.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import apps.maxerience.clicktowin.R

class ScenesFragmentDirections private constructor() {
  companion object {
    fun actionAssetsFragmentToNavHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_assetsFragment_to_nav_home)

    fun actionAssetsFragmentToResultReportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_assetsFragment_to_resultReportFragment)

    fun actionAssetsFragmentToIrResultFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_assetsFragment_to_irResultFragment)

  }
}
