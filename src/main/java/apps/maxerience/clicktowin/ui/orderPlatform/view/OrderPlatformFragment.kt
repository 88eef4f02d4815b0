/*
 * Shows an outlet's targeted portfolio products in a list and sends an order for the entries that
 * have a quantity. process reads the outlet from the "OUTLET_DATA" argument, sets the header,
 * attaches the adapter and asks the view model for portfolios when a network is available.
 * Observers registered in initViewModel react to the view model: the list fills the adapter,
 * errors and the order result open dialogs, loading toggles progress and an unauthorized flag logs
 * out.
 */
package apps.maxerience.clicktowin.ui.orderPlatform.view

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentOrderBinding
import apps.maxerience.clicktowin.extension.doLogout
import apps.maxerience.clicktowin.extension.hideKeyboard
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.model.outlet.OutletData
import apps.maxerience.clicktowin.network.orderPlatform.TargetedPortfolioResultData
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.orderPlatform.model.OrderPlatformViewModel
import apps.maxerience.clicktowin.ui.orderPlatform.model.ProductModel
import apps.maxerience.clicktowin.ui.orderPlatform.view.adapter.OrderRVAdapter
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.view.recyclerView.EqualSpacingItemDecoration

class OrderPlatformFragment : BaseFragment<FragmentOrderBinding>() {
    private lateinit var orderPlatformViewModel: OrderPlatformViewModel
    /**
     * Created in init and used by the portfolio observer and showEmptyView, so init must run
     * before the first portfolio result arrives.
     */
    private lateinit var orderRVAdapter: OrderRVAdapter
    private var outletData: OutletData? = null
    /**
     * Unsorted list from the last result, which the order button filters, so ordered products
     * follow the server's order and not the displayed one.
     */
    private var mPortfolioDataList: List<TargetedPortfolioResultData> = mutableListOf()

    companion object {
        const val TAG = "TargetedPortfolioFragment"

        fun newInstance() = OrderPlatformFragment()
    }

    override fun initViewModel() {
        orderPlatformViewModel = getViewModel(OrderPlatformViewModel::class.java)

        orderPlatformViewModel.portfoliosLiveData.observe(this)
        {
            it?.let {
                mPortfolioDataList = it

                // Missing products are shown first
                orderRVAdapter.setData(mPortfolioDataList.sortedBy { portfolio ->
                    !portfolio.isMissing
                })

            }

            // Runs even when the emitted value is null, going by whatever the adapter already
            // holds.
            showEmptyView()
        }

        orderPlatformViewModel.errorLiveData().observe(this) {
            activity?.let {
                it.hideKeyboard(view)
            }
            it?.let {
                showAlertDialog(message = it)
            }
        }

        orderPlatformViewModel.orderMessageLiveData.observe(this) {
            activity?.let {
                it.hideKeyboard(view)
            }
            it?.let {
                // Confirming the success dialog dismisses it and goes back one screen.
                showAlertDialog(title = Language.getValue("orderPlaced"),
                    message = Language.getValue("orderPlacedSuccess"),
                    positiveClickListener = DialogInterface.OnClickListener { dialogInterface, i ->
                        dialogInterface.dismiss()
                        activity?.onBackPressed()
                    }
                )
            }
        }

        orderPlatformViewModel.loadingLiveData().observe(this) {
            setLoading(it)
        }

        orderPlatformViewModel.unauthorizedLiveData().observe(this) {
            // Logs out only on an explicit true and only while attached to an activity.
            if (it == true && activity != null) {
                (activity as BaseActivity<*>).doLogout()
            }
        }
    }

    override fun setView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(inflater, container, false)
    }

    override fun init() {
        binding.language = Language
        orderRVAdapter = OrderRVAdapter(requireContext())
    }

    private fun showEmptyView() {
        try {
            val textView = binding.emptyView.tvEmpty
            // An empty adapter shows the empty text; a non-empty one goes on to clear focus from
            // whichever view holds it.
            if (orderRVAdapter.itemCount == 0) {
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
            if (orderRVAdapter.itemCount <= 0) {
                return
            }
            val view: View? = requireActivity().currentFocus
            view?.clearFocus()
        } catch (e: Exception) {
            // Any exception is reported through showException and does not escape into the
            // observer.
            e.showException()
        }
    }

    override fun setListener() {
        binding.btnOrderNow.setOnClickListener {
            activity?.let {
                it.hideKeyboard(view)
            }
            if (context?.isNetworkAvailable() == true) {

                // With no portfolios loaded the tap does nothing and shows no dialog.
                if (mPortfolioDataList.isNotEmpty()) {
                    // Keeps entries whose count is not null, not blank and not exactly "0": counts
                    // null, "", "0" and "3" keep only the last.
                    val productDataList =
                        mPortfolioDataList.filter { data -> !data.count.get().isNullOrBlank() && data.count.get() != "0" }
                    if (productDataList.isNotEmpty()) {
                        // Each kept entry becomes a ProductModel of its sku and its count text.
                        orderPlatformViewModel.callGetPlaceOrderAPi(true,
                            outletData?.outletCode.toString(),
                            productDataList.map { data ->
                                ProductModel(data.sku,
                                    data.count.get().toString())
                            } as MutableList<ProductModel>)
                    } else {
                        // Reached when portfolios exist but none has a count, so there is nothing
                        // to order.
                        showAlertDialog(title = Language.getValue("orderSize"),
                            message = Language.getValue("orderError"),
                            positiveClickListener = DialogInterface.OnClickListener { dialogInterface, i ->
                                dialogInterface.dismiss()
                            })
                    }
                }
            } else {
                showAlertDialog(message = Language.getValue("internetNotAvailable"))
            }
        }
    }

    override fun process() {
        // Null when the argument is absent, and the header then shows an empty name and code.
        outletData = arguments?.getParcelable("OUTLET_DATA")
        (activity as HomeActivity).setTopHeader(getString(R.string.outletName_code,
            outletData?.outletName ?: "",
            outletData?.outletCode ?: ""))
        binding.rvPortfolio.apply {
            adapter = orderRVAdapter
        }
        binding.rvPortfolio.addItemDecoration(
            EqualSpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen.dim_10))
        )
        // Without a network no request is made and the list stays as it was.
        if (context?.isNetworkAvailable() == true) {
            orderPlatformViewModel.getPortfolios(true, outletData?.outletId.toString())
        } else {
            showAlertDialog(message = Language.getValue("internetNotAvailable"))
        }
    }


}
