/*
 * Calendar view that swallows drag moves, so the calendar cannot be scrolled by touch while taps
 * still reach it.
 */
package com.dravinix.common.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.kizitonwose.calendarview.CalendarView

class SessionCalendarView : CalendarView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.action) {
            // Returning true without calling super hides each move from this view and its
            // children; down and up still pass through, so day taps keep working.
            MotionEvent.ACTION_MOVE -> true
            else -> super.dispatchTouchEvent(ev)
        }
    }
}
