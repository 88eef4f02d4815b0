/*
 * Shows a single notification passed in as a Parcelable argument. newInstance stores it in the
 * arguments bundle, and init reads it back, binds it to the layout and prepares Glide options.
 * process then formats the sent time, loads the optional image under a loading indicator, and asks
 * the view model to mark the notification read. process reads requestOption, which only init sets,
 * so init has to run first.
 */
package apps.maxerience.clicktowin.ui.notification.view

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentNotificationDetailsBinding
import apps.maxerience.clicktowin.extension.timestampToDate
import apps.maxerience.clicktowin.extension.loadImage
import apps.maxerience.clicktowin.extension.getGlideOptions
import apps.maxerience.clicktowin.network.model.notification.NotificationData
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.notification.model.NotificationViewModel
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class NotificationDetailsFragment : BaseFragment<FragmentNotificationDetailsBinding>() {

    companion object {
        const val TAG = "NotificationDetailsFragment"
        /**
         * The bundle key must match the one read back in init.
         */
        fun newInstance(notificationData: NotificationData) =
            NotificationDetailsFragment().apply {
                val bundle = bundleOf().apply {
                    putParcelable("notification_data", notificationData)
                }
                arguments = bundle
            }
    }

    /**
     * Stays null when the arguments lack the key; process then skips the date, the image and the
     * read update.
     */
    private var notificationData: NotificationData? = null
    private lateinit var notificationViewModel: NotificationViewModel
    /**
     * lateinit; reading it before init assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var requestOption: RequestOptions


    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentNotificationDetailsBinding =
        FragmentNotificationDetailsBinding.inflate(inflater, container, false)


    override fun initViewModel() {
        notificationViewModel = getViewModel(NotificationViewModel::class.java)
    }


    override fun setListener() {
    }


    override fun init() {
        val bundle = arguments
        notificationData = bundle?.getParcelable("notification_data")
        binding.notificationData = notificationData
        requestOption = getGlideOptions()
    }


    override fun process() {
        (activity as HomeActivity).setTopHeader("")

        notificationData?.let {
            // Pattern gives full weekday name, two-digit day, short month and year, then 12-hour
            // time with an AM/PM marker.
            binding.tvNtDate.text = timestampToDate(it.sentOn, "EEEE, dd MMM yyyy - hh:mm a")

            // Loading is switched on before the branch, so each path must switch it off: the
            // no-image path at once, the image path in both Glide callbacks.
            setLoading(true)
            // A URL containing "imageNotFound" is treated like a blank one: the image view is
            // removed from layout instead of loading.
            if (it.notificationImageUrl.contains("imageNotFound")
                || it.notificationImageUrl.isBlank()) {
                binding.ivNotification.visibility = View.GONE
                setLoading(false)
            } else {
                binding.ivNotification.loadImage(requestOption,
                    it.notificationImageUrl,
                    object : RequestListener<Drawable> {
                        // Returning false lets Glide carry on with its default failure handling on
                        // the target.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?,
                            isFirstResource: Boolean): Boolean {
                            setLoading(false)
                            return false
                        }

                        // Returning false lets Glide set the drawable on the view itself.
                        override fun onResourceReady(resource: Drawable?, model: Any?,
                            target: Target<Drawable>?, dataSource: DataSource?,
                            isFirstResource: Boolean): Boolean {
                            setLoading(false)
                            return false
                        }
                    }
                )
            }


            // update read status when user opens the details page
            notificationViewModel.updateNtReadStatus(it.pushNotificationHistoryId)
        }
    }


}
