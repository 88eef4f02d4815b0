package apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models;

import java.util.List;

/**
 * An expandable list of ExpandableSessionGroups with their expanded state (see GroupedExpandableList).
 */
public class ExpandableSessionList extends GroupedExpandableList<ExpandableSessionGroup> {

  public ExpandableSessionList(List<? extends ExpandableSessionGroup> groups) {
    super(groups);
  }

  @Override public int getChildCount(int groupIndex) {
    return groups.get(groupIndex).getItemCount();
  }
}
