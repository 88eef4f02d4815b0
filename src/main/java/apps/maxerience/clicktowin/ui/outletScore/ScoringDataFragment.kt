/*
 * Shows outlet scoring results in an expandable list, using either session-level or period-level
 * data depending on a stored preference read when the fragment is constructed. initViewModel
 * subscribes to exactly one of the view model's result streams, plus its error, unauthorized and
 * loading streams. process sends the first request, and a swipe refresh sends it again. Each
 * response has its groups adjusted in place before a fresh adapter is built and the first group is
 * expanded. For period data, tapping a child's discount text looks up the score in the response's
 * criteria and shows a discount or offer dialog.
 */
package apps.maxerience.clicktowin.ui.outletScore

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentScoringBinding
import apps.maxerience.clicktowin.extension.doLogout
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.model.outlet.CoolerData
import apps.maxerience.clicktowin.network.model.outlet.DiscountCriteria
import apps.maxerience.clicktowin.network.model.outlet.OutletData
import apps.maxerience.clicktowin.network.model.outlet.OutletSessionData
import apps.maxerience.clicktowin.network.model.outlet.SessionResultData
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.outlets.model.OutletViewModel
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.getBooleanPref
import apps.maxerience.clicktowin.utils.getIntPref

class ScoringDataFragment : BaseFragment<FragmentScoringBinding>() {
    private var outletViewModel: OutletViewModel? = null
    private var scoringExpandRVAdapter: ScoringExpandRVAdapter?=null
    private var outletSessionExpandRVAdapter: OutletSessionExpandRVAdapter?=null
    /**
     * A value of 1 selects session data and 2 selects period data; any other value subscribes to
     * neither stream and sends no request. It is only read when observers are wired, so changing
     * it afterwards does not re-wire them.
     */
    var resultCalculationLevel: Int = 0
    /**
     * Set once in the init block; this and isOfferEnabled can both be true, and then discount
     * takes precedence everywhere.
     */
    private val isDiscountEnabled: Boolean
    private val isOfferEnabled: Boolean

