package com.melretia.ircamera.utils.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same spacing between the items of a list, in HORIZONTAL (0) or VERTICAL (1) mode, or the
 * layout manager's orientation when no mode is given. With includeEdge (the default) the spacing
 * is also kept before the first item, after the last one and on both sides across the list.
 */
public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private static final int FROM_LAYOUT_MANAGER = -1;

    private final int spacing;
    private final int displayMode;
    private final boolean includeEdge;

    public EqualSpacingItemDecoration(int spacing) {
        this(spacing, FROM_LAYOUT_MANAGER);
    }

    public EqualSpacingItemDecoration(int spacing, int displayMode) {
        this(spacing, displayMode, true);
    }

    public EqualSpacingItemDecoration(int spacing, int displayMode, boolean includeEdge) {
        this.spacing = spacing;
        this.displayMode = displayMode;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean last = position == state.getItemCount() - 1;
        int edge = includeEdge ? spacing : 0;
        int mode = displayMode;
        if (mode == FROM_LAYOUT_MANAGER) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            mode = layoutManager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL ? HORIZONTAL : VERTICAL;
        }
        if (mode == HORIZONTAL) {
            outRect.set(position == 0 ? edge : spacing, edge, last ? edge : 0, edge);
        } else {
            outRect.set(edge, position == 0 ? edge : spacing, edge, last ? edge : 0);
        }
    }
}
