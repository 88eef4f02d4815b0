/*
 * Holds one child row of the outlet list and passes taps on its photo button to
 * onChildItemClickListener. Each tap carries this row's group position and child position.
 */
package apps.maxerience.clicktowin.ui.outlets.view.adapter

import apps.maxerience.clicktowin.databinding.ItemExpRvOutletChildOutletlevelBinding
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.viewholders.ChildViewHolder

class OutletLevelOutletChildHolder(val binding: ItemExpRvOutletChildOutletlevelBinding) :
    ChildViewHolder(binding.root) {

    init {
        binding.tvCoolerNameCode.isSelected = true
        binding.ivTakePhoto.setOnSingleClickListener {
            // groupPos and childPos are read when the tap happens, not when the listener is set.
            // If no listener is attached, the safe call makes the tap do nothing.
            onChildItemClickListener?.onChildClick(it, groupPos, childPos)
        }
    }
}
