/*
 * Models the booking confirmation screen's states as one closed hierarchy, so a consumer can
 * branch on them with an exhaustive when. There are three groups of states: loading the
 * confirmation details, submitting the confirmation, and rescheduling. Each group has its own
 * loading, loaded and failure case. Three generic Loading, Error and Success objects sit alongside
 * them.
 */
package com.dravinix.eap.presentation.booking_confirmation

import com.dravinix.domain.models.eap.CreditPaymentDetails
import com.dravinix.domain.models.eap.CreditPaymentFeeCurrency
import com.dravinix.domain.models.eap.EAPBookingConfirmationPayment
import com.dravinix.domain.models.eap.EAPSessionDetails
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.person.EAPPersonDetails
import com.dravinix.domain.models.eap.screen.ChangebookingResponseScreen

sealed class BookingConfirmationViewState {
    object Loading : BookingConfirmationViewState()
    object Error : BookingConfirmationViewState()
    object Success : BookingConfirmationViewState()
    /**
     * Carries the fetched confirmation data. Only requestMoreSession has a default, false; every
     * other field must be passed explicitly, and all but paymentRequired are nullable.
     */
    data class BookingConfirmationLoaded(
        val creditPaymentFeeCurrencies: List<CreditPaymentFeeCurrency>?,
        val creditDetails:CreditPaymentDetails?,
        val requestMoreSession: Boolean? = false,
        val confirmButton:String?,
        val paymentAmount: Double?,
        val paymentRequired :Boolean,
        val paymentUrl : String?,
        val personDetails: EAPPersonDetails?,
        val sessionDetails: EAPSessionDetails?,
        val therapist: EAPTherapist?
    ) : BookingConfirmationViewState()

    data class BookingConfirmationFailure(val message: String) : BookingConfirmationViewState()

    object SubmitBookingConfirmationLoading : BookingConfirmationViewState()
    data class SubmitBookingConfirmationLoaded(
        val eapBookingConfirmationPayment: EAPBookingConfirmationPayment,
    ) : BookingConfirmationViewState()
    data class SubmitBookingConfirmationFailure(val message: String) : BookingConfirmationViewState()



   object RescheduleLoading : BookingConfirmationViewState() // Loading state
    data class RescheduleLoaded(val changeResponse: ChangebookingResponseScreen?) : BookingConfirmationViewState() // Success
    data class RescheduleFailure(val message: String) : BookingConfirmationViewState() // Error


    /**
     * These flags match only the generic Loading, Error and Success objects, so
     * SubmitBookingConfirmationLoading and RescheduleLoading still report isLoading as false.
     */
    val isLoading get() = this is Loading
    val isError get() = this is Error
    val isSuccess get() = this is Success
}
