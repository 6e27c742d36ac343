package com.dravinix.common.recyclerview.view

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

object ViewPortGridViewHelper {
    /**
     * Returns the adapter position of the first visible view.
     *
     * @return The adapter position of the first visible item or [RecyclerView.NO_POSITION] if
     * there aren't any visible items.
     */
    fun findFirstVisibleItemPosition(recyclerView: RecyclerView): Int {
        // Scans forward and accepts a partially visible child, so the first child overlapping the
        // viewport wins.
        val child = recyclerView.layoutManager?.let { findOneVisibleChild(it, 0, it.childCount, false, true) }
        return child?.let { recyclerView.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
    }

    /**
     * Returns the adapter position of the last completely visible view.
     *
     * @return The adapter position of the last completely visible view or [RecyclerView.NO_POSITION] if
     * there aren't any completely visible items.
     */
    fun findLastCompletelyVisibleItemPosition(recyclerView: RecyclerView): Int {
        // Scans backward and returns only a completely visible child. Without a fallback it yields
        // NO_POSITION when none is complete.
        val child = recyclerView.layoutManager?.let { findOneVisibleChild(it, it.childCount - 1, -1, true, false) }
        return child?.let { recyclerView.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
    }

    // Walks the children from fromIndex towards toIndex and returns the first one inside the
    // viewport; when a completely visible child is required, a partially visible one may be
    // kept as a fallback.
    private fun findOneVisibleChild(
        layoutManager: RecyclerView.LayoutManager,
        fromIndex: Int,
        toIndex: Int,
        completelyVisible: Boolean,
        acceptPartiallyVisible: Boolean
    ): View? {
        val helper: OrientationHelper = if (layoutManager.canScrollVertically()) {
            OrientationHelper.createVerticalHelper(layoutManager)
        } else {
            OrientationHelper.createHorizontalHelper(layoutManager)
        }

        val start = helper.startAfterPadding
        val end = helper.endAfterPadding
        // Step direction follows the index bounds. toIndex is exclusive, so the backward scan uses
        // -1.
        val next = if (toIndex > fromIndex) 1 else -1
        var partiallyVisible: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = layoutManager.getChildAt(index)
            val childStart = helper.getDecoratedStart(child)
            val childEnd = helper.getDecoratedEnd(child)

            //Child is visible
            if (childStart < end && childEnd > start) {
                if (completelyVisible) {
                    //Child is not fully visible
                    if (childStart < start || childEnd > end) {
                        // Only the first partially visible child met along the scan is kept.
                        if (acceptPartiallyVisible && partiallyVisible == null) {
                            partiallyVisible = child
                        }
                    } else {
                        return child
                    }
                } else {
                    return child
                }
            }
            index += next
        }
        // Null when no child was completely visible and no fallback was kept.
        return partiallyVisible
    }
}
