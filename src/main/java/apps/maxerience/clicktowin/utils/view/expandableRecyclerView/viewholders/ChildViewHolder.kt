package apps.maxerience.clicktowin.utils.view.expandableRecyclerView.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.listeners.OnChildClickListener
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models.ExpandableList

/**
 * Base child view holder class. Derived child ViewHolders should extend this class instead of the
 * stock [RecyclerView.ViewHolder]
 */
open class ChildViewHolder
/**
 * Default constructor. Sets up an onClick listener for the view holder.
 *
 * @param itemView the view for the view holder
 */(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The [ExpandableList] associated with this [ChildViewHolder].
     */
    private var expandableList: ExpandableList? = null

    /**
     * The listener to notify when a child has been clicked in the parent RecyclerView adapter.
     */
    var onChildItemClickListener: OnChildClickListener? = null
        // Only setOnChildClickListener assigns this, always together with the list, so the two
        // stay paired.
        private set

    init {
        itemView.setOnSingleClickListener {
            // Clicks are ignored until setOnChildClickListener has supplied the list. The flat
            // position is unflattened at click time, so it follows the current layout rather than
            // the bind-time position.
            expandableList?.also { expandableList ->
                val expandableListPosition = expandableList.getUnflattenedPosition(layoutPosition)

                // Group and child indices come from the list, not from the adapter position, so
                // this listener never sees flat positions.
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
    val groupPos: Int get() = expandableList?.getUnflattenedPosition(layoutPosition)?.groupPos ?: 0

    /**
     * @return the child position that the view holder represents.
     */
    val childPos: Int get() = expandableList?.getUnflattenedPosition(layoutPosition)?.childPos ?: 0

    /**
     * Set the [OnChildClickListener] for the view holder.
     *
     * @param expandableList     the list associated with the adapter that holds the view holder
     * @param onItemClickListener the listener to the list items' click events
     */
    fun setOnChildClickListener(
        expandableList: ExpandableList,
        onItemClickListener: OnChildClickListener
    ) {
        // Until this runs, groupPos and childPos fall back to 0 and clicks do nothing.
        this.expandableList = expandableList
        onChildItemClickListener = onItemClickListener
    }
}
