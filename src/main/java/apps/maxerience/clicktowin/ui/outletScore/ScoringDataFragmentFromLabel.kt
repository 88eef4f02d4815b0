/*
 * Shows an outlet scoring list in an expandable RecyclerView, picking one of two data sources from
 * the resultCalculationLevel preference read once when the fragment is built. Level 1 observes
 * session data and shows it through OutletSessionExpandRVAdapter. Level 2 observes period data and
 * shows it through ScoringExpandRVAdapter, with a discount or offer dialog when an item is tapped.
 * initViewModel must run before process and the refresh listener, which only call request methods;
 * the LiveData observers then build a new adapter on each emission. Any other level value observes
 * no list data and sends no request.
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

class ScoringDataFragmentFromLabel :
    BaseFragment<FragmentScoringBinding>() {
    companion object {
        const val TAG = "ScoringDataFragment"
        fun newInstance() = ScoringDataFragmentFromLabel()
    }

    /**
     * Defaults to 0 when unset; only 1 and 2 lead to observers and requests, so any other value
     * leaves just the empty placeholder adapter.
     */
    var resultCalculationLevel: Int
    private var outletViewModel: OutletViewModel? = null
    private var scoringExpandRVAdapter: ScoringExpandRVAdapter? = null
    private var outletSessionExpandRVAdapter: OutletSessionExpandRVAdapter? = null
    /**
     * These flags are fixed at construction, so later preference changes don't reach this
     * instance; where both are true, discount wins in every branch below.
     */
    private val isDiscountEnabled: Boolean
    private val isOfferEnabled: Boolean

    /**
     * Runs when the fragment object is created, before any lifecycle callback; a null App.instance
     * or preference makes every setting fall back to 0 or false.
     */
    init {
        val preference = App.instance?.preference
        resultCalculationLevel = preference?.getIntPref("resultCalculationLevel", 0) ?: 0
        isDiscountEnabled = preference?.getBooleanPref("isDiscountEnabled", false) ?: false
        isOfferEnabled = preference?.getBooleanPref("isOfferEnabled", false) ?: false
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentScoringBinding {
        return FragmentScoringBinding.inflate(inflater, container, false)
    }

    override fun init() {
        binding.rvScoring.layoutManager = LinearLayoutManager(context)
    }

    override fun initViewModel() {
        // The factory uses App.instance!!, so this throws if the application instance is missing;
        // the provider is scoped to this fragment.
        outletViewModel =
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance!!)).get(
                OutletViewModel::class.java
            )

        if (resultCalculationLevel == 1) {
            outletViewModel?.outletSessionData?.observe(this@ScoringDataFragmentFromLabel) {
                // A response ends the pull-to-refresh spinner whether or not it carries data.
                if (binding.srlScoring.isRefreshing) {
                    binding.srlScoring.isRefreshing = false
                }
                if (it != null) {
                    val outletList = it.outlets ?: arrayListOf()
                    // An empty list reveals the empty text, yet the adapter is still built and the
                    // recycler made visible again just below.
                    if (outletList.isEmpty()) {
                        showEmptyView(true)
                    }
                    // Padding must happen before the adapter copies the list, so every outlet
                    // group has at least one child row.
                    manageOutletSessionData(outletList)
                    outletSessionExpandRVAdapter = OutletSessionExpandRVAdapter(context, outletList)
                    binding.rvScoring.visibility = View.VISIBLE
                    binding.rvScoring.adapter = outletSessionExpandRVAdapter
                    // The toggle is applied to the freshly attached adapter, so it repeats on
                    // every emission.
                    outletSessionExpandRVAdapter?.toggleGroup(0)
                } else {
                    // A null emission calls showEmptyView(false), which hides the empty text and
                    // shows the recycler.
                    showEmptyView(false)
                }
            }
        } else if (resultCalculationLevel == 2) {
            outletViewModel?.outletData?.observe(this@ScoringDataFragmentFromLabel) {
                if (binding.srlScoring.isRefreshing) {
                    binding.srlScoring.isRefreshing = false
                }
                if (it != null) {
                    val outletList = it.outlets ?: arrayListOf()
                    if (outletList.isEmpty()) {
                        showEmptyView(true)
                    }
                    manageOutletForPeriodData(outletList)
                    scoringExpandRVAdapter =
                        ScoringExpandRVAdapter(context, outletList, isDiscountEnabled, isOfferEnabled)
                    binding.rvScoring.visibility = View.VISIBLE
                    binding.rvScoring.adapter = scoringExpandRVAdapter
                    scoringExpandRVAdapter?.toggleGroup(0)
                    // Each emission replaces the adapter, so the tap listener must be attached
                    // again to the new one.
                    setChildClickListener()
                } else {
                    showEmptyView(false)
                }
            }
        }

        // Every error stops the spinner, but a dialog appears only for a non-empty message.
        outletViewModel?.errorLiveData()?.observe(this@ScoringDataFragmentFromLabel) {
            if (binding.srlScoring.isRefreshing) {
                binding.srlScoring.isRefreshing = false
            }
            if (!it.isNullOrEmpty()) {
                showAlertDialog(message = it)
            }
        }

        outletViewModel?.unauthorizedLiveData()?.observe(this@ScoringDataFragmentFromLabel) {
            // Logout needs a true value and an attached activity; the cast assumes the host
            // extends BaseActivity.
            if (it == true && activity != null) {
                (activity as BaseActivity<*>).doLogout()
            }
        }

        outletViewModel?.loadingLiveData()?.observe(this@ScoringDataFragmentFromLabel) {
            // While loading, the setLoading indicator stands in for the swipe spinner, which is
            // switched off.
            setLoading(it)
            if (it) {
                binding.srlScoring.isRefreshing = false
            }
        }
    }

    /**
     * Normalises each outlet to exactly one item, using itemCount as the count: 0 gets a blank
     * CoolerData, 3 is cut to its first item, 1 is left as is.
     */
    private fun manageOutletForPeriodData(outletList: List<OutletData>) {
        outletList.forEach {
            when {
                it.itemCount == 0 -> {
                    it.items.add(CoolerData())
                }
                it.itemCount > 1 -> { // Keep only the first item
                    // The first item is copied out before clear, since clearing would otherwise
                    // drop it too.
                    val cureItems = arrayListOf(it.items[0])
                    it.items.clear()
                    it.items.addAll(cureItems)
                }
            }
        }
    }

    /**
     * Only empty entries are padded with a blank SessionResultData; entries with several items are
     * kept in full, unlike period data.
     */
    private fun manageOutletSessionData(outletList: List<OutletSessionData>) {
        outletList.forEach {
            when {
                it.itemCount == 0 -> {
                    it.items.add(SessionResultData())
                }
            }
        }
    }

    override fun setListener() {
        // Refresh repeats the same level-based request as process, and shows the no-internet
        // dialog instead when offline.
        binding.srlScoring.setOnRefreshListener {
            try {
                if (context != null && context!!.isNetworkAvailable()) {
                    if (resultCalculationLevel == 1) {
                        outletViewModel?.callOutletSessionRequest()
                    } else if (resultCalculationLevel == 2) {
                        outletViewModel?.callOutletsRequest()
                    }
                } else {
                    showAlertDialog(message = Language.getValue("internetNotAvailable"))
                }
            } catch (e: Exception) {
                e.showException()
            }
        }
    }

    /**
     * Shows either the empty text or the recycler, never both.
     */
    private fun showEmptyView(visiblity: Boolean) {
        try {
            binding.emptyView.tvEmpty.visibility = if (visiblity) View.VISIBLE else View.GONE
            binding.rvScoring.visibility = if (visiblity) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            e.showException()
        }
    }


    private fun setChildClickListener() {

        // Clearing first ensures only one listener stays on the adapter.
        scoringExpandRVAdapter?.setOnChildClickListener(null)
        scoringExpandRVAdapter?.setOnChildClickListener { view, groupPosition, _ ->
            try {
                when (view.id) {
                    R.id.tvDiscountText -> {
                        var message = ""
                        var title = ""
                        // Data is read at tap time from the view model; groupPosition indexes the
                        // same outlets list the adapter was built from.
                        val outletList = outletViewModel?.outletData?.value
                        val discOfferCriteriaList = outletList?.discountOfferCriteria ?: arrayListOf()
                        when {
                            isDiscountEnabled -> {
                                title = Language.getValue("discount")
                                // A missing score becomes 0.0 and is still matched against the
                                // ranges, so a 0-to-10 range would apply.
                                val score = outletList?.outlets?.get(groupPosition)?.periodData?.lastPeriod?.score ?: 0.0
                                message = getDiscountOrOfferInFormat(discOfferCriteriaList, score)
                            }
                            isOfferEnabled -> {
                                title = Language.getValue("offer")
                                // A non-empty defaultOffer replaces the score lookup entirely.
                                if (TextUtils.isEmpty(outletList?.defaultOffer)) {
                                    val score = outletList?.outlets?.get(groupPosition)?.periodData?.lastPeriod?.score ?: 0.0
                                    message = getDiscountOrOfferInFormat(discOfferCriteriaList, score)
                                } else {
                                    message = outletList?.defaultOffer ?: ""
                                }
                            }
                        }

                        // With neither flag set the title stays empty, so no dialog appears.
                        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
                            showAlertDialog(title,
                                    message,
                                    positiveClickListener = { dialog, _ ->
                                        dialog.dismiss()
                                    }
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.showException()
            }
        }
    }

    /**
     * Ranges are inclusive at both ends and the first match wins: with 0–50 and 50–80, a score of
     * 50 takes the 0–50 entry. The format receives minScore, maxScore and discOrOffer in that
     * order.
     */
    private fun getDiscountOrOfferInFormat(discOfferCriteriaList: ArrayList<DiscountCriteria>, achievedScore: Double): String {
        if (isDiscountEnabled || isOfferEnabled) {
            discOfferCriteriaList.forEach {
                if (achievedScore >= it.minScore && achievedScore <= it.maxScore) {
                    val message = when {
                        isDiscountEnabled -> String.format(Language.getValue("messageDiscountRangeFormat"), it.minScore, it.maxScore, it.discOrOffer)
                        else -> String.format(Language.getValue("messageOfferRangeFormat"), it.minScore, it.maxScore, it.discOrOffer)
                    }
                    return message
                }
            }
        }

        // Reached when no range matches or the list is empty; with neither flag set, this returns
        // an empty string.
        return when {
            isDiscountEnabled -> Language.getValue("notEligibleDiscount")
            isOfferEnabled -> Language.getValue("notEligibleOffer")
            else -> ""
        }
    }


    /**
     * The cast assumes a HomeActivity host; the empty ScoringExpandRVAdapter is attached at every
     * level until the first emission replaces it.
     */
    override fun process() {
        (activity as HomeActivity).setTopHeader(Language.getValue("scoringData"))
        val adapter = ScoringExpandRVAdapter(context, arrayListOf(), isDiscountEnabled, isOfferEnabled)
        binding.rvScoring.adapter = adapter

        if (context != null && context!!.isNetworkAvailable()) {
            if (resultCalculationLevel == 1) {
                outletViewModel?.callOutletSessionRequest()
            } else if (resultCalculationLevel == 2) {
                outletViewModel?.callOutletsRequest()
            }
        } else {
            showAlertDialog(message = Language.getValue("internetNotAvailable"))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The back arrow triggers onBackPressed, but the item still goes to super, whose
            // result is returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
