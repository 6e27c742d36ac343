/*
 * Wraps the fragment's slot view-state handler as a function object that forwards each
 * SelectDatetimeSlotViewState to onViewStateChange unchanged.
 */
package com.dravinix.eap.presentation.session_calendar

import com.dravinix.eap.presentation.select_datetime_slot.SelectDatetimeSlotViewState

class ViewStateChangeFunction(private val receiver: SessionCalendarFragment) :
    Function1<SelectDatetimeSlotViewState, Unit> {
    override fun invoke(viewState: SelectDatetimeSlotViewState) = receiver.onViewStateChange(viewState)
}
