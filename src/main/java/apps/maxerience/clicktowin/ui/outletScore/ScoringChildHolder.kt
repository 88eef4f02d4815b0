/*
 * Child row holder for an expandable list whose discount text, wired once at construction, reports
 * taps to the holder's child-click listener.
 */
package apps.maxerience.clicktowin.ui.outletScore

import apps.maxerience.clicktowin.databinding.ItemExpRvScoringDataChildBinding
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.viewholders.ChildViewHolder

class ScoringChildHolder(binding: ItemExpRvScoringDataChildBinding) : ChildViewHolder(binding.root)
{

    val binding = binding
    init {
        /*
        * On click listener of discount text
        * */
        binding.tvDiscountText.setOnSingleClickListener {


            // Positions are read at tap time, not at construction; with no listener set, a tap
            // does nothing.
            onChildItemClickListener?.onChildClick(
                it,
                groupPos, childPos
            )
        }
    }
}
