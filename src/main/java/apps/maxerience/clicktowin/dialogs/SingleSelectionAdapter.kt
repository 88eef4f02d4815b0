/*
 * Shows each item of a list as one text row and sends row clicks to the base adapter's click
 * listener, passing the clicked holder. The holder is an inner class so it can reach that
 * listener, and the parent's context is stored when a holder is created.
 */
package apps.maxerience.clicktowin.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import apps.maxerience.clicktowin.base.BaseRecyclerViewAdapter
import apps.maxerience.clicktowin.databinding.ItemRvDialogSingleSelectionBinding

class SingleSelectionAdapter<K> :
    BaseRecyclerViewAdapter<K, SingleSelectionAdapter<K>.SingleSelectionHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleSelectionHolder {
        context = parent.context
        val binding = ItemRvDialogSingleSelectionBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
        return SingleSelectionHolder(binding)
    }

    override fun onBindViewHolder(holder: SingleSelectionHolder, position: Int) {
        // The row shows the item's toString(), so what it says depends on each item type's
        // toString.
        holder.binding.textView1.text = getItem(position).toString()
    }

    inner class SingleSelectionHolder(val binding: ItemRvDialogSingleSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is read at click time, so it can be set after holders are made; if it
            // is null, the click is ignored.
            itemView.setOnClickListener {
                onItemClickListener?.onItemClick(
                    it,
                    this
                )
            }
        }
    }
}
