// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry serves:
// what AAChartView draws, made from an AAChartModel; its y axis can be replaced.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis

class AAOptions internal constructor(internal val model: AAChartModel) {
    internal var yAxis: AAYAxis = AAYAxis()

    fun yAxis(prop: AAYAxis) = apply { yAxis = prop }
}

fun AAChartModel.aa_toAAOptions(): AAOptions {
    val axis = AAYAxis()
    axis.visible = yAxisVisible
    axis.labelsEnabled = yAxisLabelsEnabled
    return AAOptions(this).yAxis(axis)
}
