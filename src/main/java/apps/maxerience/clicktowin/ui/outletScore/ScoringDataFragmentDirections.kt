/*
 * Defines the navigation actions from the scoring screen, one to home and one to the outlet-level
 * outlets list, with no arguments passed.
 */
package apps.maxerience.clicktowin.ui.outletScore

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import apps.maxerience.clicktowin.R

class ScoringDataFragmentDirections private constructor() {
    companion object {
        /**
         * Each method wraps one action id from the navigation graph.
         */
        fun actionNavScoringToNavHome(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_scoring_to_nav_home)

        fun actionNavScoringToOutletLevelOutletsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_scoring_to_OutletLevelOutletsFragment)
    }
}
