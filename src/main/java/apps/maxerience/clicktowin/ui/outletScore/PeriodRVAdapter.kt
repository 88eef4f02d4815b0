/*
 * Shows a flat list of LastPeriod items, binding each to the period variable of its data-binding
 * layout; the list belongs to the adapter and changes only through setData.
 */
package apps.maxerience.clicktowin.ui.outletScore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.databinding.ItemRvPeriodDataBinding
import apps.maxerience.clicktowin.network.model.outlet.LastPeriod

/***
 *  Adapter class to handle period recycler view
 * ***/
class PeriodRVAdapter : RecyclerView.Adapter<PeriodRVAdapter.PeriodHolder>() {

    private val periodDataList = ArrayList<LastPeriod>()

    /**
     * Clears then copies the given items and redraws every row, so each call replaces the list
     * rather than appending; an empty list leaves no rows.
     */
    fun setData(periodDataList: ArrayList<LastPeriod>) {
        this.periodDataList.clear()
        this.periodDataList.addAll(periodDataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodHolder {
        val binding = ItemRvPeriodDataBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return PeriodHolder(binding)
    }

    override fun onBindViewHolder(holder: PeriodHolder, position: Int) {
        holder.binding.period = getItem(position)
    }

    override fun getItemCount(): Int {
        return periodDataList.size
    }

    private fun getItem(position: Int): LastPeriod {
        return periodDataList[position]
    }

    inner class PeriodHolder(val binding: ItemRvPeriodDataBinding) :
        RecyclerView.ViewHolder(binding.root)
}
