@file:JvmName("RecyclerViewItemDecorationKt")

package com.dravinix.common.recyclerview

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Add a listener that will trigger a given function when an item reaches the end of the list.
 *
 * @param onScrolledToEnd the function object to invoke.
 */
fun RecyclerView.addOnScrolledToEnd(onScrolledToEnd: () -> Unit) {
    // Fires onScrolledToEnd when scrolling settles or starts near the list end.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private var lastScroll = 0L
        private val VISIBLE_THRESHOLD = 5

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // This uses the receiver's layout manager, which must be a LinearLayoutManager or a
            // subclass, or the cast throws.
            val layoutManager = layoutManager as LinearLayoutManager
            val lastItem = layoutManager.itemCount

            // Triggers less than a second after the last one are ignored.
            if (abs(System.currentTimeMillis() - lastScroll) <= 1000) {
                return
            }
            // With 20 items, this fires once position 15 or later is completely visible.
            if (layoutManager.findLastCompletelyVisibleItemPosition() >= lastItem - VISIBLE_THRESHOLD) {
                onScrolledToEnd()
                lastScroll = System.currentTimeMillis()
            }
        }
    })
}

/**
 * Add a listener that will trigger a given function when a view reaches the end of the list.
 *
 * @param onScrolledToEnd the function object to invoke.
 */
fun NestedScrollView.addOnScrolledToEnd(onScrolledToEnd: () -> Unit) {
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
        val diff = abs(view.measuredHeight - view.getChildAt(0).measuredHeight)
        // Fires only when scrollY lands exactly on the height difference.
        if (scrollY == diff) {
            onScrolledToEnd()
        }
    })
}