    override fun initViewModel() {
        outletViewModel = ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance!!)
        ).get(
            OutletViewModel::class.java
        )
        // Only one data stream is observed, so the other kind of response is never shown by this
        // fragment.
        if (resultCalculationLevel == 1) {
            outletViewModel?.outletSessionData?.observe(this){
                // Any delivery ends the swipe spinner, including a null one.
                if (binding.srlScoring.isRefreshing) {
                    binding.srlScoring.isRefreshing = false
                }
                if(it != null){
                    // A null outlet list is treated as empty, which shows the empty text instead
                    // of the list.
                    val outlets = it.outlets ?: ArrayList()
                    showEmptyView(outlets.isEmpty())
                    // Must run before the adapter is built so every outlet has at least one child
                    // row.
                    this.manageOutletSessionData(outlets)
                    outletSessionExpandRVAdapter = OutletSessionExpandRVAdapter(
                        context,
                        outlets
                    )
                    binding.rvScoring.visibility = View.VISIBLE
                    binding.rvScoring.adapter = outletSessionExpandRVAdapter
                    outletSessionExpandRVAdapter?.toggleGroup(0)
                } else {
                    // A null response hides the empty text and shows the list, which keeps
                    // whatever adapter it already had.
                    showEmptyView(false)
                }
            }
        } else if (resultCalculationLevel == 2) {
            outletViewModel?.outletData?.observe(this) {
                if (binding.srlScoring.isRefreshing) {
                    binding.srlScoring.isRefreshing = false
                }
                if (it != null) {
                    val outlets = it.outlets ?: ArrayList()

                    showEmptyView(outlets.isEmpty())
                    manageOutletForPeriodData(outlets)
                    this.scoringExpandRVAdapter = ScoringExpandRVAdapter(
                        context,
                        outlets,
                        isDiscountEnabled,
                        isOfferEnabled
                    )
                    binding.rvScoring.visibility = View.VISIBLE
                    binding.rvScoring.adapter = scoringExpandRVAdapter
                    scoringExpandRVAdapter?.toggleGroup(0)
                    // Called after each new adapter, because the click listener belongs to the
                    // adapter instance that was just replaced.
                    setChildClickListener()
                }else{
                    showEmptyView(false)
                }
            }
        }


        outletViewModel?.errorLiveData()?.observe(this) {
            if (binding.srlScoring.isRefreshing) {
                binding.srlScoring.isRefreshing = false
            }
            if (!it.isNullOrEmpty()) {
                showAlertDialog(null, it)
            }
        }
        // Assumes the host activity is a BaseActivity; any other type would fail the cast.
        outletViewModel?.unauthorizedLiveData()?.observe(this) {
            if (it == true && activity != null) {
                (activity as BaseActivity<*>).doLogout()
            }
        }
        // While loading is true the swipe spinner is turned off, so only the indicator driven by
        // setLoading is visible.
        outletViewModel?.loadingLiveData()?.observe(this) {
            setLoading(it)
            if(it){
                binding.srlScoring.isRefreshing=false
            }
        }
    }

    /**
     * Mutates each outlet's items in place: a count of 0 gets one blank CoolerData, a count above
     * 1 is cut down to items[0], and exactly 1 is left as is. For example, 3 items become the
     * single first item. Relies on itemCount agreeing with the items list.
     */
    private fun manageOutletForPeriodData(outletList: List<OutletData>) {

        for (outlet in outletList) {
            /*if cooler data is zero then adding one fake so
             groupview get displayed else as it is */
            if (outlet.itemCount == 0) {
                outlet.items.add(CoolerData())
            } else if (outlet.itemCount > 1) {
                val period3Data = outlet.items[0]
                val dummyList: ArrayList<CoolerData> = ArrayList<CoolerData>()
                dummyList.add((period3Data))

                outlet.items.clear()
                outlet.items.addAll(dummyList)
            }

        }

    }

    /**
     * Unlike the period version, this only pads empty outlets and never trims multiple sessions.
     */
    private fun manageOutletSessionData(outletList: List<OutletSessionData>) {

        for (outlet in outletList) {
            /*if session data is zero then adding one fake so
             groupview get displayed else as it is */
            if (outlet.itemCount == 0) {
                outlet.items.add(SessionResultData())
            }
        }
    }

    companion object {
        const val TAG = "ScoringDataFragment"

        fun newInstance(): ScoringDataFragment {
            return ScoringDataFragment()
        }
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentScoringBinding {
        return FragmentScoringBinding.inflate(inflater, container, false)
    }

    /**
     * Runs during construction, before any lifecycle callback, so the level and both flags are
     * ready when initViewModel picks a stream. A missing App instance or preference store gives 0
     * and false.
     */
    init {
        resultCalculationLevel = App.instance?.preference?.let {
            it.getIntPref(
                "resultCalculationLevel",
                0
            )
        } ?: 0

        isDiscountEnabled = App.instance?.preference?.let {
            it.getBooleanPref(
                "isDiscountEnabled",
                false
            )
        } ?: false
        isOfferEnabled = App.instance?.preference?.let {
            it.getBooleanPref(
                "isOfferEnabled",
                false
            )
        } ?: false
    }


    override fun init() {
        binding.rvScoring.layoutManager = LinearLayoutManager(context)
    }


    /**
     * true shows the empty text and hides the list, false does the reverse; any exception from the
     * binding is passed to showException instead of being thrown.
     */
    private fun showEmptyView(visiblity: Boolean) {
        try {
            binding.emptyView.tvEmpty.visibility = if (visiblity) View.VISIBLE else View.GONE
            binding.rvScoring.visibility = if (visiblity) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            e.showException()
        }
    }


    /**
     * A refresh repeats the same request that process sends; with no network it shows an alert
     * instead.
     */
    override fun setListener() {
        binding.srlScoring.setOnRefreshListener {
            try {
                if (context != null && context!!.isNetworkAvailable()) {
                    if(resultCalculationLevel == 1){
                        outletViewModel?.callOutletSessionRequest()
                    }else if(resultCalculationLevel == 2){
                        outletViewModel?.callOutletsRequest()
                    }

                } else {
                    showAlertDialog(
                        null,
                        Language.getValue("internetNotAvailable")
                    )
                }
            } catch (e: Exception) {
                e.showException()
            }
        }
    }
    private fun setChildClickListener() {
        //clearing first then setting, if not done then setting multiple times
        scoringExpandRVAdapter?.setOnChildClickListener(null)
        scoringExpandRVAdapter?.setOnChildClickListener { view, groupPosition, childPosition ->
            try {
                // Only taps on the discount text view are handled; other child views are ignored.
                when (view.id) {
                    R.id.tvDiscountText -> {
                        // Reads the latest response held by the LiveData, and groupPosition
                        // indexes into its outlets list, the same list the adapter was built from.
                        val outletResponse = outletViewModel?.outletData?.value

                        var discount= ""
                        var discountMessageStr = ""
                        when {
                            isDiscountEnabled -> {
                                discount = Language.getValue("discount")
                                val discountOfferCriteria = outletResponse?.discountOfferCriteria ?: ArrayList()
                                // The score comes from the outlet's last period; a missing score
                                // counts as 0.0.
                                discountMessageStr = getDiscountOrOfferInFormat(
                                    discountOfferCriteria, outletResponse?.outlets?.get(groupPosition)?.periodData?.lastPeriod?.score?:0.0)
                            }
                            isOfferEnabled -> {
                                discount = Language.getValue("offer")
                                // For offers, a non-empty defaultOffer replaces the score-range
                                // lookup entirely.
                                discountMessageStr = if (TextUtils.isEmpty(
                                        outletResponse?.defaultOffer)) {
                                    val discountOfferCriteria = outletResponse?.discountOfferCriteria ?: ArrayList()
                                    getDiscountOrOfferInFormat(
                                        discountOfferCriteria, outletResponse?.outlets?.get(groupPosition)?.periodData?.lastPeriod?.score ?: 0.0)
                                } else {
                                    outletResponse?.defaultOffer ?: ""
                                }
                            }

                        }
                        // The dialog appears only when both title and message are non-empty, so
                        // with neither flag set a tap does nothing.
                        if (!TextUtils.isEmpty(discount) && !TextUtils.isEmpty(
                                discountMessageStr
                            )) {
                            showAlertDialog(
                                discount, discountMessageStr,
                                positiveClickListener = { dialog, _ ->
                                    dialog.dismiss()
                                })
                        }
                    }
                }
            } catch (e: Exception) {
                e.showException()
            }
        }
    }

    /**
     * Returns the message for the first criterion whose inclusive range contains the score. For
     * example, with ranges 0–50 and 50–80, a score of 50 matches the first range and 75 matches
     * the second. When nothing matches, it returns the not-eligible text for the enabled mode, or
     * "" if neither mode is enabled.
     */
    private fun getDiscountOrOfferInFormat(
        discOfferCriteriaList: ArrayList<DiscountCriteria>,
        achievedScore: Double
    ): String {
        if (isDiscountEnabled || isOfferEnabled) {
            for (criteria in discOfferCriteriaList) {
                if (achievedScore >= criteria.minScore && achievedScore <= criteria.maxScore) {
                    // When both flags are set, a match uses the discount format.
                    return if(!isDiscountEnabled) {
                        // The format string receives the minimum, the maximum and the discount or
                        // offer value, in that order.
                        String.format(Language.getValue("messageOfferRangeFormat"), criteria.minScore,
                            criteria.maxScore, criteria.discOrOffer)
                    }else {
                        String.format(Language.getValue("messageDiscountRangeFormat"), criteria.minScore,
                            criteria.maxScore, criteria.discOrOffer)
                    }

                }
            }
        }
        return if(isDiscountEnabled) {
            Language.getValue("notEligibleDiscount")
        } else if(isOfferEnabled){
            Language.getValue("notEligibleOffer")
        } else{
            ""
        }

    }
    /**
     * Assumes the host is a HomeActivity. An empty placeholder adapter is attached so the list has
     * an adapter before the first response replaces it.
     */
    override fun process() {
        (activity as HomeActivity).setTopHeader(Language.getValue("scoringData"))
        binding.rvScoring.adapter = ScoringExpandRVAdapter(context, ArrayList(), isDiscountEnabled, isOfferEnabled)
        if (context != null && context!!.isNetworkAvailable()) {
            if(resultCalculationLevel == 1){
                outletViewModel?.callOutletSessionRequest()
            }else if(resultCalculationLevel == 2){
                outletViewModel?.callOutletsRequest()
            }

        } else {
            showAlertDialog(
                null,
                Language.getValue("internetNotAvailable")
            )
        }
    }

    /**
     * For the home button, onBackPressed runs and the item is then still passed on to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
