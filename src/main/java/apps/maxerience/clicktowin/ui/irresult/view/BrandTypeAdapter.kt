/*
 * Shows BrandType rows that expand in place to reveal their SKUs in a nested SkuAdapter list. A
 * row click flips its isExpanded flag and, when opening, closes the row recorded in
 * lastSelectedIndex. Rebinding an open row builds or refills the nested list. SKU clicks travel
 * from SkuAdapter through setSkuAdapter's listener to onItemChildClickListener, carrying the SKU
 * taken from the nested adapter.
 */
package apps.maxerience.clicktowin.ui.irresult.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import apps.maxerience.clicktowin.base.BaseRecyclerViewAdapter
import apps.maxerience.clicktowin.databinding.ItemRvBrandsBinding
import apps.maxerience.clicktowin.network.model.irresult.BrandType
import apps.maxerience.clicktowin.network.model.irresult.Skus
import apps.maxerience.clicktowin.utils.view.recyclerView.EqualSpacingItemDecoration

class BrandTypeAdapter : BaseRecyclerViewAdapter<BrandType, BrandTypeAdapter.BrandTypeHolder>() {
    private var onItemChildClickListener: OnItemChildClickListener? = null
    /**
     * -1 until the first click expansion; after that, the position of the row most recently
     * expanded by a click.
     */
    private var lastSelectedIndex: Int = -1

    // listener for clicks on the SKU rows of an expanded item
    fun setOnItemChildClickListener(onItemChildClickListener: OnItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandTypeHolder {
        context = parent.context
        val binding =
            ItemRvBrandsBinding.inflate(LayoutInflater.from(context), parent, false)
        return BrandTypeHolder(binding)
    }

    override fun onBindViewHolder(holder: BrandTypeHolder, position: Int) {
        val item = getItem(position)
        holder.binding.brandType = item

        // Collapsed rows skip setup, so a recycled holder's rvSkus may still hold an adapter
        // filled for another row.
        if (item.isExpanded) {
            setSkuAdapter(
                position,
                item,
                holder.binding.rvSkus
            )
        }
    }

    inner class BrandTypeHolder(val binding: ItemRvBrandsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // toggles this item and collapses the previously expanded one
            binding.root.setOnClickListener { view: View ->
                if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                    view,
                    this
                )
                // Example: row 0 open (lastSelectedIndex 0), tap row 3: row 3 opens, row 0 closes,
                // both rebind, and lastSelectedIndex becomes 3. Tapping an open row only closes it
                // and leaves the index as it is.
                if (getItem(layoutPosition).isExpanded) {
                    getItem(layoutPosition).isExpanded = false
                    notifyItemChanged(layoutPosition)
                } else {
                    getItem(layoutPosition).isExpanded = true
                    notifyItemChanged(layoutPosition)
                    if (lastSelectedIndex != -1 && lastSelectedIndex != layoutPosition) {
                        getItem(lastSelectedIndex).isExpanded = false
                        notifyItemChanged(lastSelectedIndex)
                    }
                    lastSelectedIndex = layoutPosition
                }
            }
        }
    }

    private fun setSkuAdapter(
        parentPos: Int,
        brandType: BrandType,
        recyclerView: RecyclerView
    ) {
        // Every SKU of the row is marked selected on each expanded bind, overwriting earlier
        // selections.
        brandType.skus.forEach { it.isSelected = true }

        // The first bind of this holder creates the adapter and adds the spacing decoration once;
        // later binds, even for another row, reuse it and swap in this row's position and SKUs.
        // Both branches need skus to be an ArrayList at runtime.
        if (recyclerView.adapter == null) {
            val skuTypeAdapter =
                SkuAdapter(
                    parentPos,
                    object : SkuAdapter.OnSkuClickListener {
                        // The incoming childData is not used; the SKU at skuPosition in the
                        // currently attached adapter is sent instead.
                        override fun onSkuClick(i: Int, skuPosition: Int, childData: Any?) {
                            onItemChildClickListener?.onChildClick(
                                i,
                                skuPosition,
                                (recyclerView.adapter as SkuAdapter).getItem(skuPosition)
                            )
                        }
                    })
            recyclerView.addItemDecoration(
                EqualSpacingItemDecoration(
                    0,
                    1
                )
            )
            skuTypeAdapter.parentPosition = parentPos
            skuTypeAdapter.addAll(brandType.skus as ArrayList<Skus>)

            recyclerView.adapter = skuTypeAdapter
            // Change animations are turned off so item-change updates in the nested list redraw
            // without a crossfade; the cast throws if the list has no item animator.
            recyclerView.setHasFixedSize(true)
            (recyclerView.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        } else {
            (recyclerView.adapter as SkuAdapter).resetLastSelectedIndex()
            (recyclerView.adapter as SkuAdapter).parentPosition = parentPos
            (recyclerView.adapter as SkuAdapter).replaceAll(brandType.skus as ArrayList<Skus>)
        }
    }

    /**
     * Flips one row without touching lastSelectedIndex, so the next click expansion still
     * collapses whatever row that index names.
     */
    fun setIsExpand(position: Int) {
        getItem(position).isExpanded = !getItem(position).isExpanded
        notifyItemChanged(position)
    }


    interface OnItemChildClickListener {
        fun onChildClick(parentPos: Int, childPos: Int, childData: Any?)
    }
}
