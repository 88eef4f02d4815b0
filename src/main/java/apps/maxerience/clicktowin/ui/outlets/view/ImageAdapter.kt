/*
 * Lists the images of one parent item. Each row binds an ImageData and loads its file path with
 * Glide, and a single click on the image calls the listener with the adapter's parent position and
 * the row's position. parentPosition is read only when a tap happens, so changing it also changes
 * what taps on rows already shown report.
 */
package apps.maxerience.clicktowin.ui.outlets.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.base.BaseRecyclerViewAdapter
import apps.maxerience.clicktowin.databinding.ItemImageBinding
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import com.bumptech.glide.Glide
import com.melretia.ircamera.camera.model.ImageData

class ImageAdapter(var parentPosition: Int, private val imageClickListener: ImageClickListener) :
    BaseRecyclerViewAdapter<ImageData, ImageAdapter.ImageHolder>() {

    inner class ImageHolder(val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.imageView1.setOnSingleClickListener { // handle single click
                // layoutPosition is taken at tap time, so it gives the row's current place rather
                // than the position it was bound at.
                imageClickListener.onImageClick(parentPosition, layoutPosition)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        return ImageHolder(
            ItemImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val currentItem = getItem(position)
        holder.binding.imageData = currentItem
        // The binding variable and the Glide load come from the same item; loading into a reused
        // view replaces any earlier request on it.
        Glide.with(holder.binding.imageView1.context).load(currentItem.filePath).into(holder.binding.imageView1)
    }

    /**
     * Receives taps on an image, with the parent position and the image position.
     */
    interface ImageClickListener {
        fun onImageClick(parentPos: Int, childPos: Int)
    }
}
