/*
 * Shows SceneTypeData items, one row each, by handing each item to the row's data binding. A tap
 * on a whole row goes to the base onItemClickListener together with the holder, from which the
 * caller can read the position.
 */
package apps.maxerience.clicktowin.ui.outlets.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import apps.maxerience.clicktowin.base.BaseRecyclerViewAdapter
import apps.maxerience.clicktowin.databinding.ItemRvScenesBinding
import apps.maxerience.clicktowin.db.entity.SceneTypeData

class SceneTypeAdapter : BaseRecyclerViewAdapter<SceneTypeData, SceneTypeAdapter.SceneHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SceneHolder {
        context = parent.context
        return SceneHolder(ItemRvScenesBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: SceneHolder, position: Int) {
        holder.binding.sceneTypeData = getItem(position)
    }

    inner class SceneHolder(val binding: ItemRvScenesBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Registered once per holder rather than on each bind, so a recycled row keeps the
            // same listener.
            itemView.setOnClickListener { view ->
                onItemClickListener?.onItemClick(view, this)
            }
        }
    }
}
