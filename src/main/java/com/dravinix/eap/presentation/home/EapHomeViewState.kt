/*
 * Models the EAP home view's possible states as a sealed hierarchy. Plain objects signal loading,
 * generic outcomes and follow-up booking results. Data classes carry the therapist, past sessions,
 * meeting link or error message each outcome needs. Because the hierarchy is sealed, a `when` over
 * it can be exhaustive without an else branch.
 */
package com.dravinix.eap.presentation.home

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.AssessmentPromptModel
import com.dravinix.domain.models.eap.EAPSession
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.NewBookingOptions
import com.dravinix.eap.presentation.home.manager.CallSystemManager

sealed class EapHomeViewState : BaseViewState {
    /**
     * These checks match only the three plain objects. Data-class outcomes such as TherapistLoaded
     * or EAPMainScreenFailure make all three return false.
     */
    fun isLoading() = this is Loading
    fun isError() = this is Error
    fun isSuccess() = this is Success

    object Loading : EapHomeViewState()
    object Error : EapHomeViewState()
    object Success : EapHomeViewState()
    object RatingSessionLoading : EapHomeViewState()
    object CreateSendbirdTicketLoading : EapHomeViewState()
    object ProviderProfileNoSession : EapHomeViewState()

    /**
     * Booking options and past sessions are both nullable, so a renderer must handle either being
     * absent.
     */
    data class NoSessionLoaded(val bookingOption: NewBookingOptions?, val pastSessions: List<EAPSession>?) :
        EapHomeViewState()

    data class PendingRequestLoaded(
        val therapist: EAPTherapist?,
        val bookingRequestId: Int,
        val pastSessions: List<EAPSession>?
    ) : EapHomeViewState()

    data class BookingRequestApprove(
        val meetingLink: String?,
        val therapist: EAPTherapist,
        val pastSessions: List<EAPSession>?
    ) : EapHomeViewState()

    data class BookingRequestPayment(
        val therapist: EAPTherapist,
        val pastSessions: List<EAPSession>?
    ) : EapHomeViewState()
    /**
     * Unlike TherapistLoaded, this variant pairs the therapist with a call system, which is always
     * set, and a meeting link, which may be null.
     */
    data class TherapistWithSessionLoaded(
        val videoCallSystem: CallSystemManager.CallSystem,
        val meetingLink: String?,
        val assessmentPromptModel: AssessmentPromptModel?,
        val therapist: EAPTherapist,
        val pastSessions: List<EAPSession>?
    ) : EapHomeViewState()

    data class TherapistLoaded(val therapist: EAPTherapist, val pastSessions: List<EAPSession>?) :
        EapHomeViewState()

    /**
     * Carries no past sessions, unlike the therapist variants, and reuses the EAPTherapist type
     * for the client details.
     */
    data class ProviderProfileWithSession(
        val videoCallSystem: CallSystemManager.CallSystem,
        val meetingLink: String?,
        val clientDetails: EAPTherapist
    ) : EapHomeViewState()

    data class RatingSessionLoaded(
        val bookingId: Int,
        val isRatingRequired: Boolean,
        val therapist: EAPTherapist
    ) : EapHomeViewState()

    data class CreateSendbirdTicketSuccess(val channelUrl: String) : EapHomeViewState()
    data class EAPMainScreenFailure(val message: String) : EapHomeViewState()
    data class CreateSendbirdTicketFailure(val message: String) : EapHomeViewState()
    data class RatingSessionFailure(val message : String) : EapHomeViewState()
    /**
     * Confirm and cancel each have a success object with no data and an error variant holding a
     * message.
     */
    object ConfirmFollowUpBookingSuccess : EapHomeViewState()
    data class ConfirmFollowUpBookingError(val message: String) : EapHomeViewState()
    object CancelFollowUpBookingSuccess : EapHomeViewState()
    data class CancelFollowUpBookingError(val message: String) : EapHomeViewState()
}
