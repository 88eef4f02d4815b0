/*
 * Group row for a session list whose arrow icon tracks the expand state, turning to 180 degrees
 * when opened and back to 0 when closed.
 */
package apps.maxerience.clicktowin.ui.outletScore

import apps.maxerience.clicktowin.databinding.ItemExpRvSessionGroupBinding
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.viewholders.GroupViewHolder

class SessionGroupHolder(val binding: ItemExpRvSessionGroupBinding) : GroupViewHolder(binding.root){

    override fun expand() {
        // The base holder's expand runs first, then only the icon rotation changes.
        super.expand()
        binding.ivExpandCollapse.rotation = 180f
    }

    override fun collapse() {
        super.collapse()
        binding.ivExpandCollapse.rotation = 0f
    }
}
