// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry serves (2.x is
// served under other packages with another API): the days and month pages the calendar shows.
package com.kizitonwose.calendarview.model

import java.time.LocalDate
import java.time.YearMonth

/** Whether a cell's date belongs to the month (or range) shown, or pads its first or last row. */
enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

/** Which months start their first row with days of the month before. */
enum class InDateStyle { ALL_MONTHS, FIRST_MONTH, NONE }

/** How the last row is filled: to the end of the row, to a full grid of rows, or not at all. */
enum class OutDateStyle { END_OF_ROW, END_OF_GRID, NONE }

/** PAGED snaps to one page per swipe; CONTINUOUS scrolls freely. */
enum class ScrollMode { CONTINUOUS, PAGED }

data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int get() = date.dayOfMonth
}

/**
 * One page of the calendar: rows of seven days. With month boundaries a month of more than
 * maxRowCount rows spans several pages.
 */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)
