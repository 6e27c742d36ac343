package com.dravinix.rings.presentation.posts

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.rings.databinding.HistoryCalendarDayLayoutBinding

/**
 * A day cell of the posts-history week calendar, for both of the fragment's day binders.
 */
class DayViewContainer(fragment: PostsHistoryFragment, view: View) : ViewContainer(view) {

    /**
     * Must be assigned before the first click, or reading it throws.
     */
    lateinit var day : CalendarDay
    val textView: TextView = HistoryCalendarDayLayoutBinding.bind(view).calendarDayTextView
    val layoutContainer: LinearLayoutCompat = HistoryCalendarDayLayoutBinding.bind(view).dayRingContainerLayout
    val dotImageView: ImageView = HistoryCalendarDayLayoutBinding.bind(view).calendarDayDotImageView
    val dayEnableImageContainer: ImageView = HistoryCalendarDayLayoutBinding.bind(view).calendarDayEnableImageView

    var bindByClick = false
    var reset = false
    var freshState = true

    init {
        // Until a date is selected (the week calendar's first binder, before any posts have
        // loaded), each new cell shows today in the header. Reading day here would throw, as it is
        // not assigned yet.
        if (fragment.selectedDate == null) fragment.updateSessionDetails(true, fragment.today, false)
        view.onSingleClick {
            // Clicks on days after today are ignored.
            if (day.date <= fragment.today) {
                freshState = false
                bindByClick = true
                fragment.selectedDate = day.date

                //first remove all calendar date
                for (date in fragment.selectedCalendarDates) {
                    // reset is true only during these redraws of the old selection, and is false
                    // again before the new day is drawn.
                    reset = true
                    fragment.binding.calendarView.notifyDayChanged(date)
                }
                reset = false
                // Cleared only after the loop, because clearing first would leave the old days
                // unredrawn.
                fragment.selectedCalendarDates.clear()
                fragment.selectedDates.clear()

                //Add current date
                fragment.selectedCalendarDates.add(day)
                fragment.selectedDates.add(day.date)
                fragment.binding.calendarView.notifyDayChanged(day)

                // Only a click on today passes true as the first argument.
                if (fragment.today == day.date) {
                    fragment.updateSessionDetails(true, day.date, true)
                } else {
                    // first argument left at its default value
                    fragment.updateSessionDetails(date = day.date, animateScroll = true)
                }
            }
        }
    }
}
