package apps.maxerience.clicktowin.utils.view.expandableRecyclerView.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.listeners.OnChildClickListener
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models.ExpandableSessionList

/**
 * Base class for child [RecyclerView.ViewHolder] objects.
 */
open class SessionChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The [ExpandableSessionList] associated with this [SessionChildViewHolder].
     */
    private var expandableSessionList: ExpandableSessionList? = null

    /**
     * The listener to notify when a child has been clicked in the parentRecyclerView.
     */
    var onChildItemClickListener: OnChildClickListener? = null
        /**
         * Only setOnChildClickListener assigns this, in step with the session list.
         */
        private set

    init {
        itemView.setOnSingleClickListener {
            // Clicks are ignored until the session list is set. The position is unflattened at
            // click time, so it reflects the current layout after inserts or removals.
            expandableSessionList?.also { expandableSessionList ->
                val expandableListPosition = expandableSessionList.getUnflattenedPosition(layoutPosition)

                // The listener receives group and child indices from the session list instead of
                // the flat adapter position.
                onChildItemClickListener?.onChildClick(
                    it,
                    expandableListPosition.groupPos,
                    expandableListPosition.childPos
                )
            }
        }
    }

    /**
     * @return the group position of the child that the view holder represents.
     */
    val groupPos: Int get() = expandableSessionList?.getUnflattenedPosition(layoutPosition)?.groupPos ?: 0

    /**
     * @return the child position that the view holder represents.
     */
    val childPos: Int get() = expandableSessionList?.getUnflattenedPosition(layoutPosition)?.childPos ?: 0

    /**
     * Set the [OnChildClickListener] for the view holder.
     *
     * @param expandableSessionList     The List associated with the Adapter that holds the ViewHolder
     * @param onItemClickListener The listener to the list items' click events
     */
    fun setOnChildClickListener(
        expandableSessionList: ExpandableSessionList,
        onItemClickListener: OnChildClickListener
    ) {
        // Until this runs, groupPos and childPos report 0 and clicks are dropped.
        this.expandableSessionList = expandableSessionList
        onChildItemClickListener = onItemClickListener
    }
}
