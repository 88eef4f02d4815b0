/*
 * Binds a list of outlets and their coolers to an expandable list, with outlets as group rows and
 * coolers as child rows, both drawn through data binding. The same outletList goes to the base
 * adapter and is kept here, so position lookups and upload-status changes act on the data the rows
 * show. Each bind sets the network state and the ordering-platform flag. A change to the network
 * state or to an upload status redraws every row.
 */
package apps.maxerience.clicktowin.ui.outlets.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.databinding.ItemExpRvOutletChildOutletlevelBinding
import apps.maxerience.clicktowin.databinding.ItemExpRvOutletGroupOutletlevelBinding
import apps.maxerience.clicktowin.network.model.outlet.CoolerData
import apps.maxerience.clicktowin.network.model.outlet.OutletData
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.getBooleanPref
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.ExpandableRecyclerViewAdapter
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models.ExpandableGroup

class OutletLevelOutletExpandRVAdapter(
    private val context: Context?,
    private val outletList: List<OutletData>?,
    private val orderingPlatform: Boolean
) : ExpandableRecyclerViewAdapter<OutletLevelOutletGroupHolder, OutletLevelOutletChildHolder>(
    outletList
) {
    /**
     * The inflater is created on first use, so the context is first touched when the first row is
     * inflated.
     */
    val inflater by lazy { LayoutInflater.from(context) }

    val anim by lazy { AnimationUtils.loadAnimation(context, R.anim.anim_blink) }

    fun getDataList(): List<OutletData>? = outletList

    /**
     * Starts as true, is kept current by setNetworkAvailable, and is copied into each child
     * binding.
     */
    private var isNetworkAvailable = true

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): OutletLevelOutletGroupHolder {
        val binding = ItemExpRvOutletGroupOutletlevelBinding.inflate(inflater, parent, false)
        return OutletLevelOutletGroupHolder(binding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): OutletLevelOutletChildHolder {
        val binding = ItemExpRvOutletChildOutletlevelBinding.inflate(inflater, parent, false)
        return OutletLevelOutletChildHolder(binding)
    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException. The result is null only when the
     * list or that outlet's items are null.
     */
    fun getChildData(groupPos: Int, childPos: Int) =
        outletList?.get(groupPos)?.items?.get(childPos)

    /**
     * Returns 0 when the list or that outlet's items are null.
     */
    fun getChildDataCount(groupPos: Int) =
        outletList?.get(groupPos)?.items?.size ?: 0

    fun getGroupData(groupPos: Int) =
        outletList?.get(groupPos)

    /**
     * Returns -1 when the outlet is not found or the list is null. indexOf compares with equals.
     */
    fun getGroupDataIndex(outletData: OutletData) =
        outletList?.indexOf(outletData) ?: -1

    fun getChildDataIndex(outletPos: Int, coolerData: CoolerData) =
        outletList?.get(outletPos)?.items?.indexOf(coolerData) ?: -1

    /**
     * The new status is written into the CoolerData object itself, and then all rows redraw.
     */
    fun updateCoolerUploadStatus(groupPos: Int, childPos: Int, uploadStatus: String) {
        // Negative positions are ignored. For example, getChildDataIndex returns -1 for a cooler
        // that is not in the outlet, so the call does nothing.
        if (groupPos > -1 && childPos > -1) {
            outletList?.get(groupPos)?.items?.get(childPos)?.apply { this.uploadStatus = uploadStatus }
            notifyDataSetChanged()
        }
    }

    /**
     * Rows redraw only on a real change, such as true to false. Passing false again while already
     * false costs nothing.
     */
    fun setNetworkAvailable(isNetworkAvailable: Boolean) {
        if (this.isNetworkAvailable != isNetworkAvailable) {
            this.isNetworkAvailable = isNetworkAvailable
            notifyDataSetChanged()
        }
    }

    override fun onBindChildViewHolder(
        holderAssetLevelOutlet: OutletLevelOutletChildHolder, flatPosition: Int, group: ExpandableGroup<*>,
        childIndex: Int
    ) {
        holderAssetLevelOutlet.binding.language = Language
        holderAssetLevelOutlet.binding.coolerData = (group as OutletData).items?.get(childIndex)
        // Child rows read the adapter-wide flag at bind time, so a change reaches them through the
        // full redraw in setNetworkAvailable.
        holderAssetLevelOutlet.binding.isNetworkAvailable = isNetworkAvailable
    }

    override fun onBindGroupViewHolder(
        viewHolder: OutletLevelOutletGroupHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>
    ) {
        // Preferences are read on every group bind, so a changed currency setting shows on the
        // next redraw. If App.instance or its preference is null, the binding receives null.
        viewHolder.binding.isPointToCurrency = App.instance?.preference?.getBooleanPref("isPointToCurrency", false)
        viewHolder.binding.currencySymbol = App.instance?.preference?.getString("currencySymbol", "")
        viewHolder.binding.language = Language
        viewHolder.binding.outletData = group as OutletData
        viewHolder.binding.hasOrderPlatform = orderingPlatform
    }
}
