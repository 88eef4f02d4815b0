/*
 * Holds one outlet group row. It sends taps on the row and on its achievement, order,
 * score-status, smiley and expand views to setOnClickListener, together with the row's current
 * layout position. A tap on a drawable inside tvAchievement is tagged with that drawable's
 * position before it is forwarded. Expanding and collapsing the row turn the arrow icon.
 */
package apps.maxerience.clicktowin.ui.outlets.view.adapter

import android.view.View

import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.databinding.ItemExpRvOutletGroupOutletlevelBinding
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import apps.maxerience.clicktowin.utils.view.DrawableClickListener
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.viewholders.GroupViewHolder

class OutletLevelOutletGroupHolder(val binding: ItemExpRvOutletGroupOutletlevelBinding) :
    GroupViewHolder(binding.root) {

    init {
        binding.root.setOnSingleClickListener {
            // layoutPosition is read at tap time, so it matches where the row sits now, even after
            // items move.
            setOnClickListener(it, layoutPosition)
        }
        binding.tvAchievement.setOnSingleClickListener { setOnClickListener(it, layoutPosition) }
        binding.tvOrder.setOnSingleClickListener { setOnClickListener(it, layoutPosition) }
        binding.tvScoreStatus.setOnSingleClickListener { setOnClickListener(it, layoutPosition) }
        binding.ivSmiley.setOnSingleClickListener { setOnClickListener(it, layoutPosition) }
        binding.ivExpandCollapse.setOnSingleClickListener { setOnClickListener(it, layoutPosition) }

        binding.tvAchievement.setDrawableClickListener(object : DrawableClickListener {

            override fun onClick(view: View, drawablePosition: DrawableClickListener.DrawablePosition) {
                // The position is stored under R.integer.view_tag_drawable_position, so the shared
                // handler can read which drawable was hit.
                view.setTag(R.integer.view_tag_drawable_position, drawablePosition)
                setOnClickListener(view, layoutPosition)
            }
        })
    }

    override fun expand() {
        // The base behaviour runs first, and then the icon turns to 90 degrees. collapse sets it
        // back to 0.
        super.expand()
        binding.ivExpandCollapse.rotation = 90f
    }

    override fun collapse() {
        super.collapse()
        binding.ivExpandCollapse.rotation = 0f
    }

}
