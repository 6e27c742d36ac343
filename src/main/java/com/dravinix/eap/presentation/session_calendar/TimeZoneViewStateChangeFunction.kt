/*
 * Adapts the fragment's time-zone state handler into a function object that forwards each state to
 * it.
 */
package com.dravinix.eap.presentation.session_calendar

class TimeZoneViewStateChangeFunction(private val receiver: SessionCalendarFragment) :
    Function1<TimeZoneViewState, Unit> {
    override fun invoke(viewState: TimeZoneViewState) = receiver.onTimeZoneViewStateChange(viewState)
}
