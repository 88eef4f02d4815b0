package apps.maxerience.clicktowin.utils.view.expandableRecyclerView

import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.listeners.OnChildClickListener
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models.ExpandableGroup
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models.ExpandableList
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.viewholders.ChildViewHolder
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.viewholders.GroupViewHolder

/**
 * Adapter showing a list of [ExpandableGroup]s, each followed by its children while expanded. All
 * groups start collapsed; a null list shows nothing.
 */
abstract class ExpandableRecyclerViewAdapter<GVH : GroupViewHolder, CVH : ChildViewHolder>(
    groups: List<ExpandableGroup<*>>?
) : GroupedExpandableAdapter<ExpandableGroup<*>, GVH, CVH>() {

    override val expandableList = ExpandableList(groups ?: ArrayList())

    override fun bindChildClickListener(holder: CVH, listener: OnChildClickListener) =
        holder.setOnChildClickListener(expandableList, listener)
}
