package apps.maxerience.clicktowin.utils.view.expandableRecyclerView

import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.listeners.OnChildClickListener
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models.ExpandableSessionGroup
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models.ExpandableSessionList
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.viewholders.SessionChildViewHolder
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.viewholders.GroupViewHolder

/**
 * Adapter showing a list of [ExpandableSessionGroup]s, each followed by its children while expanded. All
 * groups start collapsed; a null list shows nothing.
 */
abstract class ExpandableSessionRecyclerViewAdapter<GVH : GroupViewHolder, CVH : SessionChildViewHolder>(
    groups: List<ExpandableSessionGroup<*>>?
) : GroupedExpandableAdapter<ExpandableSessionGroup<*>, GVH, CVH>() {

    override val expandableList = ExpandableSessionList(groups ?: ArrayList())

    override fun bindChildClickListener(holder: CVH, listener: OnChildClickListener) =
        holder.setOnChildClickListener(expandableList, listener)
}
