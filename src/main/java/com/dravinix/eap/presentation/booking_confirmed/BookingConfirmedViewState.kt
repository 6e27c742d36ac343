/*
 * Models the booking confirmation screen's states: loading, error and success singletons with
 * boolean checks, plus data-carrying states for the loaded booking info or a failure message.
 */
package com.dravinix.eap.presentation.booking_confirmed

import com.dravinix.domain.models.eap.EAPConfirmedBookingInfo

sealed class BookingConfirmedViewState {
    fun isLoading() = this is Loading
    fun isError() = this is Error
    fun isSuccess() = this is Success

    object Loading : BookingConfirmedViewState()
    object Error : BookingConfirmedViewState()
    object Success : BookingConfirmedViewState()

    data class BookingConfirmationLoaded(val confirmedBookingInfo: EAPConfirmedBookingInfo) : BookingConfirmedViewState()
    data class BookingConfirmationFailure(val message: String) : BookingConfirmedViewState()

}
