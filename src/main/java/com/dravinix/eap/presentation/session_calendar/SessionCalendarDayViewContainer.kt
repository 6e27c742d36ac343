/*
 * Holds the day layout binding for one calendar cell, and the binder stores the day it shows in
 * the lateinit field.
 */
package com.dravinix.eap.presentation.session_calendar

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import com.dravinix.eap.databinding.CalendarDayLayoutBinding

class SessionCalendarDayViewContainer(view: View) : ViewContainer(view) {
    lateinit var day: CalendarDay
    val calendarBinding = CalendarDayLayoutBinding.bind(view)
}
