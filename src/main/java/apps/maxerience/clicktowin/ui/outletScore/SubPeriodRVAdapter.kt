/*
 * Lists the sub-periods of one outlet period in a plain RecyclerView. setData copies the items
 * into an internal list and refreshes every row. Each bound row gets its item plus the shared
 * reward total and the currency preferences.
 */
package apps.maxerience.clicktowin.ui.outletScore

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.databinding.ItemRvSubPeriodDataBinding
import apps.maxerience.clicktowin.network.model.outlet.SubPeriodsItem
import apps.maxerience.clicktowin.utils.getBooleanPref

class SubPeriodRVAdapter(private var scoreColor: String?, private val totalRewards: Double)
    : RecyclerView.Adapter<SubPeriodRVAdapter.SubPeriodHolder>(){

    /**
     * A copy owned by the adapter, so later changes to the caller's list do not appear until
     * setData is called again.
     */
    private val subPeriodDataList = ArrayList<SubPeriodsItem>()

    fun setData(subPeriodDataList: ArrayList<SubPeriodsItem>){
        // Clearing first makes this a replace, not an append: calling it twice with the same 3
        // items leaves 3 rows, not 6.
        this.subPeriodDataList.clear()
        this.subPeriodDataList.addAll(subPeriodDataList)
        notifyDataSetChanged()
    }

    inner class SubPeriodHolder(val binding: ItemRvSubPeriodDataBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubPeriodHolder {
        val itemBinding = ItemRvSubPeriodDataBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return SubPeriodHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SubPeriodHolder, position: Int) {
        // Preferences are read per row, so each bind reflects the current setting. With no App
        // instance the values are null.
        holder.binding.isPointToCurrency = App.instance?.preference?.getBooleanPref("isPointToCurrency", false)
        holder.binding.currencySymbol = App.instance?.preference?.getString("currencySymbol","")
        holder.binding.totalRewards = totalRewards
        // Position comes from RecyclerView and stays below getItemCount, which is the list size.
        holder.binding.subPeriodData = getItem(position)
    }

    override fun getItemCount(): Int {
        return subPeriodDataList.size
    }

    private fun getItem(position: Int): SubPeriodsItem {
        return subPeriodDataList[position]
    }

}
