package com.dravinix.circles.presentation.post_detail.other

import android.widget.ListView

object ListHelper {
    /**
     * Sets the list height to the sum of its rows plus dividers, so every row shows at once.
     * Without an adapter, the height is left unchanged.
     */
    fun getListViewSize(myListView: ListView) {
        val myListAdapter = myListView.adapter ?: return
        var totalHeight = 0

        val count = myListAdapter.count
        for (size in 0 until count) {
            val listItem = myListAdapter.getView(size, null, myListView)

            // Unspecified measure spec lets the item take its natural size
            listItem.measure(0, 0)
            totalHeight += listItem.measuredHeight
        }

        // Get Divider Height
        val dividers = myListView.dividerHeight * (myListAdapter.count - 1).coerceAtLeast(0)

        // Set list height.
        val params = myListView.layoutParams
        params.height = totalHeight + dividers
        myListView.layoutParams = params
    }

}
