/*
 * Binds SceneData rows, each holding a nested list of images shown through an ImageAdapter. The
 * nested adapter is created once per inner RecyclerView and only refilled after that, so recycled
 * rows keep their decoration and adapter. Image taps reach the caller through
 * OnItemChildClickListener with the row and image positions. The delete, expand and result views
 * report through the base onItemClickListener. One network flag is pushed into every row, and the
 * update methods change items in place and redraw only the affected row.
 */
package apps.maxerience.clicktowin.ui.outlets.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseRecyclerViewAdapter
import apps.maxerience.clicktowin.databinding.ItemRvSceneCapturedBinding
import apps.maxerience.clicktowin.db.entity.SceneData
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.utils.Language

import com.melretia.ircamera.utils.customview.EqualSpacingItemDecoration

class SceneAdapter : BaseRecyclerViewAdapter<SceneData, SceneAdapter.SceneHolder>() {

    private var onItemChildClickListener: OnItemChildClickListener? = null
    /**
     * Shared by all rows and changed only through setNetworkAvailable.
     */
    private var isNetworkAvailable: Boolean = true

    fun setOnItemChildClickListener(onItemChildClickListener: OnItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SceneHolder {
        context = parent.context
        return SceneHolder(ItemRvSceneCapturedBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: SceneHolder, position: Int) {

        val data = getItem(position)
        holder.binding.language = Language
        holder.binding.sceneData = data

        holder.binding.isNetworkAvailable = isNetworkAvailable

        holder.binding.rvSceneImages.apply {
            setImageAdapter(position, data, this)
        }
    }

    private fun setImageAdapter(parentPos: Int, sceneData: SceneData, recyclerview: RecyclerView) {
        // The decoration is added only in this branch, so a recycled list does not gain extra
        // spacing on each bind.
        if (recyclerview.adapter == null) {

            val imageAdapter = ImageAdapter(parentPos, object : ImageAdapter.ImageClickListener {

                override fun onImageClick(parentPosition: Int, position: Int) {
                    try {
                        // The image is read from the list's current adapter at tap time, and any
                        // exception goes to showException instead of escaping the click.
                        onItemChildClickListener?.onChildClick(
                            parentPosition,
                            position,
                            (recyclerview.adapter as ImageAdapter).getItem(position)
                        )
                    } catch (e: Exception) {
                        e.showException()
                    }
                }
            })

            val itemDecoration =
                EqualSpacingItemDecoration(context.resources.getDimensionPixelOffset(R.dimen.dim_8), 0, false)

            recyclerview.addItemDecoration(itemDecoration)

            imageAdapter.addAll(sceneData.images, false)

            recyclerview.adapter = imageAdapter

            // parentPosition is also reset in the reuse branch, because a recycled inner list may
            // now belong to a different row.
            imageAdapter.parentPosition = parentPos
        } else {
            (recyclerview.adapter as ImageAdapter).parentPosition = parentPos
            (recyclerview.adapter as ImageAdapter).replaceAll(sceneData.images)
        }
    }

    fun setNetworkAvailable(isNetworkAvailable: Boolean, isNotify: Boolean = true) {
        // Redraws only on a real change, so setting true while already true does nothing. Passing
        // isNotify as false stores the value without a rebind.
        if (this.isNetworkAvailable != isNetworkAvailable) {
            this.isNetworkAvailable = isNetworkAvailable

            if (isNotify) {
                notifyDataSetChanged()
            }
        }
    }

    fun updateCoolerUploadStatus(position: Int, uploadStatus: String) {
        // A position of -1 is ignored; otherwise the item's status is changed in place.
        if (position > -1) {
            val sceneData = getItem(position)
            sceneData.uploadStatus = uploadStatus
            notifyItemChanged(position)
        }
    }

    fun updateCoolerScene(sceneData: SceneData) {
        // The row is found through indexOf, so the passed item only has to match an existing
        // entry, and its upload flag is copied onto that entry.
        val index = indexOf(sceneData)
        if (index > -1) {
            getItem(index).isUploaded = sceneData.isUploaded
            getItem(index).updateUploadStatus(sceneData.isUploaded)
            notifyItemChanged(index)
        }
    }

    fun setIsExpand(position: Int) {
        getItem(position).isExpand = !getItem(position).isExpand
        notifyItemChanged(position)
    }

    inner class SceneHolder(val binding: ItemRvSceneCapturedBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // All three views send the clicked view and this holder to the same listener, so the
            // receiver tells them apart by the view.
            binding.ivDelete.setOnSingleClickListener { view ->
                onItemClickListener?.onItemClick(view, this)
            }

            binding.ivExpandCollapse.setOnClickListener { view ->
                onItemClickListener?.onItemClick(view, this)
            }

            binding.tvIRResult.setOnClickListener { view ->
                onItemClickListener?.onItemClick(view, this)
            }
        }
    }

    interface OnItemChildClickListener {
        fun onChildClick(parentPosition: Int, position: Int, childItem: Any?)
    }
}
