/*
 * Shows a list of outlets in an expandable recycler view and keeps it current from several
 * sources. The view model fetches outlets, and its LiveData observers fill the adapter, the host
 * activity's subtitle and the period and score labels, or show the empty view. Push notifications,
 * a local broadcast receiver and the upload service's counters then change the shown rows in
 * place: cooler and outlet upload states, the network banner and upload progress. Group clicks on
 * rows open result, order or asset screens and pass the chosen OutletData. currencyCode and
 * currencySymbol are lateinit and are only assigned in process, so code that reads them needs
 * process to have run first.
 */
package apps.maxerience.clicktowin.ui.outlets.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentOutletsBinding
import apps.maxerience.clicktowin.databinding.TooltipBinding
import apps.maxerience.clicktowin.extension.doLogout
import apps.maxerience.clicktowin.extension.getCurrencyAmountWithSymbol
import apps.maxerience.clicktowin.extension.getDateInFormat
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.model.outlet.CoolerData
import apps.maxerience.clicktowin.network.model.outlet.OutletData
import apps.maxerience.clicktowin.network.model.outlet.OutletResponse
import apps.maxerience.clicktowin.notification.PushDataHolder
import apps.maxerience.clicktowin.service.ImageUploadService.Companion.totalCountLiveData
import apps.maxerience.clicktowin.service.ImageUploadService.Companion.uploadedCountLiveData
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.outlets.model.OutletViewModel
import apps.maxerience.clicktowin.ui.outlets.view.adapter.OutletLevelOutletExpandRVAdapter
import apps.maxerience.clicktowin.utils.Constants
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.LocaleHelper
import apps.maxerience.clicktowin.utils.getBooleanPref
import apps.maxerience.clicktowin.utils.getIntPref
import apps.maxerience.clicktowin.utils.getLoginUserId
import apps.maxerience.clicktowin.utils.isDecimalRoundOff
import apps.maxerience.clicktowin.utils.view.DrawableClickListener
import apps.maxerience.clicktowin.utils.view.DrawableClickTextView
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.listeners.OnGroupClickListener

import java.util.ArrayList

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

import org.json.JSONObject

import kotlin.coroutines.CoroutineContext

/**
 * Implements OnGroupClickListener so the adapter sends clicks on row sub-views to onGroupClick,
 * together with the row's group position.
 */
class OutletsFragment : BaseFragment<FragmentOutletsBinding>(), OnGroupClickListener {

    /**
     * Assigned in initViewModel. Every use goes through ?., so calls made before then do nothing.
     */
    private var outletViewModel: OutletViewModel? = null
    /**
     * Read from preferences in process, with "" as the default. An empty code means amounts are
     * shown as plain numbers, with no currency symbol.
     */
    private lateinit var currencyCode: String
    private lateinit var currencySymbol: String
    /**
     * Set in init from preferences. When true, balances, rewards and scores are cut to whole
     * numbers with toInt(); for example, 250.9 shows as 250.
     */
    private var isDecimalRoundOff = false
    /**
     * Created on the main looper in init and used only to delay hiding the upload card. It is
     * nulled in onDestroy, so later ?. postDelayed calls are skipped.
     */
    private var mHandler: Handler? = null
    private var mLocalBroadcastManager: LocalBroadcastManager? = null
    /**
     * Read once when the fragment is constructed, defaulting to 0. setPeriodSessionDate shows a
     * static label for 1 and the numeric score for 2, and leaves tvScore's text unchanged for any
     * other value.
     */
    private var scoreDisplayLevel: Int =
        App.instance?.preference?.getIntPref("scoreDisplayLevel", 0)
            ?: 0
    /**
     * Read once at construction. showPeriod takes the period text from lastSurveyEndOn for 1 and
     * from the first outlet's period data for 2; any other value gives an empty period.
     */
    private var resultCalculationLevel: Int =
        App.instance?.preference?.getIntPref("resultCalculationLevel", 0)
            ?: 0
    /**
     * Passed unchanged to every OutletLevelOutletExpandRVAdapter this fragment creates.
     */
    private val orderingPlatform: Boolean =
        App.instance?.preference?.getBooleanPref("orderingPlatform", false)
            ?: false
    /**
     * Replaced on every outlets emission. The broadcast handlers and onGroupClick find rows
     * through whichever instance is current.
     */
    var outletLevelOutletExpandRVAdapter: OutletLevelOutletExpandRVAdapter? = null
    /**
     * Only matters when currencyCode is non-empty. When true, amounts go through
     * getCurrencyAmountWithSymbol instead of being shown as bare numbers.
     */
    private val isPointToCurrency: Boolean =
        App.instance?.preference?.getBooleanPref("isPointToCurrency", false)
            ?: false
    /**
     * The getter below is evaluated once, when scope is built, so scope is tied to this job on the
     * Main dispatcher. Cancelling the job in onDestroy cancels any coroutines still pending in
     * scope.
     */
    private var parentJob: CompletableJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main
    private val scope = CoroutineScope(coroutineContext)

