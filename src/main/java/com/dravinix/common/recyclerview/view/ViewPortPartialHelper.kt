package com.dravinix.common.recyclerview.view

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

object ViewPortPartialHelper {
    /**
     * Can be used for VERTICAL or HORIZONTAL scroll orientations. Looks for the first child in the
     * [RecyclerView] whose visible part reaches the given [threshold].
     *
     * @param layoutManager [RecyclerView.LayoutManager] instance from the [RecyclerView]
     * @param threshold ratio of the visible area to be considered a "visible child".
     * When 50% of the view is visible (`threshold = 0.5F`, to be visible), for example.
     * @param fromEndToStart setup if this search starts from end [RecyclerView] viewport to
     * the begin. `true` to find in the order: end to start, or `false` to start from start and
     * scroll to the end
     * @return the adapter position of the first matching child, or [RecyclerView.NO_POSITION].
     */
    fun findPartialVisibleChild(
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager,
        threshold: Float,
        fromEndToStart: Boolean
    ): Int {
        val helper = if (layoutManager.canScrollVertically()) {
            OrientationHelper.createVerticalHelper(layoutManager)
        } else {
            OrientationHelper.createHorizontalHelper(layoutManager)
        }

        val start = helper.startAfterPadding
        val end = helper.endAfterPadding
        val childCount = layoutManager.childCount
        // The scan order decides which child wins when several reach the threshold.
        val range = if (fromEndToStart) {
            (0 until childCount).reversed()
        } else {
            0 until childCount
        }
        for (i in range) {
            val child = layoutManager.getChildAt(i)
            val childStart = helper.getDecoratedStart(child)
            val childEnd = helper.getDecoratedEnd(child)
            val viewSize = helper.getDecoratedMeasurement(child)
            val match = checkThreshold(
                threshold,
                childStart,
                childEnd,
                viewStart = start,
                viewEnd = end,
                viewSize = viewSize
            )
            // Returns the first match in scan order.
            if (match && child != null) return recyclerView.getChildAdapterPosition(child)
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Helper for [findPartialVisibleChild]. Checks whether the part of the child inside the
     * viewport is at least [threshold] of its size. `threshold` should be from [0, 1]
     */
    private fun checkThreshold(
        threshold: Float,
        childStart: Int,
        childEnd: Int,
        viewStart: Int,
        viewEnd: Int,
        viewSize: Int
    ): Boolean {
        // Clamping keeps only the part inside the viewport. With a viewport of 0..1000 and a child
        // of 900..1200 (size 300), 100 px is visible, a ratio of 0.33, so it fails at 0.5.
        val start = childStart.coerceIn(viewStart, viewEnd)
        val end = childEnd.coerceIn(viewStart, viewEnd)
        val visibleArea = (end - start).toFloat()
        // A zero-size child gives 0/0, which is NaN, so it never matches.
        return visibleArea / viewSize >= threshold
    }
}
