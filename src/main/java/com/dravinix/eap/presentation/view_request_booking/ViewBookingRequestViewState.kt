/*
 * Sealed states for the booking request screen: the first load (Loading, a loaded request, Error,
 * or a failure message), a later action's progress (ActionLoading, ActionSuccess, ActionFailure),
 * and a plain Success.
 */
package com.dravinix.eap.presentation.view_request_booking

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.eap.EAPBookingRequest

sealed class ViewBookingRequestViewState : BaseViewState {
    /**
     * Each check matches one object only, so isLoading is false during ActionLoading and isSuccess
     * is false for the loaded and ActionSuccess states.
     */
    fun isLoading() = this is Loading
    fun isError() = this is Error
    fun isSuccess() = this is Success

    object Loading : ViewBookingRequestViewState()
    data class ViewBookingRequestLoaded(val eapBookingRequest: EAPBookingRequest) : ViewBookingRequestViewState()
    object Error : ViewBookingRequestViewState()
    data class ViewBookingRequestFailure(val message: String) : ViewBookingRequestViewState()

    object ActionLoading : ViewBookingRequestViewState()
    object ActionSuccess : ViewBookingRequestViewState()
    data class ActionFailure(val message: String) : ViewBookingRequestViewState()

    object Success : ViewBookingRequestViewState()
}
