/*
 * Models the screens of a booking request flow as a closed set of states: plain loading, success
 * and error markers; a loaded form with payment, session, person and therapist data; and
 * confirmation outcomes that carry an id, a message or form errors. The three flag properties test
 * only for the plain marker objects, so every other state reports false for all three.
 */
package com.dravinix.eap.presentation.request_booking

import com.dravinix.domain.models.FormErrorsModel
import com.dravinix.domain.models.eap.CreditPaymentDetails
import com.dravinix.domain.models.eap.CreditPaymentFeeCurrency
import com.dravinix.domain.models.eap.EAPSessionDetails
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.person.EAPPersonDetails

sealed class RequestBookingViewState {
    object Loading : RequestBookingViewState()
    object Success : RequestBookingViewState()
    object Error : RequestBookingViewState()

    /**
     * This is a separate object from Loading, so isLoading stays false while a confirmation is
     * pending.
     */
    object RequestBookingConfirmationLoading : RequestBookingViewState()

    data class RequestBookingFailure(val message:String) :RequestBookingViewState()
    data class RequestBookingConfirmationFailure(val message:String) :RequestBookingViewState()
    data class RequestBookingConfirmationLoaded(val requestBookingId:Int) :RequestBookingViewState()
    data class RequestBookingConfirmationError(val formErrors:List<FormErrorsModel>?) :RequestBookingViewState()
    /**
     * requestMoreSession defaults to false but is nullable, so a caller can still pass null.
     */
    data class RequestBookingLoaded(
        val creditPaymentFeeCurrencies: List<CreditPaymentFeeCurrency>?,
        val sessionType: String?,
        val confirmButton: String?,
        val paymentAmount: Double?,
        val paymentRequired: Boolean,
        val paymentUrl: String?,
        val personDetails: EAPPersonDetails?,
        val sessionDetails: EAPSessionDetails?,
        val therapist: EAPTherapist?,
        val creditPaymentDetails:CreditPaymentDetails?,
        val requestMoreSession:Boolean? =false) :RequestBookingViewState()

    val isLoading: Boolean
        get() = this is Loading

    val isError: Boolean
        get() = this is Error

    val isSuccess: Boolean
        get() = this is Success
}
