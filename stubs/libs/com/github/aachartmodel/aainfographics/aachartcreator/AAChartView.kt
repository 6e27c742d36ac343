// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry serves
// (the original renders in a WebView). Draws the column series of the given AAOptions on a Canvas:
// the background, the y scale's grid lines and labels, the category labels and the columns, with
// their values above them when data labels are on.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.ceil

/**
 * Draws only columns, whatever chartType says. It ignores legendEnabled, tooltipEnabled, series
 * names and the y-axis title, where the library's Highcharts-based view shows a legend, touch
 * tooltips and the axis title. Colours go through Color.parseColor, so "rgba(…)" strings that
 * Highcharts accepts throw here. Only aa_drawChartWithChartOptions is offered; the library's other
 * draw and refresh methods, such as aa_drawChartWithChartModel, are absent.
 */
class AAChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var options: AAOptions? = null
    private val density = resources.displayMetrics.density
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 11 * density
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun aa_drawChartWithChartOptions(chartOptions: AAOptions) {
        options = chartOptions
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val options = options ?: return
        val model = options.model
        val axis = options.yAxis
        model.backgroundColor?.let { canvas.drawColor(Color.parseColor(it)) }

        val values = model.series.map { series -> series.data.map { (it as? Number)?.toFloat() ?: 0f } }
        val dataMax = values.flatten().maxOrNull() ?: 0f
        val tick = axis.tickInterval?.toFloat() ?: niceTick(dataMax)
        val top = axis.max ?: (ceil(dataMax / tick) * tick).coerceAtLeast(tick)

        val lineHeight = textPaint.fontSpacing
        val left = if (axis.visible && axis.labelsEnabled) textPaint.measureText(label(top)) + 8 * density else 0f
        val plotTop = lineHeight
        val plotBottom = height - if (model.xAxisLabelsEnabled) lineHeight + 4 * density else 0f
        val plotWidth = width - left
        fun y(value: Float) = plotBottom - (value / top).coerceIn(0f, 1f) * (plotBottom - plotTop)

        if (axis.visible) {
            linePaint.strokeWidth = axis.gridLineWidth * density
            var value = 0f
            while (value <= top) {
                if (axis.gridLineWidth > 0f) canvas.drawLine(left, y(value), width.toFloat(), y(value), linePaint)
                if (axis.labelsEnabled) canvas.drawText(label(value), 0f, y(value) + lineHeight / 3, textPaint)
                value += tick
            }
        }

        val slots = maxOf(model.categories.size, values.maxOfOrNull { it.size } ?: 0)
        if (slots == 0) return
        val slotWidth = plotWidth / slots
        val barWidth = slotWidth * 0.6f / maxOf(values.size, 1)
        if (model.xAxisVisible) {
            linePaint.strokeWidth = density
            canvas.drawLine(left, plotBottom, width.toFloat(), plotBottom, linePaint)
        }
        for (slot in 0 until slots) {
            val slotLeft = left + slot * slotWidth
            if (model.xAxisVisible && model.xAxisLabelsEnabled && slot % model.xAxisTickInterval == 0) {
                val text = model.categories.getOrNull(slot) ?: continue
                canvas.drawText(text, slotLeft + (slotWidth - textPaint.measureText(text)) / 2, height - 2 * density, textPaint)
            }
        }
        values.forEachIndexed { index, series ->
            barPaint.color = model.series[index].color?.let { Color.parseColor(it) } ?: Color.GRAY
            series.forEachIndexed { slot, value ->
                val barLeft = left + slot * slotWidth + slotWidth * 0.2f + index * barWidth
                canvas.drawRect(barLeft, y(value), barLeft + barWidth, plotBottom, barPaint)
                if (model.dataLabelsEnabled) {
                    val text = label(value)
                    canvas.drawText(text, barLeft + (barWidth - textPaint.measureText(text)) / 2, y(value) - 2 * density, textPaint)
                }
            }
        }
    }

    /** A tick of 1, 2 or 5 times a power of ten that splits the data range into about five steps. */
    private fun niceTick(max: Float): Float {
        if (max <= 0f) return 1f
        val raw = max / 5
        var step = 1f
        while (step * 10 <= raw) step *= 10
        while (step > raw * 2) step /= 10
        return listOf(1f, 2f, 5f, 10f).map { it * step }.first { it >= raw }
    }

    private fun label(value: Float) = if (value % 1f == 0f) value.toInt().toString() else value.toString()
}
