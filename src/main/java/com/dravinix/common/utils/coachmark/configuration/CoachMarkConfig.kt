package com.dravinix.common.utils.coachmark.configuration

import android.content.Context

/**
 * How a [CoachMarkSequence] shows its items: whether the text of each item is shown as a tooltip
 * beside the highlighted view, or only the highlight is.
 */
class CoachMarkConfig(val context: Context) {

    var isToolTipShown: Boolean = false
        private set

    fun showCoachMarkToolTip(show: Boolean) {
        isToolTipShown = show
    }
}
