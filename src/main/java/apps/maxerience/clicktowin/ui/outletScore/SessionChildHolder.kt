/*
 * Child view holder that keeps its row binding and passes the binding's root view to
 * SessionChildViewHolder.
 */
package apps.maxerience.clicktowin.ui.outletScore

import apps.maxerience.clicktowin.databinding.ItemExpRvChildOutletsessionDataBinding
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.viewholders.SessionChildViewHolder

class SessionChildHolder(val binding: ItemExpRvChildOutletsessionDataBinding) : SessionChildViewHolder(binding.root)
