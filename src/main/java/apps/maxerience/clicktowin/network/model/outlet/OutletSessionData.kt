/*
 * Groups SessionResultData entries under one outlet for an expandable session list.
 */
package apps.maxerience.clicktowin.network.model.outlet

import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models.ExpandableSessionGroup

class OutletSessionData : ExpandableSessionGroup<SessionResultData>() {

    /**
     * Two groups match by outlet code when both codes are set. Otherwise they match by outlet id.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {

            return false
        }

        if (other !is OutletSessionData) {

            return false
        }

        val theOther = other

        return if (theOther.outletCode != null && outletCode != null)
            theOther.outletCode == outletCode
        else
            theOther.outletId == outletId
    }

    override fun toString(): String {

        return outletName!!
    }
}
