/*
 * Shows Skus items in a listing layout with a single tapped selection. Each tap updates isSelected
 * and redraws only the rows that changed, then reports the outer position, the tapped position and
 * the item to the listener. The index tracking matches SkuAdapter, but the first tap works
 * differently.
 */
package apps.maxerience.clicktowin.ui.irresult.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import apps.maxerience.clicktowin.base.BaseRecyclerViewAdapter
import apps.maxerience.clicktowin.databinding.ItemRvSkuListingBinding
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import apps.maxerience.clicktowin.network.model.irresult.Skus

class SkuListAdapter(
    var parentPosition: Int,
    private val skuClickListener: OnSkuClickListener
) : BaseRecyclerViewAdapter<Skus, SkuListAdapter.SkuListHolder>() {
    /**
     * -1 until the first tap, or after resetLastSelectedIndex. Otherwise it holds the row that was
     * last selected.
     */
    private var lastSelectedIndex = -1
    interface OnSkuClickListener {
        fun onSkuClick(parentPos: Int, childPos: Int, childData: Any?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuListHolder {
        context = parent.context
        val itemBinding = ItemRvSkuListingBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return SkuListHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SkuListHolder, position: Int) {
        val sku = getItem(position)
        holder.binding.sku = sku
    }

    inner class SkuListHolder(val binding: ItemRvSkuListingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // On the first tap only item 0 is cleared, and any other preselected row keeps its
                // flag. For example, tapping row 4 clears row 0, selects row 4, redraws both rows
                // and stores 4. This needs at least one item in the list.
                if (lastSelectedIndex < 0) {
                    getItem(0).isSelected = false
                    getItem(layoutPosition).isSelected = true
                    notifyItemChanged(0)
                    notifyItemChanged(layoutPosition)
                    lastSelectedIndex = layoutPosition
                } else {
                    // A tap on the selected row skips the update, but the listener below still
                    // fires.
                    if (lastSelectedIndex != layoutPosition) {
                        getItem(layoutPosition).isSelected = true
                        getItem(lastSelectedIndex).isSelected = false
                        notifyItemChanged(lastSelectedIndex)
                        notifyItemChanged(layoutPosition)
                        lastSelectedIndex = layoutPosition
                    }
                }
                skuClickListener.onSkuClick(
                    parentPosition,
                    layoutPosition,
                    getItem(layoutPosition)
                )
            }
        }
    }

    /**
     * After a reset, the next tap clears item 0 again rather than the previously stored row.
     */
    fun resetLastSelectedIndex() {
        lastSelectedIndex = -1
    }
}
