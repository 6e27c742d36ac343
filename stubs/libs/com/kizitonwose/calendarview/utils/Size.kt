// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry serves: a day
// cell's size in pixels (CalendarView.SIZE_AUTO: a seventh of the calendar's width).
package com.kizitonwose.calendarview.utils

data class Size(val width: Int, val height: Int)
