package apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models;

/**
 * A flat adapter position split into its group and, for a child row, the child index within that
 * group. A group row has childPos -1.
 */
public class ExpandableListPosition {

  public static final int CHILD = 1;

  public static final int GROUP = 2;

  public final int type;

  public final int groupPos;

  public final int childPos;

  public final int flatListPos;

  public ExpandableListPosition(int type, int groupPos, int childPos, int flatListPos) {
    this.type = type;
    this.groupPos = groupPos;
    this.childPos = childPos;
    this.flatListPos = flatListPos;
  }
}
