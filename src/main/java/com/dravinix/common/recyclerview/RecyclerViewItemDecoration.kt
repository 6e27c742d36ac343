/*
 * Adds fixed pixel spacing around or between RecyclerView items. getItemOffsets picks a routine by
 * layout manager type and passes it the item's adapter position and the total item count, and that
 * routine writes the offsets into outRect. With onlyBetween false, every item gets top and left
 * spacing, and only the last column, row or item also gets right or bottom spacing, so outer edges
 * and gaps all equal spacingPx. With onlyBetween true, only right or bottom gaps are set, skipped
 * for the last column, row or item.
 */
package com.dravinix.common.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil

class RecyclerViewItemDecoration(
    internal val spacingPx: Int,
    internal val onlyBetween: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager

        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be matched first; any
        // other layout manager gets no offsets set here.
        when (layoutManager) {
            is GridLayoutManager -> {
                configSpacingForGridLayoutManager(
                    outRect,
                    layoutManager,
                    parent.getChildViewHolder(view).adapterPosition,
                    state.itemCount
                )
            }
            is LinearLayoutManager -> {
                configSpacingForLinearLayoutManager(
                    outRect,
                    layoutManager,
                    parent.getChildViewHolder(view).adapterPosition,
                    state.itemCount
                )
            }
        }
    }

    private fun configSpacingForGridLayoutManager(
        outRect: Rect,
        layoutManager: GridLayoutManager,
        position: Int,
        itemCount: Int
    ) {
        val spanCount = layoutManager.spanCount
        // Example: 7 items in 3 spans give ceil(7/3) = 3 rows, so position 6 (row 2) gets bottom
        // spacing and position 5 (column 2) gets right spacing.
        val rowCount = ceil(itemCount / spanCount.toDouble()).toInt()
        if (!onlyBetween) {
            outRect.top = spacingPx
            outRect.left = spacingPx
            outRect.right = if (position % spanCount == spanCount - 1) spacingPx else 0
            outRect.bottom = if (position / spanCount == rowCount - 1) spacingPx else 0
        } else {
            outRect.right = if (position % spanCount == spanCount - 1) 0 else spacingPx
            outRect.bottom = if (position / spanCount == rowCount - 1) 0 else spacingPx
        }
    }

    private fun configSpacingForLinearLayoutManager(
        outRect: Rect,
        layoutManager: LinearLayoutManager,
        position: Int,
        itemCount: Int
    ) {
        if (!onlyBetween) {
            outRect.top = spacingPx
            outRect.left = spacingPx
            // If the manager scrolls in neither direction, only top and left are set.
            if (layoutManager.canScrollHorizontally()) {
                outRect.right = if (position == itemCount - 1) spacingPx else 0
                outRect.bottom = spacingPx
            } else if (layoutManager.canScrollVertically()) {
                outRect.right = spacingPx
                outRect.bottom = if (position == itemCount - 1) spacingPx else 0
            }
        } else {
            if (layoutManager.canScrollHorizontally()) {
                outRect.right = if (position == itemCount - 1) 0 else spacingPx
            } else if (layoutManager.canScrollVertically()) {
                outRect.bottom = if (position == itemCount - 1) 0 else spacingPx
            }
        }
    }
}
