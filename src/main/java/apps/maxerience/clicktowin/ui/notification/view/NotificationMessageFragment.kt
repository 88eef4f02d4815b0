/*
 * Shows the user's message notifications in a list and lets them refresh it, open one, or select
 * several and delete them. The view model holds the adapter and the isTrashClicked flag, and the
 * fragment's view is rebuilt around them. LiveData observers set up in initViewModel push each
 * result into the adapter and into HomeActivity's notificationDataList, then rebuild the options
 * menu. initViewModel must run before init, setListener and process, because those read the
 * lateinit view model and its adapter. Deleting takes two trash taps: the first, with nothing
 * checked, turns on selection mode; a later one, with items checked, asks for confirmation and
 * calls the delete API.
 */
package apps.maxerience.clicktowin.ui.notification.view

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentNotificationBinding
import apps.maxerience.clicktowin.extension.doLogout
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.model.notification.NotificationData
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.notification.model.NotificationViewModel
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.view.recyclerView.EqualSpacingItemDecoration
import apps.maxerience.clicktowin.utils.view.recyclerView.OnItemClickListener

class NotificationMessageFragment : BaseFragment<FragmentNotificationBinding>() {

    private lateinit var notificationViewModel: NotificationViewModel

    override fun initViewModel() {
        // Without this, onCreateOptionsMenu is never called and the trash item never appears.
        setHasOptionsMenu(true)
        notificationViewModel = getViewModel(NotificationViewModel::class.java)
        // A null list still stops the spinner and updates the empty message. The casts assume the
        // host activity is always HomeActivity.
        notificationViewModel.notificationMsgLiveData.observe(this, {
            binding.swipeNotification.isRefreshing = false
            it?.let {
                // Clearing the flag leaves selection mode. With rows present and none checked,
                // onCreateOptionsMenu then shows the trash icon rather than checkboxes.
                notificationViewModel.isTrashClicked = false
                notificationViewModel.adapter.showCheckbox(false, false)
                notificationViewModel.adapter.replaceAll(it)
                (activity as HomeActivity).notificationDataList.clear()
                (activity as HomeActivity).notificationDataList.addAll(it)
                // Rebuilding the menu re-runs onCreateOptionsMenu, which sets trash visibility
                // from the new list.
                activity?.invalidateOptionsMenu()
            }
            setEmptyView()
        })

        // Error messages from the view model are shown in a dialog, and the pull-to-refresh
        // spinner is stopped.
        notificationViewModel.messageLiveData.observe(this, {
            binding.swipeNotification.isRefreshing = false
            it?.let {
                showAlertDialog(message = it)
            }
        })

        notificationViewModel.loadingLiveData().observe(this, {
            setLoading(it)
        })

        // Logs out only when the value is true and the fragment is still attached to an activity.
        notificationViewModel.getUnAutorizedLiveData().observe(this, {
            binding.swipeNotification.isRefreshing = false
            it?.let { value ->
                if (value && activity != null) {
                    (activity as BaseActivity<*>).doLogout()
                }
            }
        })

        // After a successful delete, the checked rows are removed locally instead of reloading.
        // isTrashClicked stays true, so if rows remain, the menu rebuild shows checkboxes again
        // and hides trash.
        notificationViewModel.deleteNotificationLiveData.observe(this, {
            it?.let { value ->
                if (value) {
                    notificationViewModel.isTrashClicked = true
                    notificationViewModel.adapter.removeCheckedNotification()
                    (activity as HomeActivity).notificationDataList.clear()
                    (activity as HomeActivity).notificationDataList.addAll(notificationViewModel.adapter.getAll())
                    setEmptyView()
                    activity?.invalidateOptionsMenu()
                }
            }
        })
    }

    override fun setView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNotificationBinding {
        return FragmentNotificationBinding.inflate(inflater, container, false)
    }

    override fun init() {
        binding.language = Language
        // The adapter lives in the view model and is created only once, so loaded rows survive
        // view recreation.
        if (!notificationViewModel.isNotificationAdapterInitialized()) {
            notificationViewModel.adapter = NotificationMessageAdapter()
        }
    }

    override fun setListener() {
        // Refreshes only with a network connection: it clears the adapter and then fetches.
        // Offline, it just stops the spinner.
        binding.swipeNotification.setOnRefreshListener {
            if (context?.let { it.isNetworkAvailable() } == true) {
                notificationViewModel.adapter.clearNotify()
                notificationViewModel.getMessageNotifications()
            } else {
                binding.swipeNotification.isRefreshing = false
            }
        }

        notificationViewModel.adapter.setOnItemClickListener(object :
            OnItemClickListener<NotificationMessageAdapter.NotificationHolder> {
            override fun onItemClick(
                view: View,
                holder: NotificationMessageAdapter.NotificationHolder
            ) {
                // adapterPosition is the row's position in the adapter's current data, which
                // matches the item the user tapped.
                goToNotificationDetails(holder.adapterPosition)
            }

        })

        notificationViewModel.adapter.setCallback(object :
            NotificationMessageAdapter.NotificationCheckCallback {
            // The checked state is stored on the data item. The menu is rebuilt only while the
            // checked count is 0 or 1, which is when trash visibility can flip. For example,
            // checking a first row gives a count of 1 and rebuilds the menu, but checking a second
            // gives 2 and does not.
            override fun onCheckedChanged(position: Int, isChecked: Boolean) {
                notificationViewModel.adapter.getItem(position).isChecked = isChecked

                notificationViewModel.adapter.getAll().filter { it.isChecked }.toMutableList()
                    .apply {
                        if (this.size <= 1) {
                            activity?.invalidateOptionsMenu()
                        }
                    }

            }
        })
    }