    /**
     * Fetched lazily, on first use in process or onDetach.
     */
    private val pushDataHolder: PushDataHolder by lazy { PushDataHolder.getInstance() }

    /**
     * A second scope, also on Main, that is cancelled in onDestroy. The outlet observer launches
     * on IO from it, and setPeriodSessionDate launches from it again to return to Main.
     */
    private val mainScope = MainScope() + CoroutineName("MyActivity")

    /**
     * Receives raw push payloads as JSON text. It acts only when the int under key "a" equals 13:
     * it refreshes the activity's unread count and, if the int under "s" equals 1, requests
     * outlets again, which makes the outletData observer rebuild the list.
     */
    private val pushNtObserver: Observer<String> = Observer {
        try {
            if (it.isNotEmpty()) { // Notification is not empty
                // JSONObject throws on malformed text and getInt throws when the key is missing;
                // the outer catch handles both, so a bad payload is reported but not acted on.
                val notificationType = JSONObject(it).getInt("a")
                logI("OutletsFragment -> pushNtObserver -> NotificationType -> $notificationType")
                if (notificationType == 13) {
                    if ((activity is HomeActivity)) {
                        (activity as HomeActivity).getUnreadNtCount()
                    }
                    // The same payload is parsed a second time to read "s".
                    val action = JSONObject(it).getInt("s")
                    logI("OutletsFragment Notification: success: $action")
                    if (action == 1) {
                        try {
                            // This call has its own try, so a failure here is reported apart from
                            // any parsing error.
                            outletViewModel?.callOutletsRequest()
                        } catch (e: Exception) {
                            e.showException()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.showException()
        }
    }

    companion object {
        const val TAG = "OutletsFragment"

        /**
         * Returns a new fragment with no arguments.
         */
        fun newInstance() = OutletsFragment()
    }

    /**
     * Builds the view model with the application factory, so App.instance must be non-null or !!
     * throws. The observers below use the fragment itself as their lifecycle owner, so they stay
     * registered until the fragment is destroyed.
     */
    override fun initViewModel() {
        outletViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance!!)
        )[OutletViewModel::class.java]
        // Scene types are only requested when a network is available; offline, this step is
        // skipped.
        if (context?.isNetworkAvailable() == true) {
            outletViewModel?.checkAndGetSceneTypes()
        }
        // Each emission first stops the swipe spinner. Then a null response shows the list and
        // hides the empty text (the elvis branch at the end), an empty or null outlet list shows
        // the empty text, and otherwise the subtitle, period, score and adapter are rebuilt.
        outletViewModel?.outletData?.observe(
            this
        ) { values ->
            if (binding.srlOutlet.isRefreshing) {
                binding.srlOutlet.isRefreshing = false
            }
            values?.let {
                // A null outlets field is treated as an empty list, so it leads to the empty view.
                val data = it.outlets ?: ArrayList()
                if (data.isEmpty()) {
                    showEmptyView(true)
                } else {
                    (activity as HomeActivity).setOutletData(data)
                    // When the isBalanceEnabled preference is true the subtitle shows the balance;
                    // otherwise it shows the earned reward or nothing.
                    val natureOfPlatform =
                        App.instance?.preference?.getBooleanPref("isBalanceEnabled", false)
                            ?: false

                    if (natureOfPlatform) {
                        val balance = if (isDecimalRoundOff) {
                            it.balance.toInt().toString()
                        } else {
                            it.balance.toString()
                        }
                        // With no currency code, or when isPointToCurrency is false, the plain
                        // balance text is used. Only a non-empty code together with
                        // isPointToCurrency formats the amount with currencySymbol. The toolbar
                        // subtitle and the navigation header always get the same string.
                        if (TextUtils.isEmpty(currencyCode)) {
                            (activity as HomeActivity).setSubTitle(
                                String.format(
                                    Language.getValue("balance"),
                                    balance
                                )
                            )
                            (activity as HomeActivity).setNavigationHeaderSubTitle(
                                String.format(
                                    Language.getValue("balance"),
                                    balance
                                )
                            )
                        } else {
                            if (isPointToCurrency) {
                                (activity as HomeActivity).setSubTitle(
                                    String.format(
                                        Language.getValue(
                                            "balance"
                                        ), getCurrencyAmountWithSymbol(
                                            it.balance, currencySymbol, isDecimalRoundOff
                                        )
                                    )
                                )
                                (activity as HomeActivity).setNavigationHeaderSubTitle(
                                    String.format(
                                        Language.getValue(
                                            "balance"
                                        ), getCurrencyAmountWithSymbol(
                                            it.balance, currencySymbol, isDecimalRoundOff
                                        )
                                    )
                                )
                            } else {
                                (activity as HomeActivity).setSubTitle(
                                    String.format(
                                        Language.getValue("balance"),
                                        balance
                                    )
                                )
                                (activity as HomeActivity).setNavigationHeaderSubTitle(
                                    String.format(
                                        Language.getValue("balance"),
                                        balance
                                    )
                                )
                            }
                        }
                    } else {
                        // Reward path, used when balance display is off. If isEarnedReward is
                        // false too, both subtitles are cleared to "".
                        val showEarnedReward =
                            App.instance?.preference?.getBooleanPref("isEarnedReward", false)
                                ?: false
                        if (showEarnedReward) {
                            val earnedReward =
                                if (isDecimalRoundOff) {
                                    it.earnedReward.toInt().toString()
                                } else {
                                    it.earnedReward.toString()
                                }
                            (activity as HomeActivity).setSubTitle(
                                String.format(
                                    Language.getValue("rewardValue"),
                                    earnedReward
                                )
                            )
                            (activity as HomeActivity).setNavigationHeaderSubTitle(
                                String.format(
                                    Language.getValue("rewardValue"),
                                    earnedReward
                                )
                            )
                        } else {
                            (activity as HomeActivity).setSubTitle("")
                            (activity as HomeActivity).setNavigationHeaderSubTitle("")
                        }
                    }

                    // The period text is computed off the main thread. setPeriodSessionDate then
                    // posts its view updates back to Main, and any exception is reported rather
                    // than crashing the IO coroutine.
                    mainScope.launch(Dispatchers.IO) {
                        try {
                            setPeriodSessionDate(it)
                        } catch (e: Exception) {
                            e.showException()
                        }
                    }
                    // A new adapter is made for each emission, so the group-click listener has to
                    // be set again on the new instance.
                    outletLevelOutletExpandRVAdapter =
                        OutletLevelOutletExpandRVAdapter(context, data, orderingPlatform)
                    binding.rvOutlets.visibility = View.VISIBLE
                    binding.rvOutlets.adapter = outletLevelOutletExpandRVAdapter
                    outletLevelOutletExpandRVAdapter?.setOnGroupClickListener(this)
                }
            } ?: showEmptyView(false)
        }
        // Stops the spinner on any error emission, and shows a dialog only when the message is
        // non-null and non-empty.
        outletViewModel?.errorLiveData()?.observe(
            this
        ) { errorMessage ->
            if (binding.srlOutlet.isRefreshing) {
                binding.srlOutlet.isRefreshing = false
            }
            errorMessage?.let {
                if (it.isNotEmpty()) {
                    showAlertDialog(message = errorMessage)
                }
            }
        }
        // Logs the user out only for a true value while the fragment is attached to an activity;
        // the activity is cast to BaseActivity.
        outletViewModel?.unauthorizedLiveData()?.observe(
            this
        ) { isUnauthorized ->
            if (isUnauthorized == true && activity != null) {
                (activity as BaseActivity<*>).doLogout()
            }
        }
        outletViewModel?.loadingLiveData()?.observe(
            this
        ) {
            // While loading is true the swipe spinner is cleared, so only the indicator driven by
            // setLoading stays visible.
            setLoading(it)
            if (it) {
                binding.srlOutlet.isRefreshing = false
            }
        }

        // Observed with an empty body, so sceneResultResponse emissions have no effect on this
        // screen.
        outletViewModel?.sceneResultResponse?.observe(
            this
        ) { }
    }

    /**
     * Called from the IO coroutine. showPeriod and its date formatting run on the calling thread,
     * and the view writes are launched on mainScope's Main dispatcher. Both labels are made
     * visible on every call.
     */
    fun setPeriodSessionDate(data: OutletResponse) {
        val period = showPeriod(data.outlets, data.lastSurveyEndOn)
        mainScope.launch {
            binding.tvPeriod.visibility = View.VISIBLE
            binding.tvScore.visibility = View.VISIBLE
            // A blank period shows the coolerImageRequire text only when resultCalculationLevel is
            // 1. For other levels tvPeriod keeps whatever text it already had.
            if (period.isNotBlank()) {
                binding.tvPeriod.text = period
            } else if (resultCalculationLevel == 1) {
                binding.tvPeriod.text = Language.getValue("coolerImageRequire")
            }
            if (scoreDisplayLevel == 1) {
                binding.tvScore.text = Language.getValue("score")
            } else if (scoreDisplayLevel == 2) {
                // At level 2, any compound drawables on tvScore are removed before the number is
                // shown.
                binding.tvScore.setCompoundDrawables(null, null, null, null)
                // The same rules as the balance apply: with no currency code, or when
                // isPointToCurrency is false, a plain number is shown, cut by toInt() when
                // rounding is on. For example, 37.8 shows as 37.
                if (TextUtils.isEmpty(currencyCode)) {
                    binding.tvScore.text = if (isDecimalRoundOff) {
                        data.totalEarnedScore.toInt().toString()
                    } else {
                        data.totalEarnedScore.toString()
                    }
                } else {
                    if (isPointToCurrency) {
                        binding.tvScore.text = getCurrencyAmountWithSymbol(
                            data.totalEarnedScore,
                            currencySymbol,
                            isDecimalRoundOff
                        )
                    } else {
                        binding.tvScore.text = if (isDecimalRoundOff) {
                            data.totalEarnedScore.toInt().toString()
                        } else {
                            data.totalEarnedScore.toString()
                        }
                    }
                }
            }
        }
    }

    override fun setView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOutletsBinding {
        // Inflates without attaching to the container (false); the fragment framework adds the
        // returned root view itself.
        return FragmentOutletsBinding.inflate(inflater, container, false)
    }

    /**
     * Exposes Language to the layout binding, reads the rounding preference, sets the list's
     * layout manager, registers the local receiver and creates the main-thread handler. Any
     * failure is reported and the remaining steps are skipped.
     */
    override fun init() {
        try {
            binding.language = Language
            // Runs through ?., so it does nothing if the view model has not been created yet.
            outletViewModel?.completePreviousDaySceneSession()
            isDecimalRoundOff =
                App.instance?.preference?.isDecimalRoundOff() ?: false
            binding.rvOutlets.layoutManager = LinearLayoutManager(context)
            registerLocalBroadCastReceiver()
            mHandler = Handler(Looper.getMainLooper())
        } catch (e: Exception) {
            e.showException()
        }
    }

    /**
     * true shows the empty text and hides the list; false does the reverse.
     */
    private fun showEmptyView(visiblity: Boolean) {
        try {
            binding.emptyView.tvEmpty.visibility = if (visiblity) View.VISIBLE else View.GONE
            binding.rvOutlets.visibility = if (visiblity) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            e.showException()
        }
    }

    override fun setListener() {
        // Tapping the score label opens the scoring data screen. A navigation failure is reported
        // instead of crashing.
        binding.tvScore.setOnClickListener {
            try {
                findNavController().navigate(R.id.action_nav_home_to_scoringDataFragmentFromLabel)
            } catch (e: Exception) {
                e.showException()
            }
        }
        // Pull to refresh asks for outlets only when online. Offline, the spinner is stopped at
        // once and a no-internet dialog is shown.
        binding.srlOutlet.setOnRefreshListener {
            try {
                if (context?.isNetworkAvailable() == true) {
                    outletViewModel?.callOutletsRequest()
                } else {
                    binding.srlOutlet.isRefreshing = false
                    showAlertDialog(message = Language.getValue("internetNotAvailable"))
                }
            } catch (e: Exception) {
                e.showException()
            }
        }
    }

    /**
     * Installs an empty adapter first, so the list has an adapter before any data arrives. When
     * online it requests outlets and, if hosted by HomeActivity, loads message notifications and
     * starts pending uploads. After that it registers for push data, applies the current network
     * state to the upload banner, starts the upload observers and reads the currency preferences.
     */
    override fun process() {
        try {
            binding.rvOutlets.adapter =
                OutletLevelOutletExpandRVAdapter(context, ArrayList(), orderingPlatform)
            if (context?.isNetworkAvailable() == true) {
                outletViewModel?.callOutletsRequest()

                if ((activity is HomeActivity)) {
                    (activity as HomeActivity).getMessageNotifications()
                    (activity as HomeActivity).startPendingUpload()
                }
            } else {
                showAlertDialog(message = Language.getValue("internetNotAvailable"))
            }
            // Registered with this fragment as owner; onDetach removes the observer again.
            pushDataHolder.register(this, pushNtObserver)
            // A missing context counts as offline.
            handleNetworkChange(context?.isNetworkAvailable() ?: false)
            observeUploadingStatus()
            currencyCode =
                App.instance?.preference?.getString("currencyCode", "")
                    .toString()
            currencySymbol =
                App.instance?.preference?.getString("currencySymbol", "")
                    .toString()
        } catch (e: Exception) {
            e.showException()
        }
    }

    private fun observeUploadingStatus() {
        // A total of 0 hides the progress card after 2000 ms. Any other total shows the card and
        // computes an integer percentage: for 3 of 8 uploaded, 3 * 100 / 8 = 37. With no uploaded
        // value yet, the progress bar is set to 0.
        totalCountLiveData.observe(this) { count ->
            logI("OutletsFragment Upload counter $count")
            when (count) {
                0 -> {
                    // Hide the upload progress once nothing is left to upload
                    mHandler?.postDelayed(Runnable {
                        binding.cvProgress.visibility = View.GONE
                    }, 2000)
                }

                else -> {
                    binding.cvProgress.visibility = View.VISIBLE
                    val i = (uploadedCountLiveData.value)?.let {
                        it.times(100).div(count)
                    }
                    binding.pbUploading.progress = i ?: 0
                    binding.tvPercentCompletion.text = String.format(
                        Language.getValue("percentCompletion"),
                        i,
                        uploadedCountLiveData.value,
                        count
                    )
                }
            }
        }
        // Only positive counts update the views. The percentage is computed as a double and then
        // truncated: 3 / 8 * 100 = 37.5, shown as 37. A missing or zero total leaves it at 0. Both
        // observers write the same views, so the last emission wins.
        uploadedCountLiveData.observe(this) { count: Int ->
            logI("OutletsFragment Uploaded counter $count, Upload counter ${totalCountLiveData.value.toString()}")
            if (count > 0) {
                var percentage = 0.0
                totalCountLiveData.value?.let {
                    if(it>0){
                        percentage=count.toDouble().div(it).times(100)
                    }
                }
                binding.pbUploading.progress = percentage.toInt()
                binding.tvPercentCompletion.text = String.format(
                    Language.getValue("percentCompletion"),
                    percentage.toInt(),
                    count,
                    totalCountLiveData.value
                )
            }
        }
    }


    /**
     * Does nothing unless uploads are pending, so with a total of 0 the card keeps its current
     * state. Online shows the black "uploaded" label with the percentage; offline shows a red
     * noNetwork label and the no-network icon, and hides the percentage.
     */
    private fun handleNetworkChange(isNetworkAvailable: Boolean) {
        val count = totalCountLiveData.value ?: 0
        if (count > 0) {
            binding.cvProgress.visibility = View.VISIBLE
            when (isNetworkAvailable) {
                true -> {
                    binding.tvUploaded.text = Language.getValue("uploaded")
                    binding.tvUploaded.setTextColor(Color.BLACK)
                    binding.tvPercentCompletion.visibility = View.VISIBLE
                    binding.ivNoNetwork.visibility = View.GONE
                }

                else -> {
                    binding.tvUploaded.text = Language.getValue("noNetwork")
                    binding.tvUploaded.setTextColor(Color.RED)
                    binding.tvPercentCompletion.visibility = View.GONE
                    binding.ivNoNetwork.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * At level 1, lastSurveyEndOn is reformatted from "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy
     * HH:mm:ss" in the app language's locale, or "" if it is missing. At level 2, only the first
     * outlet's period data is used. Any other level gives "".
     */
    private fun showPeriod(outlets: List<OutletData>?, lastSurveyEndOn: String?): String {
        return if (resultCalculationLevel == 1) {
            if (!TextUtils.isEmpty(lastSurveyEndOn)) {
                getDateInFormat(
                    lastSurveyEndOn!!, "yyyy-MM-dd HH:mm:ss",
                    "dd MMM yyyy HH:mm:ss", false, LocaleHelper.getLangLocale(LocaleHelper.getLanguage())
                )
            } else {
                ""
            }
        } else if (resultCalculationLevel == 2) {
            if (outlets.isNullOrEmpty()) {
                ""
            } else {
                // Several sub-periods give the first one flagged isCurrent, or "" if none is
                // flagged. No sub-periods give the current period's range. A single sub-period is
                // used whether or not it is flagged current.
                val list = outlets[0].periodData?.subPeriods ?: arrayListOf()
                if (list.size > 1) {
                    for (i in list.indices) {
                        if (list[i].isCurrent) {
                            // This return leaves showPeriod directly, with the first current
                            // sub-period found.
                            return periodDateTimeFormat(list[i].subPeriodStartDate ?: "", list[i].subPeriodEndDate ?: "")
                        }
                    }
                    ""
                } else if (list.size == 0) {
                    periodDateTimeFormat(
                        outlets[0].periodData?.currentPeriod?.startDate ?: "",
                        outlets[0].periodData?.currentPeriod?.endDate ?: ""
                    )
                } else if (list.size == 1) {
                    periodDateTimeFormat(
                        list[0].subPeriodStartDate ?: "",
                        list[0].subPeriodEndDate ?: ""
                    )
                } else {
                    ""
                }
            }
        } else {
            ""
        }
    }

    /**
     * Both dates are reformatted to "dd MMM yyyy" and placed into the score_period string
     * resource. If either date is empty, the result is "".
     */
    private fun periodDateTimeFormat(startDate: String, endDate: String): String {
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            return getString(
                R.string.score_period,
                getDateInFormat(
                    startDate,
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMM yyyy",
                    false, LocaleHelper.getLangLocale(LocaleHelper.getLanguage())
                ),
                getDateInFormat(
                    endDate,
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMM yyyy",
                    false, LocaleHelper.getLangLocale(LocaleHelper.getLanguage())
                )
            )
        }
        return ""
    }

    override fun onDetach() {
        super.onDetach()
        // Stops push payloads from reaching this fragment once it is detached.
        pushDataHolder.unregister(pushNtObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Later postDelayed calls through mHandler are skipped from here on.
        mHandler = null
        try {
            // Cancels both coroutine scopes, so pending period or status updates do not run, and
            // then unregisters the local receiver.
            mainScope.cancel()
            parentJob.cancel()
            unRegisterLocationBroadCastReceiver()
        } catch (e: Exception) {
            e.showException()
        }
    }

    /**
     * Reacts to the id of the sub-view that was clicked and always returns false. Every branch
     * except ivExpandCollapse reads the row from the current adapter and does nothing when the
     * adapter or row is null.
     */
    override fun onGroupClick(v: View?, groupPos: Int): Boolean {
        return when (v?.id) {
            R.id.tvScoreStatus -> {
                if (outletLevelOutletExpandRVAdapter != null) {
                    val parentData = outletLevelOutletExpandRVAdapter?.getGroupData(groupPos)
                    // Metric results are requested only for a row whose uploadStatus is 3 and
                    // whose lastSessionUid is non-empty; the loading indicator is turned on first.
                    if (parentData != null && parentData.uploadStatus == 3 &&
                        parentData.lastSessionUid.isNotEmpty()
                    ) {
                        setLoading(true)
                        outletViewModel?.callMetricResult(parentData.lastSessionUid)
                    }
                }
                false
            }

            R.id.tvAchievement, R.id.tvOrder -> {
                // A tap on tvAchievement whose tag says its right drawable was touched shows a
                // tooltip, and only for rows with captured assets. Any other tvAchievement tap
                // opens the result report, and a tvOrder tap opens the targeted portfolio; both
                // pass the row under "OUTLET_DATA".
                if (v?.id == R.id.tvAchievement &&
                    v.getTag(R.integer.view_tag_drawable_position) == DrawableClickListener.DrawablePosition.RIGHT
                ) {
                    if (outletLevelOutletExpandRVAdapter != null) {
                        val parentData =
                            outletLevelOutletExpandRVAdapter?.getGroupData(groupPos)
                        if (parentData != null) {
                            if (parentData.isAssetsCaptured) {
                                showPopupWindow(
                                    v as DrawableClickTextView,
                                    Language.getValue("improveScoreUpload")
                                )
                            }
                        }
                    }
                } else {
                    if (outletLevelOutletExpandRVAdapter != null) {
                        val parentData =
                            outletLevelOutletExpandRVAdapter?.getGroupData(groupPos)
                        if (parentData != null) {
                            val b = Bundle()
                            b.putParcelable("OUTLET_DATA", parentData)
                            if (v?.id == R.id.tvOrder) {
                                findNavController().navigate(
                                    R.id.action_nav_home_to_targetedPortfolioFragment,
                                    b
                                )
                            } else {
                                findNavController().navigate(
                                    R.id.action_nav_home_to_resultReportFragment,
                                    b
                                )
                            }
                        }
                    }
                }
                false
            }

            // The smiley opens the result report for that row, the same as a tap on the body of
            // tvAchievement.
            R.id.ivSmiley -> {
                if (outletLevelOutletExpandRVAdapter != null) {
                    val parentData =
                        outletLevelOutletExpandRVAdapter?.getGroupData(groupPos)
                    if (parentData != null) {
                        val b = Bundle()
                        b.putParcelable("OUTLET_DATA", parentData)
                        findNavController().navigate(R.id.action_nav_home_to_resultReportFragment, b)
                    }
                }
                false
            }

            R.id.ivExpandCollapse -> {
                // Reads from the list stored in HomeActivity by the outlet observer, not from the
                // adapter, so groupPos must be a valid index into that list.
                val outletData = (activity as HomeActivity).getOutletList()[groupPos]
                val b = Bundle()
                b.putParcelable("OUTLET_DATA", outletData)
                findNavController().navigate(R.id.action_nav_home_to_assetsFragment, b)

                false
            }

            else -> {
                false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        try {
            logI("OutletsFragment onActivityResult $requestCode - $result")
            // Only request code 1002 is handled; it reloads the user profile when online.
            if (requestCode == 1002) {
                getUserProfile()
            }
        } catch (e: Exception) {
            e.showException()
        }
    }

    /**
     * The manager is kept so unregistering uses the same instance. If context was null, nothing is
     * registered and the manager stays null, so the later unregister call does nothing.
     */
    private fun registerLocalBroadCastReceiver() {
        try {
            context?.let {
                mLocalBroadcastManager = LocalBroadcastManager.getInstance(it)
                mLocalBroadcastManager?.registerReceiver(
                    mLocalBroadCastReceiver,
                    getLocalIntentFilter()
                )
            }
        } catch (e: Exception) {
            e.showException()
        }
    }

    private fun unRegisterLocationBroadCastReceiver() {
        try {
            mLocalBroadcastManager?.unregisterReceiver(mLocalBroadCastReceiver)
        } catch (e: Exception) {
            e.showException()
        }
    }

    /**
     * Lists the six local actions the receiver below handles. Broadcasts with any other action
     * never reach it.
     */
    private fun getLocalIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction("image_uploaded")
        intentFilter.addAction(Constants.CONNECTIVITY_CHANGE_ACTION)
        intentFilter.addAction(Constants.SESSION_EXPIRED_ACTION)
        intentFilter.addAction("duplicate_session_uid")
        intentFilter.addAction("upload_error")
        intentFilter.addAction("finish_call_uploaded")
        return intentFilter
    }

    /**
     * Created during construction, like all property initializers, so it already exists when init
     * registers it.
     */
    private val mLocalBroadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            try {
                // Intents that are null or have an empty action are only logged.
                if (intent != null && !TextUtils.isEmpty(intent.action)) {
                    logI("OutletsFragment -> action: ${intent.action} -> ${intent.getStringExtra("status")}")
                    when (intent.action) {
                        "image_uploaded" -> {
                            // Missing extras fall back to "" or a cooler id of 0. upload_error
                            // below forwards the same fields to the same method.
                            updateCoolerStatus(
                                intent.getStringExtra("OUTLET_CODE") ?: "",
                                intent.getStringExtra("COOLER_CODE") ?: "",
                                intent.getIntExtra("COOLER_ID", 0),
                                intent.getStringExtra("session_id") ?: "",
                                intent.getStringExtra("scene_id") ?: "",
                                intent.getStringExtra("status") ?: ""
                            )
                        }

                        "finish_call_uploaded" -> {
                            // The outlet status is updated on Main, and updateOutletStatus then
                            // notifies the adapter on Main.
                            scope.launch(Dispatchers.Main) {
                                // The outlet code may be null here; updateOutletStatus returns
                                // early for null or empty codes.
                                updateOutletStatus(intent.getStringExtra("OUTLET_CODE"))
                            }
                        }

                        "upload_error" -> {
                            logI("action: Uploading failed")
                            updateCoolerStatus(
                                intent.getStringExtra("OUTLET_CODE") ?: "",
                                intent.getStringExtra("COOLER_CODE") ?: "",
                                intent.getIntExtra("COOLER_ID", 0),
                                intent.getStringExtra("session_id") ?: "",
                                intent.getStringExtra("scene_id") ?: "",
                                intent.getStringExtra("status") ?: ""
                            )
                        }

                        Constants.CONNECTIVITY_CHANGE_ACTION -> {
                            // The new network state goes both to the current adapter, if there is
                            // one, and to the upload banner.
                            val networkAvailable = context.isNetworkAvailable()
                            outletLevelOutletExpandRVAdapter?.apply {
                                setNetworkAvailable(networkAvailable)
                            }
                            handleNetworkChange(networkAvailable)
                        }

                        Constants.SESSION_EXPIRED_ACTION -> {
                            // Logs out only while the fragment is attached to an activity.
                            if (activity != null) {
                                (activity as BaseActivity<*>).doLogout()
                            }
                        }
                    }
                } else {
                    logI("OutletsFragment LocalBroadCast: onReceive: with null intent/action")
                }
            } catch (e: Exception) {
                e.showException()
            }
        }
    }

    /**
     * Marks the first outlet whose code matches as uploaded, with uploadStatus 3, by changing the
     * adapter's list in place. The list is redrawn only if a match was found, because tempPosition
     * stays -1 otherwise and -1 is not in list.indices.
     */
    fun updateOutletStatus(outletCode: String?) {
        if (outletCode.isNullOrEmpty()) return
        val list = outletLevelOutletExpandRVAdapter?.getDataList() ?: return
        var tempPosition = -1
        for ((index, data) in list.withIndex()) {
            if (data.outletCode == outletCode) {
                data.uploadStatus = 3
                data.isUploaded = true
                tempPosition = index
                break
            }
        }

        // Queues the redraw on Main through scope, so it is dropped if the fragment is destroyed
        // first.
        scope.launch(Dispatchers.Main) {
            if (tempPosition in list.indices) {
                outletLevelOutletExpandRVAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Finds the outlet by passing getGroupDataIndex an OutletData that carries only the outlet
     * code, then finds the cooler by passing getChildDataIndex a CoolerData that carries only the
     * cooler id. If either lookup gives -1, including when there is no adapter, it turns loading
     * off and changes nothing.
     */
    fun updateCoolerStatus(
        outletCode: String,
        coolerCode: String,
        coolerId: Int,
        sessionUUID: String,
        sceneUUID: String,
        status: String
    ) {
        try {
            logI("OutletsFragment updateCoolerStatus : $status")
            val outletData = OutletData()
            outletData.outletCode = outletCode
            val outletPos = outletLevelOutletExpandRVAdapter?.getGroupDataIndex(outletData) ?: -1

            logI("OutletsFragment updateCoolerStatus : $status | outletPos : $outletPos")

            if (outletPos > -1) {
                val coolerData = CoolerData()
                coolerData.coolerId = coolerId
                val coolerPos =
                    outletLevelOutletExpandRVAdapter?.getChildDataIndex(outletPos, coolerData)
                        ?: -1

                logI("OutletsFragment updateCoolerStatus : $status | coolerPos : $coolerPos")

                if (coolerPos >= 0) {
                    // Both UUIDs are written onto the cooler row before its status changes,
                    // whatever the status is.
                    outletLevelOutletExpandRVAdapter?.getChildData(outletPos, coolerPos)?.sceneUUID =
                        sceneUUID
                    outletLevelOutletExpandRVAdapter?.getChildData(outletPos, coolerPos)?.sessionUUID =
                        sessionUUID

                    // A "Fetching" status is shown as "Processing" and redraws the whole list.
                    // Every other status goes through the adapter's updateCoolerUploadStatus.
                    if (status == "Fetching") {
                        outletLevelOutletExpandRVAdapter?.getChildData(outletPos, coolerPos)?.uploadStatus =
                            "Processing"
                        outletLevelOutletExpandRVAdapter?.notifyDataSetChanged()
                    } else {
                        outletLevelOutletExpandRVAdapter?.updateCoolerUploadStatus(
                            outletPos,
                            coolerPos,
                            status
                        )
                        // After that, the rest of this branch only writes log lines.
                        if (outletCode.isNotEmpty() && coolerCode.isNotEmpty()) {
                            if (status == "Processing") {
                                try {
                                    logI("OutletsFragment updateCoolerStatus -> outletCode : $outletCode | coolerId : $coolerId")
                                } catch (e: Exception) {
                                    e.showException()
                                }
                            }
                        } else {
                            logI("OutletsFragment Outlet or Cooler code is null or empty")
                        }

                    }
                } else {
                    setLoading(false)
                }
            } else {
                setLoading(false)
            }
        } catch (e: Exception) {
            // On any exception the loading indicator is also turned off, so it is not left
            // showing.
            e.showException()
            setLoading(false)
        }
    }


    private fun getUserProfile() {
        // Offline, no profile request is made.
        if (context?.isNetworkAvailable() == true) {
            outletViewModel?.getUserProfile()
        }
    }

    /**
     * Sends an analytics event with two string entries: USER_ID as valueTag plus "_" plus the
     * login user id, and a key named by type as valueTag plus "_" plus data. For example, tag "x"
     * and user id 42 give "x_42". Failures are only printed.
     */
    private fun sendUserEvent(
        eventName: String,
        valueTag: String,
        type: String,
        data: String
    ) {
        try {
            val firebase = App.instance?.firebaseAnalytics
            val bundle = Bundle()
            val userId = App.instance?.preference?.getLoginUserId().toString()
            bundle.putString("USER_ID", "${valueTag}_$userId")
            bundle.putString(type, "${valueTag}_$data")
            firebase?.logEvent(eventName, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a focusable, wrap-content tooltip containing message above the tapped label. It is
     * placed at the label's on-screen x, and at its on-screen y moved up by the dim_40 dimension
     * in pixels, with dim_12 as its elevation.
     */
    private fun showPopupWindow(view: DrawableClickTextView, message: String) {
        val layoutInflater = LayoutInflater.from(context)
        val popupBinding = TooltipBinding.inflate(layoutInflater)
        popupBinding.message = message

        val popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val pos = intArrayOf(0, 0)
        view.getLocationOnScreen(pos)
        popupWindow.elevation = resources.getDimension(R.dimen.dim_12)
        popupWindow.showAtLocation(view, Gravity.TOP, pos[0], pos[1] - resources.getDimensionPixelOffset(R.dimen.dim_40))
    }
}
