/*
 * Callback that reports a clicked view together with its ViewHolder of type k.
 */
package apps.maxerience.clicktowin.utils.view.recyclerView

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface OnItemClickListener<k: RecyclerView.ViewHolder> {
  fun onItemClick(view: View, holder: k)
}
