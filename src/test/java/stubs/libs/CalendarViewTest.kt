package stubs.libs

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.model.InDateStyle
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The CalendarView stand-in: page layout, lookups, scroll reports and rebinding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarViewTest {
    private lateinit var calendar: CalendarView
    private val bound = mutableListOf<CalendarDay>()
    private val reported = mutableListOf<CalendarMonth>()

    class DayContainer(view: View) : ViewContainer(view) {
        val text = view as TextView
    }

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        calendar = CalendarView(activity)
        calendar.setDayViewResource(android.R.layout.simple_list_item_1)
        calendar.dayBinder = object : DayBinder<DayContainer> {
            override fun create(view: View) = DayContainer(view)
            override fun bind(container: DayContainer, day: CalendarDay) {
                bound.add(day)
                container.text.text = day.date.dayOfMonth.toString()
            }
        }
        calendar.monthScrollListener = { reported.add(it) }
        activity.setContentView(calendar)
    }

    private fun layOut() {
        val spec = View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY)
        calendar.measure(spec, spec)
        calendar.layout(0, 0, 700, 700)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun monthPageHasInAndOutDatesAndIsFoundAfterScrolling() {
        calendar.setup(YearMonth.of(2024, 1), YearMonth.of(2024, 3), DayOfWeek.MONDAY)
        calendar.scrollToMonth(YearMonth.of(2024, 2))
        layOut()

        val month = calendar.findLastVisibleMonth()!!
        assertEquals(YearMonth.of(2024, 2), month.yearMonth)
        assertEquals(5, month.weekDays.size)
        assertEquals(CalendarDay(LocalDate.of(2024, 1, 29), DayOwner.PREVIOUS_MONTH), month.weekDays.first().first())
        assertEquals(CalendarDay(LocalDate.of(2024, 3, 3), DayOwner.NEXT_MONTH), month.weekDays.last().last())
        assertEquals(LocalDate.of(2024, 2, 1), calendar.findFirstVisibleDay()!!.date)
        assertEquals(LocalDate.of(2024, 2, 29), calendar.findLastVisibleDay()!!.date)
        assertEquals(listOf(month), reported)
        assertEquals(35, bound.size)

        bound.clear()
        calendar.notifyDateChanged(LocalDate.of(2024, 2, 14))
        layOut()
        assertEquals(listOf(CalendarDay(LocalDate.of(2024, 2, 14), DayOwner.THIS_MONTH)), bound)
    }

    @Test
    fun oneRowPagesWithoutBoundariesRunWeekByWeekAcrossMonthEnds() {
        calendar.setup(YearMonth.of(2024, 1), YearMonth.of(2024, 3), DayOfWeek.MONDAY)
        calendar.updateMonthConfiguration(inDateStyle = InDateStyle.FIRST_MONTH, maxRowCount = 1, hasBoundaries = false)
        calendar.scrollToDate(LocalDate.of(2024, 2, 28))
        layOut()

        val week = reported.last().weekDays.single()
        assertEquals((26..29).map { LocalDate.of(2024, 2, it) } + (1..3).map { LocalDate.of(2024, 3, it) }, week.map { it.date })
        assertEquals(setOf(DayOwner.THIS_MONTH), week.map { it.owner }.toSet())
    }
}
