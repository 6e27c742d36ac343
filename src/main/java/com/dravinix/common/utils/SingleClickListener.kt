package com.dravinix.common.utils

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when [MIN_CLICK_INTERVAL] ms have gone by since the last one it passed,
 * so a double tap does not run the action twice.
 */
class SingleClickListener(private val onSingleClick: (View) -> Unit) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL) return
        lastClickTime = now
        onSingleClick(view)
    }

    private companion object {
        const val MIN_CLICK_INTERVAL = 600L
    }
}
