package com.dravinix.rings.presentation.posts

import android.view.View

import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import com.dravinix.rings.databinding.HistoryCalendarDayLayoutBinding

class DayViewContainer(fragment: PostsHistoryFragment, view: View) : ViewContainer(view) {
  val textView = HistoryCalendarDayLayoutBinding.bind(view).calendarDayTextView
  lateinit var day: CalendarDay
  init {
    // Runs once per container created; day is still unassigned here, so reading it would throw.
    fragment.updateSessionDetails( true, fragment.today, false )
  }
}
