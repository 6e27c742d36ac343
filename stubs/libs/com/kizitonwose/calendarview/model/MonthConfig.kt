// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry serves: lays out
// the pages from startMonth to endMonth.
package com.kizitonwose.calendarview.model

import com.kizitonwose.calendarview.utils.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

internal class MonthConfig(
    val startMonth: YearMonth,
    val endMonth: YearMonth,
    val firstDayOfWeek: DayOfWeek,
    val inDateStyle: InDateStyle,
    val outDateStyle: OutDateStyle,
    val maxRowCount: Int,
    val hasBoundaries: Boolean,
) {
    val months: List<CalendarMonth> = if (hasBoundaries) boundedMonths() else unboundedMonths()

    /** Each month on its own pages; its in- and out-dates belong to the months beside it. */
    private fun boundedMonths(): List<CalendarMonth> {
        val pages = mutableListOf<CalendarMonth>()
        var month = startMonth
        while (month <= endMonth) {
            val withInDates = inDateStyle == InDateStyle.ALL_MONTHS ||
                (inDateStyle == InDateStyle.FIRST_MONTH && month == startMonth)
            val rows = rows(month.atDay(1), month.atEndOfMonth(), withInDates) { date ->
                when {
                    date < month.atDay(1) -> DayOwner.PREVIOUS_MONTH
                    date > month.atEndOfMonth() -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
            }
            rows.chunked(maxRowCount).forEach { pages.add(CalendarMonth(month, it)) }
            month = month.plusMonths(1)
        }
        return pages
    }

    /** All days of the range as one run of rows, cut into pages of maxRowCount rows. */
    private fun unboundedMonths(): List<CalendarMonth> {
        val first = startMonth.atDay(1)
        val last = endMonth.atEndOfMonth()
        val rows = rows(first, last, inDateStyle != InDateStyle.NONE) { date ->
            when {
                date < first -> DayOwner.PREVIOUS_MONTH
                date > last -> DayOwner.NEXT_MONTH
                else -> DayOwner.THIS_MONTH
            }
        }
        // A page belongs to the month of its first day inside the range.
        return rows.chunked(maxRowCount).map { chunk ->
            CalendarMonth(chunk.flatten().first { it.owner == DayOwner.THIS_MONTH }.date.yearMonth, chunk)
        }
    }

    /**
     * Rows of seven days from first to last. In-dates start the first row on firstDayOfWeek; out-dates
     * fill the last row (END_OF_ROW) or, with END_OF_GRID, every page up to maxRowCount rows.
     */
    private fun rows(first: LocalDate, last: LocalDate, withInDates: Boolean, owner: (LocalDate) -> DayOwner): List<List<CalendarDay>> {
        var start = first
        if (withInDates) {
            while (start.dayOfWeek != firstDayOfWeek) start = start.minusDays(1)
        }
        val days = generateSequence(start) { it.plusDays(1) }.takeWhile { it <= last }.toMutableList()
        if (outDateStyle != OutDateStyle.NONE) {
            while (days.size % 7 != 0) days.add(days.last().plusDays(1))
            if (outDateStyle == OutDateStyle.END_OF_GRID) {
                while ((days.size / 7) % maxRowCount != 0) repeat(7) { days.add(days.last().plusDays(1)) }
            }
        }
        return days.map { CalendarDay(it, owner(it)) }.chunked(7)
    }
}
