package apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models;

import java.util.List;

/**
 * An expandable list of ExpandableGroups with their expanded state (see GroupedExpandableList).
 */
public class ExpandableList extends GroupedExpandableList<ExpandableGroup> {

  public ExpandableList(List<? extends ExpandableGroup> groups) {
    super(groups);
  }

  @Override public int getChildCount(int groupIndex) {
    return groups.get(groupIndex).getItemCount();
  }
}
