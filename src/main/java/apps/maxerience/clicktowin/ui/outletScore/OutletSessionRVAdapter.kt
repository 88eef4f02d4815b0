/*
 * Lists the SessionResultData rows of one outlet session group, binding each row's data along with
 * the point-to-currency preference and currency symbol, both read again on every bind. setData
 * replaces the whole list and redraws every row, and the score text takes the row's color code
 * when one is set.
 */
package apps.maxerience.clicktowin.ui.outletScore

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.databinding.ItemRvOutletSessionDataBinding
import apps.maxerience.clicktowin.network.model.outlet.SessionResultData
import apps.maxerience.clicktowin.utils.getBooleanPref

/***
 *  Adapter class to handle outlet session recycler view
 * ***/
class OutletSessionRVAdapter :
    RecyclerView.Adapter<OutletSessionRVAdapter.SubPeriodHolder>() {

    private val outletSessionDataList = ArrayList<SessionResultData>()

    /**
     * Elements are copied into the adapter's own list, so later changes to the caller's list show
     * only after another setData.
     */
    fun setData(subPeriodDataList: ArrayList<SessionResultData>) {
        outletSessionDataList.clear()
        outletSessionDataList.addAll(subPeriodDataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubPeriodHolder {
        val binding = ItemRvOutletSessionDataBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SubPeriodHolder(binding)
    }

    /**
     * If App.instance or its preference is null, both preference bindings receive null instead of
     * their defaults of false and an empty string.
     */
    override fun onBindViewHolder(holder: SubPeriodHolder, position: Int) {
        holder.binding.outletSessionData = getItem(position)
        // set whether points are shown as currency
        holder.binding.isPointToCurrency =
            App.instance?.preference?.getBooleanPref("isPointToCurrency",false)
        // set currency sign
        holder.binding.currencySymbol =
            App.instance?.preference?.getString("currencySymbol","")

        // apply the session's color code to the score when one is given
        if (!getItem(position).colorCode.isNullOrBlank()) {
            holder.binding.tvScore.setTextColor(Color.parseColor(getItem(position).colorCode))
        }
    }

    override fun getItemCount(): Int {
        return outletSessionDataList.size
    }

    private fun getItem(position: Int): SessionResultData {
        return outletSessionDataList[position]
    }

    inner class SubPeriodHolder(val binding: ItemRvOutletSessionDataBinding) :
        RecyclerView.ViewHolder(binding.root)
}
