/*
 * Gives the scoring screen opened from a label one navigation action, to home, with no arguments
 * passed.
 */
package apps.maxerience.clicktowin.ui.outletScore

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import apps.maxerience.clicktowin.R

class ScoringDataFragmentFromLabelDirections private constructor() {
    companion object {
        /**
         * Only exit declared here.
         */
        fun actionScoringDataFragmentFromLabelToNavHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_scoringDataFragmentFromLabel_to_nav_home)
    }
}
