// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry serves:
// an axis title.
package com.github.aachartmodel.aainfographics.aaoptionsmodel

class AATitle {
    internal var text: String? = null

    fun text(prop: String) = apply { text = prop }
}
