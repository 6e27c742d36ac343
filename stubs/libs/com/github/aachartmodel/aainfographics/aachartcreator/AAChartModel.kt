// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry serves:
// the chart's settings, set builder-style and turned into AAOptions for AAChartView.
package com.github.aachartmodel.aainfographics.aachartcreator

/**
 * Holds only these twelve settings. The library's AAChartModel also has titles, a subtitle,
 * stacking, a colour theme and animation settings, none of which can be set here.
 */
class AAChartModel {
    internal var chartType = AAChartType.Column
    internal var backgroundColor: String? = null
    internal var dataLabelsEnabled = false
    internal var xAxisLabelsEnabled = true
    internal var xAxisVisible = true
    internal var xAxisTickInterval = 1
    internal var yAxisLabelsEnabled = true
    internal var yAxisVisible = true
    internal var legendEnabled = true
    internal var tooltipEnabled = true
    internal var categories: Array<String> = emptyArray()
    internal var series: Array<AASeriesElement> = emptyArray()

    fun chartType(prop: AAChartType) = apply { chartType = prop }
    fun backgroundColor(prop: String) = apply { backgroundColor = prop }
    fun dataLabelsEnabled(prop: Boolean) = apply { dataLabelsEnabled = prop }
    fun xAxisLabelsEnabled(prop: Boolean) = apply { xAxisLabelsEnabled = prop }
    fun xAxisVisible(prop: Boolean) = apply { xAxisVisible = prop }
    fun xAxisTickInterval(prop: Int) = apply { xAxisTickInterval = prop }
    fun yAxisLabelsEnabled(prop: Boolean) = apply { yAxisLabelsEnabled = prop }
    fun yAxisVisible(prop: Boolean) = apply { yAxisVisible = prop }
    fun legendEnabled(prop: Boolean) = apply { legendEnabled = prop }
    fun tooltipEnabled(prop: Boolean) = apply { tooltipEnabled = prop }
    fun categories(prop: Array<String>) = apply { categories = prop }
    fun series(prop: Array<AASeriesElement>) = apply { series = prop }
}
