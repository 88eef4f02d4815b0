package apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models;

import java.util.List;

/**
 * The groups of an expandable list with their expanded state, mapping flat adapter positions to
 * group and child positions. A collapsed group takes one row; an expanded one takes one row plus
 * one per child. The group types (ExpandableGroup, ExpandableSessionGroup) share no supertype, so
 * each list says how many children its groups have.
 */
public abstract class GroupedExpandableList<G> {

  public List<? extends G> groups;

  public boolean[] expandedGroupIndexes;

  protected GroupedExpandableList(List<? extends G> groups) {
    this.groups = groups;
    // Every group starts collapsed.
    expandedGroupIndexes = new boolean[groups.size()];
  }

  private int numberOfVisibleItemsInGroup(int group) {
    return expandedGroupIndexes[group] ? getChildCount(group) + 1 : 1;
  }

  /**
   * The number of children of the group at groupIndex.
   */
  public abstract int getChildCount(int groupIndex);

  /**
   * The number of rows shown: every group row plus the children of the expanded groups.
   */
  public int getVisibleItemCount() {
    int count = 0;
    for (int i = 0; i < groups.size(); i++) {
      count += numberOfVisibleItemsInGroup(i);
    }
    return count;
  }

  /**
   * For example, with group 0 expanded with two children, flat positions 0, 1, 2, 3 are group 0,
   * its children 0 and 1, then group 1.
   */
  public ExpandableListPosition getUnflattenedPosition(int flPos) {
    int adapted = flPos;
    for (int i = 0; i < groups.size(); i++) {
      int groupItemCount = numberOfVisibleItemsInGroup(i);
      if (adapted == 0) {
        return new ExpandableListPosition(ExpandableListPosition.GROUP, i, -1, flPos);
      } else if (adapted < groupItemCount) {
        return new ExpandableListPosition(ExpandableListPosition.CHILD, i, adapted - 1, flPos);
      }
      adapted -= groupItemCount;
    }
    throw new RuntimeException("Unknown state");
  }

  /**
   * The flat position of a group's row.
   */
  public int getFlattenedGroupIndex(int groupIndex) {
    int runningTotal = 0;
    for (int i = 0; i < groupIndex; i++) {
      runningTotal += numberOfVisibleItemsInGroup(i);
    }
    return runningTotal;
  }

  public G getGroup(ExpandableListPosition listPosition) {
    return groups.get(listPosition.groupPos);
  }
}
