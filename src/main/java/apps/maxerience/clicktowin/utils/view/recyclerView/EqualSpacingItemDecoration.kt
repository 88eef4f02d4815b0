/*
 * Sets each item's offsets from its adapter position and the item count, so that every gap between
 * neighbours equals spacing once. Each item gets spacing on its leading side, and the list's first
 * and last rows or columns get the edge value on their outer sides. The layout is horizontal,
 * vertical or grid, and it is fixed on the first call when displayMode is -1.
 */
package apps.maxerience.clicktowin.utils.view.recyclerView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the same spacing around and between items. displayMode is HORIZONTAL (0), VERTICAL (1) or
 * GRID (2); -1 picks it from the layout manager. With includeEdge false only the gaps between
 * items get the spacing, not the list's outer edges.
 */
class EqualSpacingItemDecoration @JvmOverloads constructor(
    private val spacing: Int,
    private var displayMode: Int = -1,
    private val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildViewHolder(view).adapterPosition
        val itemCount = state.itemCount
        val layoutManager = parent.layoutManager ?: return
        // The resolved mode is stored, so a layout manager swapped in later keeps the first mode.
        if (displayMode == -1) {
            displayMode = resolveDisplayMode(layoutManager)
        }
        // With includeEdge false, all outer sides get 0 while inner gaps still get spacing.
        val edge = if (includeEdge) spacing else 0
        when (displayMode) {
            HORIZONTAL -> {
                // For example, with spacing 16, includeEdge false and three items: item 0 has left
                // 0, items 1 and 2 have left 16, and only item 2 has right 0. The gaps are 16 each
                // and there is no outer margin.
                outRect.left = if (position == 0) edge else spacing
                outRect.right = if (position == itemCount - 1) edge else 0
                outRect.top = edge
                outRect.bottom = edge
            }
            VERTICAL -> {
                outRect.left = edge
                outRect.right = edge
                outRect.top = if (position == 0) edge else spacing
                outRect.bottom = if (position == itemCount - 1) edge else 0
            }
            // In GRID mode with a layout manager that is not a GridLayoutManager, outRect is left
            // as it was passed in.
            GRID -> if (layoutManager is GridLayoutManager) {
                val cols = layoutManager.spanCount
                // This rounds up to whole rows. For example, 7 items in 3 columns give 3 rows, so
                // position 6 is in column 0 (left edge) and in row 2, the last row (bottom edge).
                val rows = (itemCount + cols - 1) / cols
                outRect.left = if (position % cols == 0) edge else spacing
                outRect.right = if (position % cols == cols - 1) edge else 0
                outRect.top = if (position / cols == 0) edge else spacing
                outRect.bottom = if (position / cols == rows - 1) edge else 0
            }
        }
    }

    /**
     * GridLayoutManager is tested first because it is also a LinearLayoutManager and would
     * otherwise fall into the scroll-direction checks.
     */
    private fun resolveDisplayMode(layoutManager: RecyclerView.LayoutManager): Int = when {
        layoutManager is GridLayoutManager -> GRID
        layoutManager.canScrollHorizontally() -> HORIZONTAL
        else -> VERTICAL
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        const val GRID = 2
    }
}
