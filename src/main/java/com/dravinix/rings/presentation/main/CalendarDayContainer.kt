/*
 * Holds a calendar cell's day plus its text and ring views from the layout binding.
 */
package com.dravinix.rings.presentation.main

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import com.dravinix.rings.databinding.RingCalendarDayLayoutBinding

class CalendarDayContainer(view: View) : ViewContainer(view) {
    /**
     * Throws if read before it is assigned.
     */
    lateinit var day: CalendarDay
    val textView = RingCalendarDayLayoutBinding.bind(view).calendarDayTextView
    val ringChart = RingCalendarDayLayoutBinding.bind(view).dayRingChart
}
