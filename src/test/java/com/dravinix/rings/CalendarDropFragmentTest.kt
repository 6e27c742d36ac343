package com.dravinix.rings

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.lifecycle.ViewModelProvider
import com.dravinix.circles.awaitMain
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.domain.models.rings.RingsModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.RingsUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.gmc.await
import com.dravinix.rings.databinding.RingCalendarDayLayoutBinding
import com.dravinix.rings.presentation.calendardrop.CalendarDropFragment
import com.dravinix.rings.presentation.calendardrop.CalendarDropViewModel
import com.dravinix.rings.presentation.calendardrop.RingsCalendarViewState
import com.dravinix.rings.presentation.listener.CalendarDropDateChangedListener
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The past-day picker: each day of the month shows its mind and steps rings as a share of that
 * day's goals, and a tap picks a day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarDropFragmentTest {
    private val backend = FakeRings()
    private val month = YearMonth.now().minusMonths(1)
    private val picked = mutableListOf<LocalDate>()
    private val host = Robolectric.buildActivity(HiltHost::class.java).setup().get()
    private lateinit var picker: CalendarDropFragment

    private fun open(stepsConnected: Boolean, vararg days: DailyRingModel) {
        backend.rings = RingsModel(isStepsConnected = stepsConnected, ringsData = days.toList())
        host.viewModels = mapOf(CalendarDropViewModel::class.java to {
            CalendarDropViewModel(RingsUseCase(backend), AppUseCase(only()), UserManager.getInstance(host), UseCaseDispatchers())
        })
        picker = CalendarDropFragment(object : CalendarDropDateChangedListener {
            override fun onDateClicked(date: LocalDate) { picked += date }
            override fun onFinishTutorial() = Unit
        }, month.atDay(1))
        picker.show(host.supportFragmentManager, null)
        awaitMain { backend.calls.isNotEmpty() }
        await(ViewModelProvider(picker)[CalendarDropViewModel::class.java].state) { it is RingsCalendarViewState.ResultData }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("rings ${month.atDay(1)} ${month.atEndOfMonth()}", backend.calls.first())
    }

    private fun day(number: Int): RingCalendarDayLayoutBinding = picker.requireView().allViews
        .filterIsInstance<TextView>().first { it.id == R.id.calendarDayTextView && it.isShown && it.text == "$number" }
        .let { RingCalendarDayLayoutBinding.bind(it.parent.parent.parent as View) }

    private fun rings(number: Int) = day(number).dayRingChart.chartData.map { it.progress }

    @Test
    fun eachDaysRingsAreItsMindAndStepsAgainstItsGoals() {
        open(stepsConnected = false,
            DailyRingModel(month.atDay(10).toString(), mind = 15, mindGoal = 30, steps = 9_000, stepsGoal = 6_000),
            DailyRingModel(month.atDay(11).toString(), mind = 0, mindGoal = 30, steps = 0, stepsGoal = 6_000))
        assertEquals(listOf(0.5f, 1.5f), rings(10))
        // An empty day keeps a sliver of the mind ring; the steps ring only while steps are connected.
        assertEquals(listOf(0.01f, 0f), rings(11))
        assertEquals(listOf(0f, 0f), rings(12))
    }

    @Test
    fun anEmptyDayShowsAStepsSliverWhileStepsAreConnected() {
        open(stepsConnected = true, DailyRingModel(month.atDay(11).toString(), mind = 5, mindGoal = 0, stepsGoal = 6_000))
        assertEquals(listOf(0.01f, 0.01f), rings(11))
    }

    @Test
    fun tappingADayPicksItOnce() {
        open(stepsConnected = false)
        day(20).root.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        day(20).root.performClick()
        day(1).root.performClick()
        assertEquals(listOf(month.atDay(20), month.atDay(1)), picked)
    }
}
