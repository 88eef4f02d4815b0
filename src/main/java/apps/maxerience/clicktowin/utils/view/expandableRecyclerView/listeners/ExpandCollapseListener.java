/*
 * Callback taking a start position and item count when a group expands or collapses.
 */
package apps.maxerience.clicktowin.utils.view.expandableRecyclerView.listeners;

public interface ExpandCollapseListener {

    void onGroupExpanded(int positionStart, int itemCount);

    void onGroupCollapsed(int positionStart, int itemCount);
}
