/*
 * Creates day cells and fills each one with its day-of-month number, hiding the number for days
 * outside the displayed month.
 */
package com.dravinix.eap.presentation.session_calendar

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.dravinix.common.extensions.hide

class SessionCalendarDayBinder : DayBinder<SessionCalendarDayViewContainer> {
    override fun create(view: View) = SessionCalendarDayViewContainer(view)

    override fun bind(container: SessionCalendarDayViewContainer, day: CalendarDay) = container.run {
        this.day = day
        val textView = calendarBinding.calendarDayTextView

        textView.text = day.date.dayOfMonth.toString()

        // A container rebound to a new day must undo an earlier hide, so both branches set the
        // visibility explicitly.
        if (day.owner != DayOwner.THIS_MONTH) {
            textView.hide()
        } else {
            textView.visibility = View.VISIBLE
        }
    }
}
