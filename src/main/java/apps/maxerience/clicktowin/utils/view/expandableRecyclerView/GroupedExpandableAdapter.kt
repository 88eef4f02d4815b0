package apps.maxerience.clicktowin.utils.view.expandableRecyclerView

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.listeners.ExpandCollapseListener
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.listeners.OnChildClickListener
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.listeners.OnGroupClickListener
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models.ExpandableListPosition
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models.GroupedExpandableList
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.viewholders.GroupViewHolder

/**
 * Adapter showing a list of groups of type [G], each followed by its children while expanded. All
 * groups start collapsed. ExpandableRecyclerViewAdapter and ExpandableSessionRecyclerViewAdapter
 * give it their list and hand child clicks to their own child view holder type.
 */
@Suppress("UNCHECKED_CAST")
abstract class GroupedExpandableAdapter<G, GVH : GroupViewHolder, CVH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ExpandCollapseListener, OnGroupClickListener {

    protected abstract val expandableList: GroupedExpandableList<*>

    /** Passes the list and the child click listener to a child view holder. */
    protected abstract fun bindChildClickListener(holder: CVH, listener: OnChildClickListener)

    private var groupClickListener: OnGroupClickListener? = null

    private var childClickListener: OnChildClickListener? = null

    abstract fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GVH

    abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): CVH

    abstract fun onBindChildViewHolder(holder: CVH, flatPosition: Int, group: G, childIndex: Int)

    abstract fun onBindGroupViewHolder(holder: GVH, flatPosition: Int, group: G)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ExpandableListPosition.GROUP -> onCreateGroupViewHolder(parent, viewType).also {
                // Group clicks come back here first, to be mapped to a group and to toggle it.
                it.setOnGroupClickListener(this)
            }
            ExpandableListPosition.CHILD -> onCreateChildViewHolder(parent, viewType)
            else -> throw IllegalArgumentException("viewType is not valid")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listPos = expandableList.getUnflattenedPosition(position)
        val group = expandableList.getGroup(listPos) as G
        when (listPos.type) {
            ExpandableListPosition.GROUP -> {
                onBindGroupViewHolder(holder as GVH, position, group)
                if (isGroupExpanded(listPos.groupPos)) holder.expand() else holder.collapse()
            }
            ExpandableListPosition.CHILD -> {
                childClickListener?.let { bindChildClickListener(holder as CVH, it) }
                onBindChildViewHolder(holder as CVH, position, group, listPos.childPos)
            }
        }
    }

    override fun getItemCount(): Int = expandableList.visibleItemCount

    override fun getItemViewType(position: Int): Int = expandableList.getUnflattenedPosition(position).type

    /**
     * The group's row is redrawn for its indicator, and its children are inserted below it.
     */
    override fun onGroupExpanded(positionStart: Int, itemCount: Int) {
        notifyItemChanged(positionStart - 1)
        if (itemCount > 0) {
            notifyItemRangeInserted(positionStart, itemCount)
        }
    }

    override fun onGroupCollapsed(positionStart: Int, itemCount: Int) {
        notifyItemChanged(positionStart - 1)
        if (itemCount > 0) {
            notifyItemRangeRemoved(positionStart, itemCount)
        }
    }

    /**
     * Holders pass their flat row position; the listener gets the group position of that row.
     * Unless it returns true (handled), the group is expanded or collapsed.
     */
    override fun onGroupClick(view: View?, groupPosition: Int): Boolean {
        if (groupPosition < 0 || groupPosition >= itemCount) return false
        val listPos = expandableList.getUnflattenedPosition(groupPosition)
        if (groupClickListener?.onGroupClick(view, listPos.groupPos) == true) {
            return true
        }
        return toggleGroup(groupPosition)
    }

    /**
     * Expands the group at the flat position if collapsed, else collapses it. Returns true if it
     * is now expanded.
     */
    fun toggleGroup(flatPos: Int): Boolean {
        val groupPos = expandableList.getUnflattenedPosition(flatPos).groupPos
        val expanded = !expandableList.expandedGroupIndexes[groupPos]
        expandableList.expandedGroupIndexes[groupPos] = expanded
        val childStart = expandableList.getFlattenedGroupIndex(groupPos) + 1
        val childCount = expandableList.getChildCount(groupPos)
        if (expanded) onGroupExpanded(childStart, childCount) else onGroupCollapsed(childStart, childCount)
        return expanded
    }

    fun isGroupExpanded(groupPos: Int): Boolean = expandableList.expandedGroupIndexes[groupPos]

    fun setOnGroupClickListener(listener: OnGroupClickListener?) {
        groupClickListener = listener
    }

    fun setOnChildClickListener(listener: OnChildClickListener?) {
        childClickListener = listener
    }
}
