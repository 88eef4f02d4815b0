/*
 * Callback for a group view click, given its position, returning a boolean.
 */
package apps.maxerience.clicktowin.utils.view.expandableRecyclerView.listeners;

import android.view.View;

public interface OnGroupClickListener {

  boolean onGroupClick(View view, int groupPosition);
}
