// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry serves:
// one data series (values in category order, and the colour of its columns as "#RRGGBB").
package com.github.aachartmodel.aainfographics.aachartcreator

class AASeriesElement {
    internal var name: String? = null
    internal var data: Array<Any> = emptyArray()
    internal var color: String? = null

    fun name(prop: String) = apply { name = prop }
    fun data(prop: Array<Any>) = apply { data = prop }
    fun color(prop: String) = apply { color = prop }
}
