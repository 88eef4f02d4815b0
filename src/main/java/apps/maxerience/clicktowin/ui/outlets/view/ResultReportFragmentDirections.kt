/*
 * Provides the navigation action from the result report to the assets screen, with no arguments.
 */
package apps.maxerience.clicktowin.ui.outlets.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import apps.maxerience.clicktowin.R

class ResultReportFragmentDirections private constructor() {
  companion object {
    fun actionResultReportFragmentToAssetsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_resultReportFragment_to_assetsFragment)
  }
}
