/*
 * Binds a two-level expandable list of outlets, where each group row shows an OutletData and its
 * child row shows the current and last period values, the reward total and a nested list of
 * sub-periods. The base adapter takes the outlet list and calls these create and bind hooks. Child
 * binding casts the group to OutletData and builds a new SubPeriodRVAdapter on each bind. The
 * discount and offer flags are fixed at construction for every row, and they also decide where the
 * score labels are anchored.
 */
package apps.maxerience.clicktowin.ui.outletScore

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.databinding.ItemExpRvScoringDataChildBinding
import apps.maxerience.clicktowin.databinding.ItemExpRvScoringGroupBinding
import apps.maxerience.clicktowin.network.model.outlet.OutletData
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.getBooleanPref
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.ExpandableRecyclerViewAdapter
import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models.ExpandableGroup
import apps.maxerience.clicktowin.utils.view.recyclerView.EqualSpacingItemDecoration

class ScoringExpandRVAdapter(private val context: Context?, outletList: List<OutletData>?, private val isDiscountEnabled: Boolean, private val isOfferEnabled: Boolean ) :
    ExpandableRecyclerViewAdapter<ScoringGroupHolder, ScoringChildHolder>(outletList) {


    /**
     * Created on first use, so the context is read only when the first holder is inflated. Both
     * holder kinds share this inflater.
     */
    val  inflater: LayoutInflater by lazy{
        LayoutInflater.from(context)
    }

    override fun onCreateGroupViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ScoringGroupHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemBinding = ItemExpRvScoringGroupBinding.inflate(inflater,parent,false)
        return ScoringGroupHolder(itemBinding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ScoringChildHolder {
        val itemBinding = ItemExpRvScoringDataChildBinding.inflate(inflater,parent,false)
        return ScoringChildHolder(itemBinding)
    }

    override fun onBindChildViewHolder(
        holderScoringChild: ScoringChildHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>,
        childIndex: Int
    ) {

        holderScoringChild.binding.language = Language
        // The cast assumes every group the base adapter passes is an OutletData, the element type
        // given to the constructor.
        val data = group as OutletData
        val periodData = data.periodData
        val scoreColor = data.scoreColor
        val totalRewards = data.totalRewards
        // Score colour and reward total are captured per bind. The nested adapter hands
        // totalRewards to each sub-period row.
        val subPeriodAdapter = SubPeriodRVAdapter(scoreColor, totalRewards)
        // Read from preferences on every bind, so a changed setting shows on the next bind. With
        // no App instance the binding gets null.
        holderScoringChild.binding.isPointToCurrency = App.instance?.preference?.getBooleanPref("isPointToCurrency", false)
        holderScoringChild.binding.currencySymbol = App.instance?.preference?.getString("currencySymbol","")
        holderScoringChild.binding.totalRewards = data.totalRewards
        holderScoringChild.binding.currentPeriod = periodData?.currentPeriod
        holderScoringChild.binding.lastPeriod = periodData?.lastPeriod
        holderScoringChild.binding.rvSubPeriods.layoutManager = LinearLayoutManager(context)
        // Holders are recycled, so the spacing decoration is added only on the first bind. Without
        // this check each rebind would stack another 4dp gap.
        if (holderScoringChild.binding.rvSubPeriods.itemDecorationCount == 0) {
            holderScoringChild.binding.rvSubPeriods.addItemDecoration(
                EqualSpacingItemDecoration(context!!.resources.getDimensionPixelOffset(R.dimen.dim_4)))
        }

        // The else branch clears the adapter so a recycled holder does not keep showing the
        // sub-periods of the outlet it displayed before.
        if (periodData != null)
        {
            subPeriodAdapter.setData(periodData.subPeriods)
            holderScoringChild.binding.rvSubPeriods.adapter = subPeriodAdapter
        }
        else
        {
            holderScoringChild.binding.rvSubPeriods.adapter = null
        }

        holderScoringChild.binding.isDiscountEnable = isDiscountEnabled
        holderScoringChild.binding.isOfferEnable = isOfferEnabled



        // With neither discount nor offer shown, anchor the score labels to the discount guidelines
        if (!isDiscountEnabled && !isOfferEnabled) {
            (holderScoringChild.binding.tvPScoreTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Constraining start and end to the same guideline centres the label on that
                // guideline.
                startToStart = holderScoringChild.binding.glVDiscountText.id
                endToEnd = holderScoringChild.binding.glVDiscountText.id
            }
            // Changing layout param fields in place does not start a layout pass, so one is
            // requested explicitly.
            holderScoringChild.binding.tvPScoreTitle.requestLayout()

            (holderScoringChild.binding.tvLastScore.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = holderScoringChild.binding.glVDiscount.id
                endToEnd = holderScoringChild.binding.glVDiscount.id
            }
            holderScoringChild.binding.tvLastScore.requestLayout()
        }


    }

    override fun onBindGroupViewHolder(
        holderScoring: ScoringGroupHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>,
    ) {
        // The whole OutletData goes to the layout, which picks its fields through binding
        // expressions.
        val data = group as OutletData
        holderScoring.binding.outletData = data
    }

}
