/*
 * Represents the booking-payment screen as one of five states: three singletons without data and
 * two data classes carrying a loaded booking or a failure message.
 */
package com.dravinix.eap.presentation.booking_payment_flow.booking_payment

import com.dravinix.domain.models.eap.EAPSessionDetails
import com.dravinix.domain.models.eap.EAPTherapist

sealed class BookingPaymentViewState {
    /**
     * BookingPaymentLoaded and BookingPaymentFailure leave all three flags false, so callers must
     * type-check those states.
     */
    val isLoading: Boolean
        get() = this is Loading

    val isError: Boolean
        get() = this is Error

    val isSuccess: Boolean
        get() = this is Success

    object Loading : BookingPaymentViewState()
    object Error : BookingPaymentViewState()
    object Success : BookingPaymentViewState()
    data class BookingPaymentLoaded(
        val bookingId: Int,
        val sessionDetails: EAPSessionDetails,
        val therapist: EAPTherapist
    ) : BookingPaymentViewState()
    data class BookingPaymentFailure(val message: String) : BookingPaymentViewState()
}
