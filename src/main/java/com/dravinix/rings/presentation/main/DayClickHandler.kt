/*
 * Handles a tap on a calendar day: it makes that day the sole selection, redraws the old and new
 * cells, and refreshes the session details.
 */
package com.dravinix.rings.presentation.main

import android.view.View

internal class DayClickHandler(
    private val container: ReloadDayViewContainer,
    private val fragment: RingsFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Only today or earlier days react; with today the 10th, tapping the 12th does nothing.
        if (container.day.date.compareTo(fragment.today) <= 0) {
            container.freshState = false
            container.bindByClick = true
            fragment.selectedDate = container.day.date
            // Redraw the previously selected days with the reset flag set
            for (date in fragment.selectedCalendarDates) {
                container.reset = true
                fragment.binding.calendarView.notifyDayChanged(date)
            }
            // Cleared so that later redraws don't see the flag.
            container.reset = false
            // Both lists end up holding only the tapped day.
            fragment.selectedCalendarDates.clear()
            fragment.selectedDates.clear()
            fragment.selectedCalendarDates.add(container.day)
            fragment.selectedDates.add(container.day.date)
            fragment.binding.calendarView.notifyDayChanged(container.day)
            // The first argument is true only when the tapped day is today.
            when {
                fragment.today == container.day.date -> fragment.updateSessionDetails(
                    true, container.day.date, true
                )
                else -> fragment.updateSessionDetails(false, container.day.date, true)
            }
        }
    }
}
