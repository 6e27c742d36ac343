package com.dravinix.common.ring

import android.app.Application
import android.graphics.Color
import com.dravinix.common.ring.models.RingChartData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RingChartTest {

    @Test
    fun progressAboveTheGoalFillsOneTurnAndBelowZeroNone() {
        assertEquals(360f, RingChart.sweepAngle(1.5f), 0f)
        assertEquals(180f, RingChart.sweepAngle(0.5f), 0f)
        assertEquals(0f, RingChart.sweepAngle(-0.2f), 0f)
    }

    @Test
    fun setDataReplacesTheRingsAndUpdateDataKeepsThem() {
        val chart = RingChart(RuntimeEnvironment.getApplication())
        val mind = RingChartData(0.2f, Color.BLUE, "mental", true)
        chart.setData(arrayListOf(mind, RingChartData(0.1f, Color.GREEN, RingChart.TAG_STEPS)), false)
        chart.setData(arrayListOf(mind, RingChartData(0.4f, Color.GREEN, RingChart.TAG_STEPS)), false)
        assertEquals(2, chart.ringViews.size)
        assertEquals(2, chart.childCount)

        chart.updateData(arrayListOf(mind, RingChartData(0.9f, Color.GREEN, RingChart.TAG_STEPS)))
        assertEquals(2, chart.ringViews.size)
        assertEquals(0.9f, chart.chartData[1].progress, 0f)
    }
}
