package apps.maxerience.clicktowin.dialogs

import android.app.Dialog

import androidx.recyclerview.widget.RecyclerView

/**
 * K is the view holder type and L the item type handed back when an item is picked.
 */
interface OnSingleItemClickListener<K : RecyclerView.ViewHolder, L> {
    /**
     * This method will be called when item in the list is selected.
     * @param dialog Object of dialog holding recyclerView.
     * @param holder View holder of the clicked item
     * @param data Model data of the clicked item
     */
    fun onSingleItemClick(dialog: Dialog?, holder: K, data: L?)
}
