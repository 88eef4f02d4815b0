/*
 * Callback like GroupExpandCollapseListener, but it receives an ExpandableSessionGroup when one
 * expands or collapses.
 */
package apps.maxerience.clicktowin.utils.view.expandableRecyclerView.listeners;

import apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models.ExpandableSessionGroup;

public interface GroupExpandSessionCollapseListener {

    void onGroupExpanded(ExpandableSessionGroup group);

    void onGroupCollapsed(ExpandableSessionGroup group);
}
