/*
 * Callback notified with the ExpandableGroup that was just expanded or collapsed.
 */
package apps.maxerience.clicktowin.utils.view.expandableRecyclerView.listeners;

import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models.ExpandableGroup;

public interface GroupExpandCollapseListener {

    void onGroupExpanded(ExpandableGroup group);

    void onGroupCollapsed(ExpandableGroup group);
}
