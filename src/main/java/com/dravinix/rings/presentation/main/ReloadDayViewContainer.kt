/*
 * Holds a calendar cell's views and selection flags, and wires each cell's taps to a
 * DayClickHandler.
 */
package com.dravinix.rings.presentation.main

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.rings.databinding.RingCalendarDayLayoutBinding

class ReloadDayViewContainer(
    fragment: RingsFragment,
    view: View,
) : ViewContainer(view) {
    lateinit var day: CalendarDay
    val textView = RingCalendarDayLayoutBinding.bind(view).calendarDayTextView
    val ringChart = RingCalendarDayLayoutBinding.bind(view).dayRingChart
    val layoutContainer =
        RingCalendarDayLayoutBinding.bind(view).dayRingContainerLayout
    val dayEnableImageView =
        RingCalendarDayLayoutBinding.bind(view).calendarDayEnableImageView
    /**
     * DayClickHandler writes these three flags when a day is tapped.
     */
    var reset = false
    var freshState = true
    var bindByClick = false

    init {
        // Ring chart visibility is set once, when the container is built, from the fragment's
        // remove-rings setting.
        if (!fragment.isRemoveRings) ringChart.show() else ringChart.hide()
        // The handler gets this container so it can set its flags.
        view.onSingleClick(DayClickHandler(this, fragment))
    }
}
