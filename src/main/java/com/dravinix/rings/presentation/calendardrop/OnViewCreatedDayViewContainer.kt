/*
 * Holds the views of one day cell for the first day binder and passes taps to the fragment. The
 * binder sets day before the cell is shown. A tap selects the date only if it belongs to the shown
 * month and is not after the fragment's today.
 */
package com.dravinix.rings.presentation.calendardrop

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.ViewContainer
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.rings.databinding.RingCalendarDayLayoutBinding

class OnViewCreatedDayViewContainer(
    fragment: CalendarDropFragment,
    view: View
) : ViewContainer(view) {

    lateinit var day: CalendarDay
    var bindByClick = false
    val textView = RingCalendarDayLayoutBinding.bind(view).calendarDayTextView
    val ringChart = RingCalendarDayLayoutBinding.bind(view).dayRingChart
    val enableBackground = RingCalendarDayLayoutBinding.bind(view).calendarDayEnableImageView

    init {
        view.onSingleClick {
            if (day.owner == DayOwner.THIS_MONTH && day.date <= fragment.today) {
                fragment.selectDate(day.date)
            }
        }
    }
}
