/*
 * Lists NotificationData items in a RecyclerView, styling unread rows with a gray card and bold
 * font and read rows with white and regular. Each row loads its image with a progress bar that
 * either Glide callback hides. A checkbox mode, toggled by showCheckbox, reports each checkbox
 * change with its row position through NotificationCheckCallback. removeCheckedNotification drops
 * items whose isChecked flag is set, but this adapter never writes that flag itself, so the
 * receiver of those callbacks has to. Row taps go to the inherited onItemClickListener.
 */
package apps.maxerience.clicktowin.ui.notification.view

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseRecyclerViewAdapter
import apps.maxerience.clicktowin.databinding.ItemRvNotificationBinding
import apps.maxerience.clicktowin.extension.getCurrentTimeInUTC
import apps.maxerience.clicktowin.extension.getGlideOptions
import apps.maxerience.clicktowin.extension.loadImage
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import apps.maxerience.clicktowin.network.model.notification.NotificationData
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class NotificationMessageAdapter :
    BaseRecyclerViewAdapter<NotificationData, NotificationMessageAdapter.NotificationHolder>() {

    /**
     * Assigning this directly does not rebind rows; showCheckbox does unless told not to.
     */
    var isCheckBoxVisible: Boolean = false
    private val requestOption = getGlideOptions(R.drawable.ic_nt_placeholder, true)
    private var notificationCheckCallback: NotificationCheckCallback? = null


    /**
     * position is the holder's layoutPosition at the moment of the change, not the position it was
     * bound at.
     */
    interface NotificationCheckCallback {
        fun onCheckedChanged(position: Int, isChecked: Boolean)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationHolder {
        // Kept for the color and font lookups in onBindViewHolder.
        context = parent.context
        return NotificationHolder(ItemRvNotificationBinding.inflate(LayoutInflater.from(context), parent, false))
    }


    /**
     * Changes the item in place and rebinds only that row, so it turns white with the regular
     * font.
     */
    fun updateRead(position: Int) {
        getItem(position).isRead = true
        notifyItemChanged(position)
    }


    fun removeCheckedNotification() {
        val originalList = getAll()
        // Keeps unchecked items in their order; with nothing checked the list is still replaced
        // with an equal copy.
        val updatedList = originalList.filterNot { it.isChecked }
        replaceAll(updatedList as ArrayList<NotificationData>)
    }


    fun setCallback(notificationCheckCallback: NotificationCheckCallback) {
        this.notificationCheckCallback = notificationCheckCallback
    }


    /**
     * Passing isNotify = false updates the mode without a full rebind, leaving visible rows as
     * they are until something else redraws them.
     */
    fun showCheckbox(isCheckBoxVisible: Boolean, isNotify: Boolean = true) {
        this.isCheckBoxVisible = isCheckBoxVisible
        if (isNotify)
            notifyDataSetChanged()
    }


    inner class NotificationHolder(val binding: ItemRvNotificationBinding) :
    RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder, so listeners are attached once and read the current item at event
         * time.
         */
        init {
            binding.ivNotifications.visibility = View.VISIBLE
            binding.ivDelete.visibility = View.GONE

            binding.root.setOnSingleClickListener {
                onItemClickListener?.onItemClick(it, this)
            }

            // Also fires when onBindViewHolder sets isChecked on a recycled row whose previous
            // state differs, reporting the newly bound item's stored value.
            binding.cbCheck.setOnCheckedChangeListener { _, isChecked ->
                notificationCheckCallback?.onCheckedChanged(layoutPosition, isChecked)
            }
        }
    }


    override fun onBindViewHolder(holder: NotificationHolder, position: Int) {
        val notificationData = getItem(position)
        with(holder.binding) {
            this.notificationData = notificationData
            this.isCheckBoxVisible = this@NotificationMessageAdapter.isCheckBoxVisible
            this.cbCheck.isChecked = notificationData.isChecked

            // Unread rows get the gray card, read rows white.
            cvMessage.setCardBackgroundColor(ContextCompat.getColor(context,
                if (notificationData.isRead) R.color.white else R.color.gray))

            tvMessage.typeface = ResourcesCompat.getFont(context,
                if (notificationData.isRead) R.font.helvetica else R.font.helvetica_bold)

            // Shown on every bind and hidden only by the Glide callbacks below.
            pbImageLoading.visibility = View.VISIBLE
            // The appended timeStamp query uses the current UTC time, so each bind asks Glide for
            // a different URL and it cannot reuse a copy cached under the previous one.
            ivNotifications.loadImage(requestOption,
                "${notificationData.notificationImageUrl}?timeStamp=${getCurrentTimeInUTC()}",
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?,
                                              target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        holder.binding.pbImageLoading.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?,
                                                 target: Target<Drawable>?, dataSource: DataSource?,
                                                 isFirstResource: Boolean): Boolean {
                        holder.binding.pbImageLoading.visibility = View.GONE
                        return false
                    }
                })
        }

    }

}
