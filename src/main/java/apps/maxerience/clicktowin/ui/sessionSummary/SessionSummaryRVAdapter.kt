/*
 * Binds SessionSummaryData items to data-bound row layouts in a RecyclerView, with item storage
 * and getItem coming from BaseRecyclerViewAdapter. Each holder keeps its binding, and binding a
 * row only sets the layout's sessionSummaryData variable, so layout expressions render the fields.
 */
package apps.maxerience.clicktowin.ui.sessionSummary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.base.BaseRecyclerViewAdapter
import apps.maxerience.clicktowin.databinding.ItemRvSummaryDataBinding
import apps.maxerience.clicktowin.network.sessionSummary.SessionSummaryData

class SessionSummaryRVAdapter : BaseRecyclerViewAdapter<SessionSummaryData, SessionSummaryRVAdapter.SessionSummaryHolder>() {

    inner class SessionSummaryHolder(val binding: ItemRvSummaryDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionSummaryHolder {
        /**
         * The inherited context is reassigned from the parent each time a holder is created.
         */
        context = parent.context
        return SessionSummaryHolder(
            ItemRvSummaryDataBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SessionSummaryHolder, position: Int) {
        holder.binding.sessionSummaryData = getItem(position)
    }
}
