/*
 * Shows outlet sessions as an expandable list: each OutletSessionData group gets a header row
 * bound to the group itself, and each child row holds a nested list, rvDateTime, filled by an
 * OutletSessionRVAdapter with that group's SessionResultData items. The base adapter is given
 * outletList and drives the create and bind methods here, and both holder kinds are inflated
 * through one shared lazy inflater. Because child holders are recycled, the nested adapter is
 * built only on a holder's first bind, and later binds just replace its data.
 */
package apps.maxerience.clicktowin.ui.outletScore

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.databinding.ItemExpRvChildOutletsessionDataBinding
import apps.maxerience.clicktowin.databinding.ItemExpRvSessionGroupBinding
import apps.maxerience.clicktowin.network.model.outlet.OutletSessionData
import apps.maxerience.clicktowin.network.model.outlet.SessionResultData
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.ExpandableSessionRecyclerViewAdapter
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models.ExpandableSessionGroup
import apps.maxerience.clicktowin.utils.view.recyclerView.EqualSpacingItemDecoration

/***
 *  Adapter class to handle expandable recycler view
 * ***/
class OutletSessionExpandRVAdapter(
    private val context: Context?,
    private val outletList: List<OutletSessionData>
) : ExpandableSessionRecyclerViewAdapter<SessionGroupHolder, SessionChildHolder>(outletList) {

    // inflater
    val inflater by lazy {
        // Created on first use from the context passed in, so the same inflater serves every group
        // and child row this adapter creates.
        LayoutInflater.from(context)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): SessionGroupHolder {
        val binding = ItemExpRvSessionGroupBinding.inflate(inflater, parent, false)
        return SessionGroupHolder(binding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): SessionChildHolder {
        val binding = ItemExpRvChildOutletsessionDataBinding.inflate(inflater, parent, false)
        return SessionChildHolder(binding)
    }

    override fun onBindChildViewHolder(
        holderScoringChild: SessionChildHolder,
        flatPosition: Int,
        group: ExpandableSessionGroup<*>,
        childIndex: Int
    ) {
        holderScoringChild.binding.language = Language
        // Getting inner RecyclerView - RecyclerView.Adapter
        val periodRVAdapter = holderScoringChild.binding.rvDateTime.adapter
        // A recycled child holder already carries its adapter and spacing decoration; adding the
        // decoration only here keeps rebinding from stacking another dim_4 gap on every bind.
        if (periodRVAdapter == null) {   // adapter is null - create it
            val adapter =
                OutletSessionRVAdapter()
            holderScoringChild.binding.rvDateTime.addItemDecoration(
                EqualSpacingItemDecoration(
                    holderScoringChild.itemView.context.resources.getDimensionPixelOffset(
                        R.dimen.dim_4
                    )
                )
            )
            // The group is cast to OutletSessionData, so every group handed to this adapter must
            // be one; null items become an empty list and the nested list shows no rows.
            val items = (group as OutletSessionData).items
            adapter.setData(items as ArrayList<SessionResultData>? ?: ArrayList())
            holderScoringChild.binding.rvDateTime.adapter = adapter
        } else {
            //  update inner recyclerview adapter data
            val adapter =
                holderScoringChild.binding.rvDateTime.adapter as OutletSessionRVAdapter
            // Loads this group's items into the existing inner adapter and redraws its rows.
            val items = (group as OutletSessionData).items
            adapter.setData(items as ArrayList<SessionResultData>? ?: ArrayList())
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindGroupViewHolder(
        holderScoring: SessionGroupHolder,
        flatPosition: Int,
        group: ExpandableSessionGroup<*>
    ) {
        // get outlet data from provided models
        val data = group as OutletSessionData
        holderScoring.binding.outletData = data
    }
}
