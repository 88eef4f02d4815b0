/*
 * Lists CategoryType rows that open to show their SKUs in a nested SkuAdapter. Clicking a row
 * toggles isExpanded and, when opening, closes the row recorded in lastSelectedIndex. Binding an
 * open row passes its skus to setSkuAdapter, which creates the nested adapter once per holder and
 * refills it on later binds. SKU clicks reach onItemChildClickListener, with any exception caught
 * and logged.
 */
package apps.maxerience.clicktowin.ui.irresult.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import apps.maxerience.clicktowin.base.BaseRecyclerViewAdapter
import apps.maxerience.clicktowin.databinding.ItemRvCategoriesBinding
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.model.irresult.CategoryType
import apps.maxerience.clicktowin.network.model.irresult.Skus
import apps.maxerience.clicktowin.utils.view.recyclerView.EqualSpacingItemDecoration

class CategoryTypeAdapter :
    BaseRecyclerViewAdapter<CategoryType, CategoryTypeAdapter.CategoryTypeHolder>() {
    private var onItemChildClickListener: OnItemChildClickListener? = null
    /**
     * Holds -1 before any row is opened by a click, then the position of the last such row.
     */
    private var lastSelectedIndex: Int = -1

    // listener for clicks on the SKU rows of an expanded item
    fun setOnItemChildClickListener(onItemChildClickListener: OnItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryTypeHolder {
        context = parent.context
        val binding =
            ItemRvCategoriesBinding.inflate(LayoutInflater.from(context), parent, false)
        return CategoryTypeHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryTypeHolder, position: Int) {
        val item = getItem(position)
        holder.binding.categoryType = item

        // Only open rows touch rvSkus; a closed row's nested list keeps whatever the holder last
        // showed.
        if (item.isExpanded) {
            setSkuAdapter(
                position,
                item.skus,
                holder.binding.rvSkus
            )
        }
    }

    inner class CategoryTypeHolder(val binding: ItemRvCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // toggles this item and collapses the previously expanded one
            binding.root.setOnClickListener { view: View ->
                if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                    view,
                    this
                )
                // Example: with row 1 open, tapping row 1 only closes it; tapping row 4 then opens
                // row 4 and also rebinds row 1, whose flag is already false, since
                // lastSelectedIndex still says 1.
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
        skus: List<Skus>,
        recyclerView: RecyclerView
    ) {
        // Resets every SKU of this category to selected each time the open row binds.
        skus.forEach { it.isSelected = true }

        // A new holder gets its adapter and a single spacing decoration here; a reused holder
        // keeps both and is reset to this row's position and SKUs. The ArrayList casts fail if
        // skus is some other List type.
        if (recyclerView.adapter == null) {
            val skuTypeAdapter =
                SkuAdapter(
                    parentPos,
                    object : SkuAdapter.OnSkuClickListener {
                        override fun onSkuClick(i: Int, skuPosition: Int, childData: Any?) {
                            // Errors from the listener or from looking up the SKU at skuPosition
                            // are logged through showException instead of propagating.
                            try {
                                onItemChildClickListener?.onChildClick(
                                    i,
                                    skuPosition,
                                    (recyclerView.adapter as SkuAdapter).getItem(skuPosition)
                                )
                            } catch (e: Exception) {
                                e.showException()
                            }
                        }
                    })
            recyclerView.addItemDecoration(
                EqualSpacingItemDecoration(
                    0,
                    1
                )
            )
            skuTypeAdapter.parentPosition = parentPos
            skuTypeAdapter.addAll(skus as ArrayList<Skus>)

            recyclerView.adapter = skuTypeAdapter
            // Fixed size tells RecyclerView that adapter changes do not alter its own size; the
            // animator cast throws if itemAnimator is null.
            recyclerView.setHasFixedSize(true)
            (recyclerView.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        } else {
            (recyclerView.adapter as SkuAdapter).resetLastSelectedIndex()
            (recyclerView.adapter as SkuAdapter).parentPosition = parentPos
            (recyclerView.adapter as SkuAdapter).replaceAll(skus as ArrayList<Skus>)
        }
    }

    interface OnItemChildClickListener {
        fun onChildClick(parentPos: Int, childPos: Int, childData: Any?)
    }
}
