/*
 * Lists every state the edit-booking screen can be in as a closed set of BaseViewState subclasses.
 * States with no data are singleton objects. The others are data classes carrying a failure
 * message, booking info with or without selectable dates, or a list of timeslots.
 */
package com.dravinix.eap.presentation.edit_booking

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.eap.EAPDate
import com.dravinix.domain.models.eap.EAPTimeslot
import com.dravinix.domain.models.eap.screen.EAPEditBookingInfo

sealed class EditBookingViewState : BaseViewState {

    object Loading : EditBookingViewState()

    object Error : EditBookingViewState()

    object Success : EditBookingViewState()

    object TimeslotsLoading : EditBookingViewState()

    object TimeslotsLoadedEmpty : EditBookingViewState()

    object ActionLoading : EditBookingViewState()

    object ActionSuccess : EditBookingViewState()

    data class TimeslotsFailure(val message: String) : EditBookingViewState()

    data class ActionFailure(val message: String) : EditBookingViewState()

    data class EditBookingFailure(val message: String) : EditBookingViewState()

    data class EditBookingRescheduleDisabledLoaded(val editBookingInfo: EAPEditBookingInfo) : EditBookingViewState()

    data class EditBookingRescheduleEnabledLoaded(
        val editBookingInfo: EAPEditBookingInfo,
        val dates: List<EAPDate>
    ) : EditBookingViewState()

    data class TimeslotsLoaded(val timeslots: List<EAPTimeslot>) : EditBookingViewState()

    /**
     * Each flag compares against one singleton object, so it is true only for that exact state.
     * For example, ActionLoading or TimeslotsLoading leave isLoading false, and the failure data
     * classes leave isError false.
     */
    val isLoading: Boolean
        get() = this == Loading

    val isError: Boolean
        get() = this == Error

    val isSuccess: Boolean
        get() = this == Success

}
