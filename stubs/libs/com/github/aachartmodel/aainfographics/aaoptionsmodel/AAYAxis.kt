// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry serves:
// the y axis of a chart (scale, grid lines, title).
package com.github.aachartmodel.aainfographics.aaoptionsmodel

class AAYAxis {
    internal var tickInterval: Int? = null
    internal var max: Float? = null
    internal var gridLineWidth: Float = 1f
    internal var title: AATitle? = null
    internal var visible = true
    internal var labelsEnabled = true

    fun tickInterval(prop: Int) = apply { tickInterval = prop }
    fun max(prop: Float) = apply { max = prop }
    fun gridLineWidth(prop: Float) = apply { gridLineWidth = prop }
    fun title(prop: AATitle) = apply { title = prop }
}
