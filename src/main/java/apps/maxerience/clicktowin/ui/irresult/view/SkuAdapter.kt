/*
 * Shows Skus items through data binding and keeps one row selected when the user taps. Each
 * holder's tap handler updates the isSelected flags, redraws the changed rows, and then passes the
 * outer position, the tapped position and the item to the listener. resetLastSelectedIndex returns
 * the adapter to its first-tap state.
 */
package apps.maxerience.clicktowin.ui.irresult.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import apps.maxerience.clicktowin.base.BaseRecyclerViewAdapter
import apps.maxerience.clicktowin.databinding.ItemRvSkuBinding
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import apps.maxerience.clicktowin.network.model.irresult.Skus

class SkuAdapter(
    var parentPosition: Int,
    private val skuClickListener: OnSkuClickListener
) : BaseRecyclerViewAdapter<Skus, SkuAdapter.SkuHolder>() {
    /**
     * -1 means no tap has been handled since creation or the last reset. Otherwise it holds the
     * row that was last selected.
     */
    private var lastSelectedIndex = -1

    interface OnSkuClickListener {
        fun onSkuClick(parentPos: Int, childPos: Int, childData: Any?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuHolder {
        context = parent.context
        val itemBinding = ItemRvSkuBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return SkuHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SkuHolder, position: Int) {
        val sku = getItem(position)
        holder.binding.sku = sku
    }

    inner class SkuHolder(val binding: ItemRvSkuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                val skuList = getAll()

                // On the first tap it is unknown which flags are already set, so every flag is
                // cleared and the whole list is redrawn. For example, tapping row 3 while the
                // index is -1 clears all rows, selects row 3 and sets the index to 3.
                if (lastSelectedIndex < 0) {
                    for (sku in skuList) {
                        sku.isSelected = false
                    }
                    skuList[layoutPosition].isSelected = true
                    notifyDataSetChanged()
                    lastSelectedIndex = layoutPosition
                } else {
                    // Later taps redraw only two rows. From index 3, tapping row 5 selects row 5
                    // and clears row 3. Tapping the selected row again changes nothing.
                    if (lastSelectedIndex != layoutPosition) {
                        skuList[layoutPosition].isSelected = true
                        skuList[lastSelectedIndex].isSelected = false
                        notifyItemChanged(lastSelectedIndex)
                        notifyItemChanged(layoutPosition)
                        lastSelectedIndex = layoutPosition
                    }
                }

                // This call runs even when the selection did not change.
                skuClickListener.onSkuClick(
                    parentPosition,
                    layoutPosition,
                    getItem(layoutPosition)
                )
            }
        }
    }

    fun resetLastSelectedIndex() {
        lastSelectedIndex = -1
    }
}