    override fun onResume() {
        // Sets the activity header to the localized "notification" title each time the fragment
        // resumes.
        super.onResume()
        (activity as HomeActivity).setTopHeader(Language.getValue("notification"), false)
    }

    override fun process() {
        binding.rvNotification.apply {
            adapter = notificationViewModel.adapter
            addItemDecoration(
                EqualSpacingItemDecoration(
                    resources.getDimensionPixelOffset(R.dimen.dim_10)
                )
            )
        }
        // Fetches only when the adapter has no rows, so coming back to the screen keeps the list
        // already loaded. Offline, the user sees an alert instead.
        if (notificationViewModel.adapter == null || notificationViewModel.adapter.itemCount == 0) {
            if (context?.let { it.isNetworkAvailable() } == true) {
                // The fetch runs 500 ms later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    notificationViewModel.getMessageNotifications()
                }, 500)
            } else {
                showAlertDialog(message = Language.getValue("internetNotAvailable"))
            }
        }
    }

    /**
     * The empty message is visible exactly when the adapter has zero rows.
     */
    private fun setEmptyView() {
        binding.tvEmptyMessage.visibility =
            if (notificationViewModel.adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * Reloads the list from the view model on request.
     */
    fun onNewMessageReceive() {
        notificationViewModel.getMessageNotifications()
    }

    /**
     * Any exception, such as a stale position or a navigation failure, is caught and passed to
     * showException.
     */
    private fun goToNotificationDetails(position: Int) {
        try {
            val notificationData: NotificationData = notificationViewModel.adapter.getItem(position)
            //Mark the notification as read.
            notificationViewModel.adapter.updateRead(position)
            context?.let { _context ->
                val notificationManager =
                    _context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Removes the system notification whose id equals the item's
                // pushNotificationHistoryId.
                notificationManager.cancel(notificationData.pushNotificationHistoryId)
            }

            //Go to NotificationDetailsFragment.
            val bundle = Bundle()
            // The details screen receives the item as a Parcelable under the key
            // "notification_data".
            bundle.putParcelable("notification_data", notificationData)
            findNavController().navigate(
                R.id.action_NotificationMessageFragment_to_NotificationDetailsFragment,
                bundle
            )
        } catch (e: Exception) {
            e.showException()
        }
    }

    /**
     * Returns true for the trash item, even when it only enters selection mode; other items go to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_trash -> {
                val selectedNotification = notificationViewModel.adapter.getAll()
                    .filter { it.isChecked }.toMutableList()
                if (selectedNotification.isNotEmpty()) {
                    deleteConfirmationAlert()
                } else {
                    // With nothing checked, the tap only enables selection mode; the menu rebuild
                    // then shows the checkboxes.
                    notificationViewModel.isTrashClicked = true
                    activity?.invalidateOptionsMenu()
                }
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    /**
     * Trash visibility works as follows. An empty list hides it. Checked rows in selection mode
     * show it. No checked rows in selection mode show the checkboxes and hide it. No checked rows
     * outside selection mode show it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.header_menu, menu)
        if (menu.size() != 0) {
            val trashItem = menu.findItem(R.id.action_trash)
            if (notificationViewModel.adapter.getAll().isNotEmpty()) {
                val selectedNotification = notificationViewModel.adapter.getAll()
                    .filter { it.isChecked }.toMutableList()
                // With rows checked but isTrashClicked false, visibility is left as the menu
                // resource defines it.
                if (selectedNotification.isNotEmpty()) {
                    if (notificationViewModel.isTrashClicked) {
                        trashItem.isVisible = true
                    }
                } else {
                    if (notificationViewModel.isTrashClicked) {
                        notificationViewModel.adapter.showCheckbox(true)
                        trashItem.isVisible = false
                    } else {
                        trashItem.isVisible = true
                    }
                }
            } else {
                trashItem.isVisible = false
            }
        }
    }

    /**
     * OK dismisses the dialog and runs the delete; Cancel only dismisses it.
     */
    private fun deleteConfirmationAlert() {
        val message = Language.getValue("deleteNotificationMessage")
        val cancelTitle = Language.getValue("cancel")
        val negativeListener = { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()
        }
        val okTitle = Language.getValue("ok")
        val positiveListener = { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()
            callDeleteNotificationsApi()
        }
        showAlertDialog(
            message = message,
            positiveBtnTitle = okTitle,
            negativeBtnTitle = cancelTitle,
            positiveClickListener = positiveListener,
            negativeClickListener = negativeListener
        )
    }

    /**
     * Checks the network and reads the checked rows again at confirmation time, so the request
     * matches the current selection.
     */
    private fun callDeleteNotificationsApi() {
        if (context?.let { it.isNetworkAvailable() } == true) {
            val selectedNotification = notificationViewModel.adapter.getAll()
                .filter { it.isChecked }
                .toMutableList()
            if (selectedNotification.isNotEmpty()) {
                val notificationIds =
                    selectedNotification.joinToString { it.pushNotificationHistoryId.toString() }
                if (notificationIds.isNotEmpty()) {
                    notificationViewModel.callDeleteNotifications(
                        isShowLoading = true,
                        notificationIds
                    )
                }
            }
        } else {
            showAlertDialog(message = Language.getValue("internetNotAvailable"))
        }
    }

    companion object {
        const val TAG = "NotificationMessageFragment"
    }
}
