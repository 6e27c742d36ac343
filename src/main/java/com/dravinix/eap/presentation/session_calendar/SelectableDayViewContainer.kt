/*
 * Wraps a day cell and passes taps on current-month days to the fragment as a date selection.
 */
package com.dravinix.eap.presentation.session_calendar

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.ViewContainer
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.eap.databinding.CalendarDayLayoutBinding

class SelectableDayViewContainer(
    fragment: SessionCalendarFragment,
    view: View,
) : ViewContainer(view) {
    /**
     * This must be set before the cell is tapped, or reading it throws.
     */
    lateinit var day: CalendarDay
    val calendarBinding = CalendarDayLayoutBinding.bind(view)

    init {
        view.onSingleClick {
            if (day.owner == DayOwner.THIS_MONTH) {
                fragment.selectDate(day.date)
                // The zero state is on only when the selected date is today.
                fragment.showZeroState = day.date == fragment.today
            }
        }
    }
}
