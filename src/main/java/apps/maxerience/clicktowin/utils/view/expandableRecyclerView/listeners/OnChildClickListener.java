/*
 * Callback for a child view click, given group and child positions.
 */
package apps.maxerience.clicktowin.utils.view.expandableRecyclerView.listeners;

import android.view.View;

public interface OnChildClickListener {

  void onChildClick(View view, int groupPosition, int childPosition);
}
