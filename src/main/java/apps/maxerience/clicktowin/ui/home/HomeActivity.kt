/*
 * Hosts the home screen: a drawer, a custom toolbar and a navigation host whose graph and start
 * destination are chosen at run time. Lifecycle hooks from BaseActivity run init (view models,
 * push observer, localized labels), then setListener (drawer, menu and header clicks, destination
 * listener) and process (menu visibility, launch-intent notification, counts, hub registration). A
 * destination-changed listener, attached only between onResume and onPause, restyles the toolbar
 * for each screen. The default toolbar and graph come from setDefaultMenu, which locks the user
 * onto the profile update screen while the isNewEmail preference is true. Fragments reach back
 * through the public setters to change header text, thumbnails and counts.
 */
package apps.maxerience.clicktowin.ui.home

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.ActivityMainBinding
import apps.maxerience.clicktowin.extension.getActionBarHeight
import apps.maxerience.clicktowin.extension.setSupportActionBar
import apps.maxerience.clicktowin.extension.showAlertDialog
import apps.maxerience.clicktowin.extension.exitTransition
import apps.maxerience.clicktowin.extension.hideKeyboard
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.memoryStatsLog
import apps.maxerience.clicktowin.extension.openBrowser
import apps.maxerience.clicktowin.extension.sendLocalBroadCast
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import apps.maxerience.clicktowin.extension.startServiceAndRestartBroadcast
import apps.maxerience.clicktowin.extension.doLogout
import apps.maxerience.clicktowin.extension.popFragment
import apps.maxerience.clicktowin.extension.loadImage
import apps.maxerience.clicktowin.network.model.notification.NotificationData
import apps.maxerience.clicktowin.network.model.outlet.OutletData
import apps.maxerience.clicktowin.notification.AzureNotificationListener
import apps.maxerience.clicktowin.notification.NotificationSettings
import apps.maxerience.clicktowin.notification.PushDataHolder
import apps.maxerience.clicktowin.notification.PushNotificationHandler
import apps.maxerience.clicktowin.ui.irresult.view.IrResultFragment
import apps.maxerience.clicktowin.ui.notification.model.NotificationViewModel
import apps.maxerience.clicktowin.ui.versionCheck.VersionCheckUtils
import apps.maxerience.clicktowin.ui.versionCheck.model.VersionCheckViewModel
import apps.maxerience.clicktowin.utils.Constants
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.getBooleanPref
import apps.maxerience.clicktowin.utils.getStringPref
import apps.maxerience.clicktowin.utils.getUserName
import apps.maxerience.clicktowin.utils.isStoreOwner
import com.bumptech.glide.request.RequestOptions
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class HomeActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Start destination last chosen by setDefaultMenu: ProfileUpdateFragment while a new email is
     * pending, otherwise nav_home; this class writes it nowhere else.
     */
    var hostDestination = 0
    /**
     * Drawer item that was checked before logout or guide was tapped; manageMenuSelOnLogoutCancel
     * re-checks it when that flow is dismissed or fails. The destination listener refreshes it on
     * each top-level screen.
     */
    var lastClickedMenuItemId = 0

    /**
     * Read once when the activity object is built, so it stays null if App.instance is not set yet
     * at that point.
     */
    private val pref: SharedPreferences? = App.instance?.preference

    /**
     * Cached notification list, replaced by every notificationMsgLiveData emission and cleared
     * when a notification intent is handled; getUnreadMsgNotification sends it to the view model.
     */
    var notificationDataList: MutableList<NotificationData> = arrayListOf()
    /**
     * Lazy, so the NavHostFragment lookup happens on first use; by then the content view holding
     * nav_host_fragment must exist, or findNavController throws.
     */
    private val navController by lazy {
        Navigation.findNavController(this, R.id.nav_host_fragment)
    }
    /**
     * Assigned by onDestinationChangedListener from setListener; onResume and onPause use it, so
     * it must be assigned before the first onResume or the lateinit access throws.
     */
    private lateinit var addDestinationChangeListener: NavController.OnDestinationChangedListener

    /**
     * Main-looper handler for every delayed UI step in this class; onDestroy sets it to null, so
     * later mHandler?.postDelayed calls do nothing.
     */
    private var mHandler: Handler? = null
    /**
     * elapsedRealtime of the last click that captureDoubleClick let through; starting at 0 lets
     * the first click pass.
     */
    private var lastTimeClicked: Long = 0

    private lateinit var headerLayout: ConstraintLayout
    private lateinit var tvUserName: TextView
    private lateinit var tvBalance: TextView
    /**
     * Loaded from the isVideo and isVideoLink preferences in process; together they decide whether
     * the guide item shows and whether it opens a browser or the in-app player.
     */
    private var isVideo = false
    private var isVideoLink = false
    /**
     * Set by setIrThumbnail; the header thumbnail click reads it when the click happens, so the
     * latest registration wins.
     */
    private lateinit var onIrImageClickListener: IrResultFragment.OnIrImageClickListener

    override fun setLoading(isLoading: Boolean) {
        // Writes straight into the data binding, so the layout's loading view follows this flag.
        binding.isLoading = isLoading
    }

    override fun init() {
        // Both bindings receive the Language object so layout expressions can resolve localized
        // strings.
        binding.language = Language
        binding.viewHeader.language = Language

        // set toolbar
        setSupportActionBar(
            binding.viewHeader,
            R.color.colorPrimary,
            android.R.color.white,
            pref?.getUserName() ?: "",
            R.drawable.ic_menu
        )

        // Begins background work before any UI exists; mHandler below is created after this call.
        startServiceAndRestartBroadcast()
        mHandler = Handler(Looper.getMainLooper())

        versionCheckViewModel = getViewModel(VersionCheckViewModel::class.java)
        // Version check runs only with a network; offline, a dismiss-only dialog appears, and the
        // observer below stays registered without a result.
        if (isNetworkAvailable()) versionCheckViewModel.callVersionCheckAPI() else {
            showAlertDialog(
                null,
                Language.getValue("internetNotAvailable"),
                { dialog, _ ->
                    dialog.dismiss()
                }
            )
        }

        // The observer is tied to this activity's lifecycle, so responses that arrive after
        // destroy are not delivered.
        versionCheckViewModel.getVersionCheckLiveData().observe(this) {
            versionCheckUtils.versionResponse(this, it) {
            }
        }

        // Activity-scoped HomeViewModel; the nullable field lets calls before this point be
        // skipped through ?. instead of failing.
        homeViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )[HomeViewModel::class.java]

        // Uses App.instance as the application, so the !! throws if App.instance is null here.
        notificationViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance!!)
        )[NotificationViewModel::class.java]

        // Registers with this activity as owner; onDestroy also unregisters the observer
        // explicitly.
        pushDataHolder.register(this, pushNtObserver)

        // nav header
        headerLayout = binding.navView.getHeaderView(0) as ConstraintLayout
        // Header view children are kept in lateinit fields, so setHeaderViewData and
        // setNavigationHeaderSubTitle need init to have run first.
        tvUserName = headerLayout.findViewById(R.id.tvUserName)
        tvBalance = headerLayout.findViewById(R.id.tvBalance)

        // nav labels
        binding.navView.menu.findItem(R.id.nav_home).title = Language.getValue("home")
        // Menu titles are set from Language at start-up, so a language change only shows once this
        // runs again.
        binding.navView.menu.findItem(R.id.nav_profile).title = Language.getValue("profile")
        binding.navView.menu.findItem(R.id.nav_onboarding).title =
            Language.getValue("addEmployee")
        binding.navView.menu.findItem(R.id.nav_scoring).title = Language.getValue("score")
        binding.navView.menu.findItem(R.id.nav_guide).title = Language.getValue("guide")
        binding.navView.menu.findItem(R.id.nav_language).title =
            Language.getValue("changeLanguage")
        binding.navView.menu.findItem(R.id.nav_logout).title = Language.getValue("logout")
        // The underline covers the whole string, from 0 to its length; an empty string yields an
        // empty span.
        val content = SpannableString(Language.getValue("termsAndCondition"))
        content.setSpan(UnderlineSpan(), 0, Language.getValue("termsAndCondition").length, 0)
        binding.tvTermsCondition.text = content
    }

    /**
     * Starts the hub with the configured name and listen connection string, then stores the
     * device's push channel either when an installation is saved or at once when a channel already
     * exists.
     */
    private fun setUpAzureNotificationHub() {
        // Get device token, Register device, Send FCM token to HubNotification
        NotificationHub.setListener(AzureNotificationListener())
        NotificationHub.start(
            App.instance, NotificationSettings.INFO.hubName,
            NotificationSettings.INFO.hubListenConnectionString
        )
        // Set Push installation ID saved event
        NotificationHub.setInstallationSavedListener { deviceInstallation ->
            logI(
                "Push FCM token generated, register the device...\nFCM Token: ${deviceInstallation.pushChannel}\n" +
                        "Push installation id ${deviceInstallation.installationId}"
            )
            // Runs for each saved installation: it makes the notification channel, then stores the
            // push channel from that installation.
            PushNotificationHandler.createChannelAndHandleNotifications(this as Context)
            PushNotificationHandler.storingRegID(deviceInstallation.pushChannel)
        }

        // Catch-up path: if registration is not yet marked complete but the hub already knows a
        // channel, it is stored now rather than waiting for the next saved-installation event.
        if (!PushNotificationHandler.isAzureRegCompleted() &&
            NotificationHub.getPushChannel() != null
        ) {
            logI(
                "Do NH registration: ${NotificationHub.getPushChannel()}"
            )

            PushNotificationHandler.storingRegID(NotificationHub.getPushChannel())
        }
    }

    /**
     * Intents delivered to the running instance go through the same notification check as a cold
     * start, without process's flag tests.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.let {
            handleMsgNotification(it)
        }
    }

    private lateinit var outletList: List<OutletData>

    /**
     * Shared outlet list that fragments put here and read back through getOutletList.
     */
    fun setOutletData(outletList: List<OutletData>) {
        this.outletList = outletList
    }

    /**
     * Falls back to a new empty list when setOutletData has never been called, because reading the
     * lateinit field would throw.
     */
    fun getOutletList(): List<OutletData> {
        return if (this::outletList.isInitialized) outletList else arrayListOf()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Closes the soft keyboard before any navigation. NavigationUI navigates to the
        // destination whose id matches the item id and returns false when none matches, so other
        // items fall through to the default handling.
        hideKeyboard(binding.navView)
        return NavigationUI.onNavDestinationSelected(item, navController)
                || super.onOptionsItemSelected(item)
    }

    override fun setListener() {
        // Each time the drawer opens, the header user name is refreshed from preferences and the
        // current fragment's keyboard is closed.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {
                setHeaderViewData()
                hideKeyboard(currentFragment?.view)
            }

            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
        }
        )

        // NavigationView holds a single item-selected listener, so a later setupWithNavController
        // call (from setDefaultMenu or setupDrawerLayout) replaces this one with the library's
        // navigating listener.
        binding.navView.setNavigationItemSelectedListener { item ->
            item.isChecked = true
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            true
        }

        // for video
        binding.navView.menu.findItem(R.id.nav_guide).setOnMenuItemClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)

            // The work runs 220 ms later on the main looper, after closeDrawer has been requested.
            // If both video flags are true, the isVideoLink branch wins and the browser opens.
            mHandler?.postDelayed({
                if (isNetworkAvailable()) {
                    if (isVideoLink) {
                        // An empty or missing videoUrl makes the tap do nothing beyond closing the
                        // drawer.
                        val videoUrl = pref?.getStringPref("videoUrl", "") ?: ""
                        if (videoUrl.isNotEmpty()) {
                            val url = videoUrl
                            val uri = Uri.parse(url)
                            openBrowser(uri)
                        }
                    } else {
                        // Same four slide animations as the terms screen: the new screen enters
                        // from the right and the pop reverses it.
                        val navOptions = NavOptions.Builder()
                        navOptions.setEnterAnim(R.anim.slideleft_from_x100_to_x0)
                        navOptions.setExitAnim(R.anim.slideleft_from_x0_to_x_negative100)
                        navOptions.setPopEnterAnim(R.anim.slideright_from_x_negative100_to_x0)
                        navOptions.setPopExitAnim(R.anim.slideright_from_x0_to_x100)

                        navController.navigate(
                            R.id.videoPlayFragment,
                            null,
                            navOptions.build()
                        )
                    }
                } else {
                    // Offline, dismissing the dialog re-checks the item saved in
                    // lastClickedMenuItemId.
                    showAlertDialog(null,
                        Language.getValue("internetNotAvailable"), { dialog, _ ->
                            dialog.dismiss()
                            manageMenuSelOnLogoutCancel()
                        }
                    )
                }
            }, 220)
            true
        }

        // logout
        binding.navView.menu.findItem(R.id.nav_logout).setOnMenuItemClickListener {
            // Records the checked item before logout runs, so a cancelled logout can restore it; 0
            // is stored when nothing is checked.
            lastClickedMenuItemId = binding.navView.checkedItem?.itemId ?: 0

            binding.drawerLayout.closeDrawer(GravityCompat.START)

            // Runs 220 ms after the drawer close; the network is checked at that point, not at the
            // tap.
            mHandler?.postDelayed({
                if (isNetworkAvailable())
                    showLogoutAlert() else {
                    showAlertDialog(null,
                        Language.getValue("internetNotAvailable"), { dialog, _ ->
                            dialog.dismiss()
                            manageMenuSelOnLogoutCancel()
                        }
                    )
                }
            }, 220)
            true
        }

        // Builds the destination listener here; it only takes effect once onResume adds it to the
        // controller.
        onDestinationChangedListener()

        // notifications click
        binding.viewHeader.ivNotifications.setOnSingleClickListener {
            // Taps within 1500 ms of the last accepted tap are dropped; the window is shared with
            // the rewards button.
            if (captureDoubleClick()) return@setOnSingleClickListener
            performNtClick()
        }
        // email change
        binding.viewHeader.tvChangeEmail.setOnClickListener {
            // The network check is made at tap time; navigation then follows 220 ms later, and the
            // action bar hides for the change-email screen.
            if (isNetworkAvailable()) {
                mHandler?.postDelayed({
                    // The action is resolved from the current destination, so this works only
                    // while a destination that defines the action (profile) is shown; navigate
                    // throws otherwise.
                    navController.navigate(R.id.action_nav_profile_to_ChangeEmailFragment)
                    supportActionBar?.hide()

                }, 220)
            } else {
                showAlertDialog(null,
                    Language.getValue("internetNotAvailable")
                )
            }
        }
        // rewards
        binding.viewHeader.tvReward.setOnSingleClickListener {
            // Shares the lastTimeClicked window with the notifications icon, so tapping one then
            // the other within 1500 ms drops the second.
            if (captureDoubleClick()) return@setOnSingleClickListener
            binding.drawerLayout.closeDrawer(GravityCompat.START)

            showRewards()
        }
        // terms and condition
        binding.tvTermsCondition.setOnSingleClickListener {
            // This path has no network check or delay, unlike the guide and logout items.
            binding.drawerLayout.closeDrawer(GravityCompat.START)

            val navOptions = NavOptions.Builder()
            navOptions.setEnterAnim(R.anim.slideleft_from_x100_to_x0)
            navOptions.setExitAnim(R.anim.slideleft_from_x0_to_x_negative100)
            navOptions.setPopEnterAnim(R.anim.slideright_from_x_negative100_to_x0)
            navOptions.setPopExitAnim(R.anim.slideright_from_x0_to_x100)

            navController.navigate(
                R.id.termsAndConditionFragment,
                null,
                navOptions.build()
            )
        }
    }

    /**
     * Every destination change first resets shared header state (email link hidden, subtitle
     * hidden, drawer unlocked), and each branch below only adds to it; unlisted destinations keep
     * that reset state plus whatever the toolbar already showed.
     */
    private fun onDestinationChangedListener() {
        addDestinationChangeListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            binding.viewHeader.tvChangeEmail.visibility = View.GONE
            // hide subtitle
            binding.viewHeader.tvSubTitle.visibility = View.GONE
            // drawer lock
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

            when (destination.id) {
                // Home rebinds the drawer without rebuilding the graph (setDestination false),
                // then shows the subtitle last stored by setSubTitle.
                R.id.nav_home -> {
                    lastClickedMenuItemId = binding.navView.checkedItem?.itemId ?: 0

                    setDefaultMenu(false)

                    // show subtitle
                    binding.viewHeader.tvSubTitle.visibility = View.VISIBLE
                    binding.viewHeader.tvSubTitle.text = subTitle
                }

                // Notification list screens get the white centered toolbar with a back icon.
                R.id.NotificationMessageFragment -> {
                    manageToolbar(Language.getValue("notification"))
                }

                // The player locks the drawer and hides the action bar. The checked item is
                // recorded only when isVideo is false, so a player reached with isVideo true keeps
                // the earlier selection.
                R.id.videoPlayFragment -> {
                    // drawer lock
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

                    if (!isVideo)
                        lastClickedMenuItemId = binding.navView.checkedItem?.itemId ?: 0

                    supportActionBar?.hide()
                }

                // Only the icon is changed here; title and background stay as the previous screen
                // left them.
                R.id.NotificationDetailsFragment -> {
                    binding.viewHeader.toolbar.navigationIcon =
                        ContextCompat.getDrawable(this, R.drawable.ic_back_nav)
                    binding.viewHeader.toolbar.navigationIcon?.setTint(
                        ContextCompat.getColor(
                            this,
                            R.color.colorPrimary
                        )
                    )
                }

                // The change-email link is shown only for store owners; the shared reset at the
                // top hides it on every other destination.
                R.id.nav_profile -> {
                    lastClickedMenuItemId = binding.navView.checkedItem?.itemId ?: 0

                    if (App.instance != null && App.instance!!.isStoreOwner())
                        binding.viewHeader.tvChangeEmail.visibility = View.VISIBLE

                    manageToolbarBG(destination, Language.getValue("profile"))

                    // Show and icon changes run 220 ms later, after manageToolbarBG has already
                    // restyled the toolbar; the other top-level branches use the same delay.
                    mHandler?.postDelayed({
                        supportActionBar?.show()
                        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu)
                    }, 220)
                }

                // Only the home-as-up icon is updated after the delay; the action bar is shown
                // directly by manageToolbarBG.
                R.id.nav_onboarding -> {
                    lastClickedMenuItemId = binding.navView.checkedItem?.itemId ?: 0
                    manageToolbarBG(destination, Language.getValue("addEmployee"))

                    mHandler?.postDelayed({
                        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu)
                    }, 220)
                }

                R.id.nav_scoring -> {
                    lastClickedMenuItemId = binding.navView.checkedItem?.itemId ?: 0
                    manageToolbarBG(destination, Language.getValue("scoringData"))

                    mHandler?.postDelayed({
                        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu)
                    }, 220)
                }

                // Same pattern as profile: toolbar restyled now, action bar shown again after 220
                // ms.
                R.id.nav_language -> {
                    lastClickedMenuItemId = binding.navView.checkedItem?.itemId ?: 0
                    manageToolbarBG(destination, Language.getValue("changeLanguage"))

                    mHandler?.postDelayed({
                        supportActionBar?.show()
                        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu)
                    }, 220)
                }

                // Unlike the drawer screens, terms gets a back arrow as the up indicator.
                R.id.termsAndConditionFragment -> {
                    manageToolbarBG(destination, Language.getValue("termsAndCondition"))

                    mHandler?.postDelayed({
                        supportActionBar?.show()
                        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                    }, 220)
                }
            }
        }
    }

    /**
     * Adding on resume means the controller immediately calls the listener with the current
     * destination, so the toolbar matches the visible screen after returning from the background.
     */
    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(addDestinationChangeListener)
    }

    /**
     * Destination changes while paused are not seen here; the call in onResume restyles for
     * whatever is current then.
     */
    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(addDestinationChangeListener)
    }

    /**
     * The current fragment's onBackPressed decides first. When it returns false the up press is
     * consumed and nothing navigates; when true, NavigationUI opens the drawer on a top-level
     * destination or navigates up, falling back to the default handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        return run {
            if (isCurrentFragmentBackEnabled()) {
                val appBarConfiguration = getAppBarBuilder().setOpenableLayout(binding.drawerLayout)
                    .build()
                NavigationUI.navigateUp(navController, appBarConfiguration)
                        || super.onSupportNavigateUp()
            } else false
        }
    }

    /**
     * Top-level destinations for the up button. Onboarding counts as top-level only while its menu
     * item is visible, which process ties to the store-owner check.
     */
    private fun getAppBarBuilder(): AppBarConfiguration.Builder {
        return if (binding.navView.menu.findItem(R.id.nav_onboarding).isVisible)
            AppBarConfiguration.Builder(
                navController.graph.startDestination,
                R.id.nav_profile, R.id.nav_onboarding, R.id.nav_scoring, R.id.nav_language
            ) else AppBarConfiguration.Builder(
            navController.graph.startDestination,
            R.id.nav_profile, R.id.nav_scoring, R.id.nav_language
        )
    }

    /**
     * A fresh graph is inflated each call; a destination of 0 becomes nav_home. Assigning it to
     * the controller clears the back stack and shows the new start destination, and the drawer is
     * then rebound to the controller.
     */
    private fun setupDrawerLayout(destination: Int) {
        val graph: NavGraph =
            navController.navInflater.inflate(R.navigation.home_nav_asset_level_graph)
        graph.setStartDestination(
            if (destination == 0)
                R.id.nav_home
            else
                destination
        )
        navController.graph = graph

        binding.navView.setupWithNavController(navController)
    }


    /**
     * Memory stats are logged, then the menu is shaped: onboarding for store owners only, and
     * guide only when at least one of isVideo or isVideoLink is true.
     */
    override fun process() {

        // memory check
        memoryStatsLog("HomeActivity")

        // onboarding visibility
        binding.navView.menu.findItem(R.id.nav_onboarding).isVisible =
            App.instance != null && App.instance!!.isStoreOwner()

        // guide
        isVideo = App.instance?.preference?.getBooleanPref("isVideo", false) ?: false
        isVideoLink = App.instance?.preference?.getBooleanPref("isVideoLink", false) ?: false
        binding.navView.menu.findItem(R.id.nav_guide).isVisible = isVideo || isVideoLink

        // Flags are compared for exact equality. For example, an intent with notification_data and
        // exactly NEW_TASK|CLEAR_TASK, optionally with BROUGHT_TO_FRONT, opens the notification;
        // any extra flag bit sends it down the default path.
        if (intent.hasExtra("notification_data")
            && (intent.flags == (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    || intent.flags == (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT))
        ) {
            handleMsgNotification(intent)
        } else {
            // A relaunch with exactly NEW_TASK|CLEAR_TASK|LAUNCHED_FROM_HISTORY loses its
            // notification extra here, so later checks such as closeNotification's hasExtra test
            // see none.
            if ((intent.flags == (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        or Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)) && intent.hasExtra(
                    "notification_data"
                )
            )
                intent.removeExtra("notification_data")
            // Only the default path builds the graph; the notification path navigates within
            // whatever graph the controller already has.
            setDefaultMenu(App.instance?.preference?.getBooleanPref("isNewEmail", false) ?: false)
        }

        // The count request is sent before the observer below is attached; LiveData still delivers
        // the latest value once observing starts.
        getUnreadNtCount()

        // The notification badge text follows the view model's unread count.
        notificationViewModel?.unreadNtCountLiveData?.observe(this) { unread ->
            unread?.let {
                logI("HomeActivity: getUnreadNtCount : $it")
            }
            binding.viewHeader.tvNTCount.text =
                if (unread == 0) "0" else "$unread"
        }

        // Null emissions leave the previous cached list in place.
        notificationViewModel?.notificationMsgLiveData?.observe(this) { mNotificationList ->
            mNotificationList?.let {
                notificationDataList = it
            }
        }

        // get notifications && Azure Hub register
        if (isNetworkAvailable()) {
            getMessageNotifications()
            setUpAzureNotificationHub()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        logI("HomeActivity -> onActivityResult -> $requestCode - $resultCode")

        // Request code 1004 opens the notification list directly. Any other result goes only to
        // the nav host's primary navigation fragment, because fragments inside NavHostFragment are
        // children of it and would not otherwise be reached here.
        if (requestCode == 1004) {
            performNtClick()
        } else {
            val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            fragment?.let {
                val activeFragment =
                    it.childFragmentManager.primaryNavigationFragment
                activeFragment?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Back is handled in order: close an open drawer; finish when the current destination is the
     * checked drawer item; on ProfileUpdateFragment pop only when no new email is pending;
     * otherwise clear loading and use default back.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            binding.drawerLayout.closeDrawer(GravityCompat.START) else {
            // For example, on the profile screen with profile checked, back finishes the activity
            // with the right-close transition instead of popping.
            if (navController.currentDestination?.id == binding.navView.checkedItem?.itemId) {
                finish()
                exitTransition(Constants.ACTIVITY_TRANSITION.RIGHT_CLOSE)
            } else if (navController.currentDestination != null && navController.currentDestination!!.id == R.id.ProfileUpdateFragment) {
                // stay on the profile update while a new email is pending
                if (App.instance?.preference?.getBooleanPref("isNewEmail", false) == false) {
                    // After popping the drawer is unlocked and the default menu rebuilds the home
                    // graph, because setDefaultMenu defaults to setDestination true.
                    navController.popBackStack()
                    binding.drawerLayout.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_UNLOCKED, binding.navView
                    )

                    setDefaultMenu()
                }
            } else {
                setLoading(false)
                super.onBackPressed()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    /**
     * Lazy singleton lookup; the first use is the register call in init.
     */
    private val pushDataHolder: PushDataHolder by lazy {
        PushDataHolder.getInstance()
    }

    // push notification
    private val pushNtObserver = Observer<String> { pushData ->
        try {
            if (pushData.isNotEmpty()) {
                val jsonObject = JSONObject(pushData)

                val statusCode = jsonObject.getInt("a")
                if (statusCode == 12) {
                    CoroutineScope(Dispatchers.IO).launch {
                        handlePushNtObserverData(pushData, this@HomeActivity)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.showException()
        }
    }

    /**
     * Defaults to true when no nav host fragment is found. Otherwise the visible child fragment,
     * cast to BaseFragment, decides through its onBackPressed.
     */
    private fun isCurrentFragmentBackEnabled(): Boolean {
        var backEnabled = true

        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (fragment != null) {
            backEnabled = (fragment.childFragmentManager.primaryNavigationFragment as BaseFragment<*>).onBackPressed()
        }

        return backEnabled
    }

    // notification row click handling
    private fun performNtClick(notificationModel: NotificationData? = null) {
        val bundle = Bundle().apply {
            putParcelable("notification_data", notificationModel)
        }
        // The action is resolved from the current destination or its parent graph; where neither
        // defines it, navigate throws.
        navController.navigate(R.id.action_nav_home_to_NotificationMessageFragment, bundle)

        manageToolbar(Language.getValue("notification"))
    }

    // email update
    private fun setDefaultMenu(setDestination: Boolean = true) {
        // show rewards if has
        setRewardsVisibility()

        if (App.instance?.preference?.getBooleanPref("isNewEmail", false) == true) {
            binding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                binding.navView
            )
            supportActionBar?.hide()

            hostDestination = R.id.ProfileUpdateFragment

            // When setDestination is false, hostDestination changes but the graph stays as it is.
            if (setDestination)
                setupDrawerLayout(R.id.ProfileUpdateFragment)
        } else {
            // Home is marked checked even before the graph is rebuilt, so onBackPressed's
            // checked-item test matches the home destination.
            binding.navView.menu.findItem(R.id.nav_home).isChecked = true

            (binding.viewHeader.tvTitle.layoutParams as ConstraintLayout.LayoutParams).verticalBias =
                0.2F
            binding.viewHeader.toolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.ic_menu)
            (binding.viewHeader.tvTitle.layoutParams as ConstraintLayout.LayoutParams).width = 0
            (binding.viewHeader.tvTitle.layoutParams as ConstraintLayout.LayoutParams).endToStart =
                binding.viewHeader.tvReward.id
            binding.viewHeader.toolbar.navigationIcon?.setTint(
                ContextCompat.getColor(
                    this,
                    android.R.color.white
                )
            )
            binding.viewHeader.toolbar.background =
                ContextCompat.getDrawable(this, R.drawable.ic_toolbar_bg)
            // The title is the stored user name on the default toolbar, with the notification icon
            // and count shown.
            setTitle(
                resources.getDimensionPixelOffset(R.dimen.dim_100),
                pref?.getUserName() ?: "",
                Gravity.START,
                android.R.color.white, true
            )
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu)

            if (setDestination) {
                hostDestination = R.id.nav_home
                setupDrawerLayout(R.id.nav_home)
            } else
                binding.navView.setupWithNavController(navController)

            binding.viewHeader.ivNotifications.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_notifications)
            )
            binding.viewHeader.ivRefresh.visibility = View.GONE
            binding.viewHeader.ivNotifications.visibility = View.VISIBLE

            supportActionBar?.show()
        }
    }

    /**
     * Public toolbar style for screens that want the tall toolbar and a back arrow; notifications,
     * rewards and the thumbnail are hidden, and refresh is shown only when isRefresh is true.
     */
    fun setTopHeader(title: String, isRefresh: Boolean = false) {
        (binding.viewHeader.tvTitle.layoutParams as ConstraintLayout.LayoutParams).verticalBias =
            0.2F

        binding.viewHeader.toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_arrow_back)
        binding.viewHeader.toolbar.navigationIcon?.setTint(
            ContextCompat.getColor(
                this,
                android.R.color.white
            )
        )

        binding.viewHeader.toolbar.background =
            ContextCompat.getDrawable(this, R.drawable.ic_toolbar_bg)

        // The true here makes the notification views visible, and lines further down set them back
        // to INVISIBLE, so the final state has them hidden.
        setTitle(
            resources.getDimensionPixelOffset(R.dimen.dim_100),
            title,
            Gravity.START,
            android.R.color.white, true
        )

        binding.viewHeader.ivRefresh.visibility =
            if (isRefresh) View.VISIBLE else View.GONE
        binding.viewHeader.tvReward.visibility = View.GONE
        binding.viewHeader.ivNotifications.visibility = View.INVISIBLE
        binding.viewHeader.tvNTCount.visibility = View.INVISIBLE
        binding.viewHeader.cvIrImage.visibility = View.GONE

        supportActionBar?.show()
    }

    /**
     * Shows the thumbnail card in the header, loads url with the given Glide options and sends
     * taps to the listener stored in the field.
     */
    fun setIrThumbnail(
        requestOptions: RequestOptions,
        url: String,
        onIrImageClickListener: IrResultFragment.OnIrImageClickListener
    ) {
        this.onIrImageClickListener = onIrImageClickListener

        binding.viewHeader.cvIrImage.visibility = View.VISIBLE

        binding.viewHeader.ivIrImage.loadImage(requestOptions, url)

        binding.viewHeader.cvIrImage.setOnClickListener {
            this.onIrImageClickListener.onImageClick()
        }
    }

    /**
     * Sets toolbar height and title styling. Subtitle visibility follows the subTitle argument,
     * and with the default empty string it is hidden. isDisplayNt toggles the notification icon
     * and count together, using INVISIBLE so their space is kept.
     */
    private fun setTitle(
        heightInPixel: Int,
        title: String,
        gravity: Int,
        titleColor: Int,
        isDisplayNt: Boolean,
        subTitle: String = ""
    ) {
        binding.viewHeader.toolbar.layoutParams.height =
            heightInPixel

        binding.viewHeader.tvTitle.text = title
        binding.viewHeader.tvTitle.gravity = gravity
        binding.viewHeader.tvTitle.textDirection = View.TEXT_DIRECTION_LOCALE
        binding.viewHeader.tvTitle.setTextColor(ContextCompat.getColor(this, titleColor))
        binding.viewHeader.tvSubTitle.visibility = if (subTitle.isEmpty())
            View.GONE else View.VISIBLE
        binding.viewHeader.tvSubTitle.text = subTitle
        binding.viewHeader.tvNTCount.visibility =
            if (isDisplayNt) View.VISIBLE else View.INVISIBLE
        binding.viewHeader.ivNotifications.visibility =
            if (isDisplayNt) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Changes only the title text and visibility, leaving the toolbar style alone.
     */
    fun setTitle(title: String) {
        binding.viewHeader.tvTitle.visibility = View.VISIBLE
        binding.viewHeader.tvTitle.text = title
    }

    /**
     * Last value passed to setSubTitle; the home branch of the destination listener shows it again
     * after the shared reset hides the subtitle.
     */
    private var subTitle = ""

    /**
     * Stores the subtitle for later home visits and shows it at once.
     */
    fun setSubTitle(subTitle: String) {
        this.subTitle = subTitle
        binding.viewHeader.tvSubTitle.visibility = View.VISIBLE
        binding.viewHeader.tvSubTitle.text = subTitle
    }

    /**
     * An empty string hides the balance line in the drawer header instead of leaving a blank row.
     */
    fun setNavigationHeaderSubTitle(subTitle: String) {
        tvBalance.visibility = if (subTitle.isEmpty()) View.GONE else View.VISIBLE
        tvBalance.text = subTitle
    }

    /**
     * Writes the toolbar title only; the drawer header name comes from preferences in
     * setHeaderViewData.
     */
    fun updateUserName(userName: String) {
        binding.viewHeader.tvTitle.text = userName
    }

    // set header view
    fun setHeaderViewData() {
        // Read from preferences each time the drawer opens, so a changed user name shows on the
        // next open.
        tvUserName.text = pref?.getUserName() ?: ""
    }

    /**
     * The pending-upload check runs on the IO dispatcher, and the restart_uploading local
     * broadcast is sent only when it returns true; a null view model sends nothing.
     */
    fun startPendingUpload() {
        CoroutineScope(Dispatchers.IO).launch {
            val imageUpload = homeViewModel?.hasPendingImageUpload()
            if (imageUpload == true) {
                sendLocalBroadCast(mContext = this@HomeActivity, "restart_uploading")
            }
        }
    }

    /**
     * Nullable and set in init; calls made before then fall through the ?. operator.
     */
    private var homeViewModel: HomeViewModel? = null
    private lateinit var versionCheckViewModel: VersionCheckViewModel
    private val versionCheckUtils = VersionCheckUtils()

    /**
     * The pending-upload check runs on the IO dispatcher. Pending uploads block logout with an
     * info dialog; otherwise a yes/no dialog follows. Each dismissal that does not log out
     * restores the earlier drawer selection.
     */
    private fun showLogoutAlert() {
        CoroutineScope(Dispatchers.IO).launch {
            // checking all upload completion
            val imageUpload = homeViewModel?.hasPendingImageUpload()
            if (imageUpload == true) {
                this@HomeActivity.showAlertDialog("",
                    Language.getValue("uploadingUnderProcess"), { dialog, _ ->
                        dialog.dismiss()
                        manageMenuSelOnLogoutCancel()
                    }
                )
            } else {
                // show logout alert
                this@HomeActivity.showAlertDialog(
                    Language.getValue("logout"), Language.getValue("logoutAlert"),
                    { dialog, _ ->
                        dialog.dismiss()
                        // The network is checked again when Yes is tapped; offline, the user sees
                        // the alert and the earlier selection is re-checked.
                        if (isNetworkAvailable()) {
                            setLoading(true)
                            doLogout()
                        } else {
                            this@HomeActivity.showAlertDialog(null,
                                Language.getValue("internetNotAvailable")
                            )
                            manageMenuSelOnLogoutCancel()
                        }
                    }, { dialog, _ ->
                        dialog.dismiss()
                        manageMenuSelOnLogoutCancel()
                    }, Language.getValue("yes"), Language.getValue("no")
                )
            }
        }
    }

    // rewards visibility
    private fun setRewardsVisibility() {
        // The hasRewardPlatform preference decides both the rewards button and which view the
        // title ends against: rewards when shown, the notifications icon otherwise.
        if (App.instance?.preference?.getBooleanPref("hasRewardPlatform", false) == true) {
            binding.viewHeader.tvReward.visibility = View.VISIBLE
            (binding.viewHeader.tvTitle.layoutParams as ConstraintLayout.LayoutParams).endToStart =
                binding.viewHeader.tvReward.id
        } else {
            binding.viewHeader.tvReward.visibility = View.GONE
            (binding.viewHeader.tvTitle.layoutParams as ConstraintLayout.LayoutParams).endToStart =
                binding.viewHeader.ivNotifications.id
        }
    }

    // show rewards
    private fun showRewards() {
        // Uses an action from nav_home, so it is valid only while the current destination or its
        // parent graph defines that action.
        navController.navigate(R.id.action_nav_home_to_rewardsFragment)
    }

    // drawer menu selection handle if logout cancelled
    private fun manageMenuSelOnLogoutCancel() {
        // Unchecks logout and re-checks the item saved before the flow started.
        binding.navView.menu.findItem(R.id.nav_logout).isChecked = false
        binding.navView.menu.findItem(lastClickedMenuItemId).isChecked = true
    }

    // notification
    fun getUnreadNtCount(coolerId: Int = 0) {
        CoroutineScope(Dispatchers.IO).launch {
            homeViewModel?.getUnreadNtCount(coolerId)
            notificationViewModel?.getUnreadNtCount()
        }
    }

    // toolbar background
    private fun manageToolbarBG(navDestination: NavDestination, title: String) {
        // Restyles only these five destinations and leaves any other id unchanged. Terms allows a
        // two-line title; the rest allow one.
        if (navDestination.id == R.id.nav_profile
            || navDestination.id == R.id.nav_onboarding
            || navDestination.id == R.id.nav_scoring
            || navDestination.id == R.id.nav_language
            || navDestination.id == R.id.termsAndConditionFragment
        ) {
            if (navDestination.id == R.id.termsAndConditionFragment)
                binding.viewHeader.tvTitle.maxLines = 2
            else
                binding.viewHeader.tvTitle.maxLines = 1

            binding.viewHeader.toolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.ic_menu)
            binding.viewHeader.toolbar.navigationIcon?.setTint(
                ContextCompat.getColor(
                    this,
                    android.R.color.white
                )
            )
            binding.viewHeader.toolbar.background =
                ContextCompat.getDrawable(this, R.drawable.ic_toolbar_bg)
            // Passing false hides the notification icon and count; the reward and refresh views
            // are hidden below too.
            setTitle(
                resources.getDimensionPixelOffset(R.dimen.dim_100),
                title,
                Gravity.START,
                android.R.color.white, false
            )

            binding.viewHeader.ivNotifications.visibility = View.INVISIBLE
            binding.viewHeader.ivRefresh.visibility = View.GONE
            binding.viewHeader.tvReward.visibility = View.GONE

            supportActionBar?.show()
        }
    }

    // toolbar for other screens
    fun manageToolbar(title: String) {
        setToolbar(title)
    }

    /**
     * White background with a primary-colored centered title at action bar height. The title's end
     * moves to the notifications icon because the rewards view is hidden.
     */
    private fun setToolbar(title: String, isRefresh: Boolean = false) {
        (binding.viewHeader.tvTitle.layoutParams as ConstraintLayout.LayoutParams).verticalBias =
            0.5F
        binding.viewHeader.toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_back_nav)
        binding.viewHeader.toolbar.navigationIcon?.setTint(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        binding.viewHeader.tvReward.visibility = View.GONE
        (binding.viewHeader.tvTitle.layoutParams as ConstraintLayout.LayoutParams).endToStart =
            binding.viewHeader.ivNotifications.id
        binding.viewHeader.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                android.R.color.white
            )
        )
        setTitle(
            getActionBarHeight(),
            title, Gravity.CENTER,
            R.color.colorPrimary, false
        )

        binding.viewHeader.ivRefresh.visibility =
            if (isRefresh) View.VISIBLE else View.GONE
    }

    /**
     * Skipped offline; the false argument is passed to the view model as is.
     */
    fun getMessageNotifications() {
        if (isNetworkAvailable())
            notificationViewModel?.getMessageNotifications(false)
    }

    /**
     * Passes the cached list, which holds the latest notificationMsgLiveData emission or is empty
     * after a notification intent cleared it.
     */
    internal fun getUnreadMsgNotification() {
        notificationViewModel?.getUnreadNotificationCount(notificationDataList)
    }

    /**
     * Assigned in init; every use goes through ?. so a call made before init does nothing.
     */
    private var notificationViewModel: NotificationViewModel? = null

    // handle msg notification
    private fun handleMsgNotification(intent: Intent) {
        // The extra is a Bundle that carries notification_type and the Parcelable. Only type 12
        // opens the notification screen, after clearing the cached list; other types and a missing
        // bundle do nothing.
        if (intent.hasExtra("notification_data")) {
            val bundled = intent.getBundleExtra("notification_data")
            val notificationType = bundled?.getInt("notification_type")

            if (notificationType != null && notificationType == 12) {
                notificationDataList.clear()
                performNtClick(bundled?.getParcelable("notification_data"))
            }
        }
    }

    /**
     * Unregisters the push observer and drops the handler before super.onDestroy; an exception
     * during this is reported and destruction continues.
     */
    override fun onDestroy() {
        try {
            pushDataHolder.unregister(pushNtObserver)
            mHandler = null
        } catch (e: Exception) {
            e.showException()
        }

        super.onDestroy()
    }

    // close notification
    private fun closeNotification() {
        // Pops the notification screen, then recomputes the unread count from the cache, rebuilds
        // the default menu (graph reset included) and asks both view models for fresh counts.
        popFragment(intent.hasExtra("notification_data"))
        getUnreadMsgNotification()
        setDefaultMenu()
        getUnreadNtCount()
    }

    // capture double click
    private fun captureDoubleClick(): Boolean {
        val elapsedTimeDiff = SystemClock.elapsedRealtime() - lastTimeClicked
        logI("Difference -> $elapsedTimeDiff")
        if (elapsedTimeDiff < 1500)
            return true
        lastTimeClicked = SystemClock.elapsedRealtime()
        return false
    }

    companion object {
        private const val TAG = "HomeActivity"
    }
}
