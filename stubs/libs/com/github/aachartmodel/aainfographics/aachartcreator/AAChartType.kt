// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry serves:
// the kinds of chart AAChartView draws.
package com.github.aachartmodel.aainfographics.aachartcreator

enum class AAChartType {
    Column,
}
