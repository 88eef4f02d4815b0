package apps.maxerience.clicktowin.utils.view.expandableRecyclerView.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.listeners.OnGroupClickListener

/**
 * Base group view holder class. Derived Group ViewHolders should extend this class instead of the
 * stock [RecyclerView.ViewHolder]
 */
abstract class GroupViewHolder
/**
 * Default constructor. Sets up an onClick listener for the view holder.
 *
 * @param itemView the view for the view holder
 */(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The listener to notify when a group has been clicked in the parent RecyclerView adapter.
     */
    private var listener: OnGroupClickListener? = null

    init {
        // The raw layoutPosition is read at click time and passed as is. Mapping it to a group is
        // left to the listener.
        itemView.setOnSingleClickListener {
            // Subclasses may call the same method with another view or position.
            setOnClickListener(it, layoutPosition)
        }
    }

    /**
     * Notifies the group click listener, if any, that the
     * view holder has been clicked.
     *
     * @param view      the clicked view
     * @param position  the position to notify the listener of.
     */
    protected fun setOnClickListener(view: View, position: Int) {
        // This does nothing until setOnGroupClickListener has been called.
        listener?.onGroupClick(view, position)
    }

    /**
     * Signifies to the ViewHolder that the group has been expanded.
     * Subclasses may override this, e.g. to animate an indicator.
     */
    open fun expand() {
        //no-op
    }

    /**
     * Signifies to the ViewHolder that the group has been collapsed.
     * Subclasses may override this, e.g. to animate an indicator.
     */
    open fun collapse() {
        //no-op
    }

    /**
     * Set the [OnGroupClickListener] for the view holder.
     *
     * @param listener          the listener to the group click events
     */
    fun setOnGroupClickListener(listener: OnGroupClickListener) {
        // A holder keeps one listener, and a later call replaces the earlier one.
        this.listener = listener
    }
}
