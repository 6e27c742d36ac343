package com.dravinix.common.ring.models

data class RingChartData(
    var value: Float,
    var color: Int,
    var label: String,
    var isEnabled: Boolean = false
) : Comparable<RingChartData> {
    override fun compareTo(item: RingChartData) = ((value - item.value) * 100).toInt()
}
