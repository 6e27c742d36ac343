/*
 * Holds one ring's progress, stroke color, tag and enabled flag, and sorts rings by progress
 * alone.
 */
package com.dravinix.common.ring.models

data class RingChartData(
    var progress: Float,
    var strokeColor: Int,
    var tag: String,
    var isEnabled: Boolean = false
) : Comparable<RingChartData> {
    override fun compareTo(item: RingChartData) = progress.compareTo(item.progress)
}
