/*
 * Drives a booking-request screen in two steps: first it fetches the details for a proposed
 * session, then it submits the filled-in request and reports the outcome. Both public methods read
 * the current user id once, call the use case with the device time-zone offset, and collect the
 * resulting Resource flow. Each status in that flow becomes a RequestBookingViewState on one
 * shared state stream, so the screen sees whichever call emitted last. Nothing here stops the two
 * calls from overlapping, and their states mix on the same stream.
 */
package com.dravinix.eap.presentation.request_booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.common.livedata.SingleLiveData
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPRequestTimeslot
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class RequestBookingViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase
) : ViewModel() {

    private val _state = SingleLiveData<RequestBookingViewState>()
    /**
     * Callers get a read-only LiveData view. Only this class writes to the backing SingleLiveData.
     */
    val state: LiveData<RequestBookingViewState> = _state


    /**
     * Fetches what the request form shows before submission. Errors upstream of collection are
     * only logged, so the screen may stay on Loading when one happens.
     */
    fun getRequestBooking(
        duration: Int,
        therapistId: Int,
        topicIds: List<Int>,
        selectedCurrencyCode: String,
        sessionDeliveryType: String
    ) {
        // Posted before launching, so the screen can show progress while the user id and the flow
        // are still pending.
        _state.postValue(RequestBookingViewState.Loading)
        viewModelScope.launch {
            try {
                // first() takes a single snapshot of the user id and does not follow later
                // changes. If no id is ever emitted, this coroutine waits until the scope is
                // cancelled.
                val userId = userManager.getUserId().first()
                // The requested duration is sent as given
                val eapRequestBookingDetails =
                    appUseCase.getBookingRequest(
                        userId = userId,
                        duration = duration,
                        therapistId = therapistId,
                        topicIds = topicIds,
                        selectedCurrencyCode = selectedCurrencyCode,
                        sessionType = sessionDeliveryType,
                        tzOffset = getAppOffset().toLong()
                    )

                // This catch handles only exceptions thrown upstream of collect. It logs them and
                // posts no failure state.
                eapRequestBookingDetails.catch { e ->
                    Timber.e("Error catch ${e.message} ${e.cause}")
                }.collect { data ->
                    when (data.status) {
                        Resource.Status.SUCCESS -> {
                            // A SUCCESS with null data throws here. That exception comes from
                            // inside collect, so it reaches the outer catch below, which only logs
                            // it.
                            val screen = data.data!!
                            Timber.e("RequestBooking Success: $data")

                            // The payload fields are passed through as they are. The credit
                            // payment details are passed whole and also supply their own
                            // fee-currency list.
                            _state.postValue(
                                RequestBookingViewState.RequestBookingLoaded(
                                    creditPaymentFeeCurrencies = screen.creditPaymentDetails?.creditPaymentFeeCurrencies,
                                    sessionType = screen.sessionType,
                                    confirmButton = screen.confirmButton,
                                    paymentAmount = screen.paymentAmount,
                                    paymentRequired = screen.paymentRequired,
                                    paymentUrl = screen.paymentUrl,
                                    personDetails = screen.personDetails,
                                    sessionDetails = screen.sessionDetails,
                                    therapist = screen.therapistDetails,
                                    creditPaymentDetails = screen.creditPaymentDetails,
                                    requestMoreSession = screen.requestMoreSessions ?: false
                                )
                            )
                        }
                        Resource.Status.ERROR -> {
                            Timber.e("RequestBooking Error: $data")
                            // The message from the Resource is added to the failure text, so a
                            // null message shows as the word null.
                            _state.postValue(RequestBookingViewState.RequestBookingFailure("Error fetching booking details: ${data.message}"))
                        }
                        Resource.Status.LOADING -> {
                            Timber.e("RequestBooking Success: $data")
                            _state.postValue(RequestBookingViewState.Loading)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception that reaches this point, including the !! above, is logged and
                // leaves the last state in place.
                Timber.e(e)
            }
        }
    }

    /**
     * Submits the request with the user's details and chosen timeslots. Every failure path here
     * ends in RequestBookingConfirmationFailure with the same generic message.
     */
    fun requestBooking(
        therapistId: Int,
        topicIds: List<Int>,
        selectedCurrencyCode: String,
        name: String,
        email: String,
        reason: String,
        currentLocation: String,
        birthMonth: Int?,
        birthYear: Int?,
        sessionDeliveryType: String,
        requestTimeslots: List<EAPRequestTimeslot>
    ) {
        _state.postValue(RequestBookingViewState.RequestBookingConfirmationLoading)
        viewModelScope.launch {
            try {
                // The user id is read once, in the same way as in getRequestBooking.
                val userId = userManager.getUserId().first()
                val eapRequestBookingConfirmation =
                    appUseCase.requestBooking(
                        userId = userId,
                        therapistId = therapistId,
                        topicIds = topicIds,
                        selectedCurrencyCode = selectedCurrencyCode,
                        name = name,
                        email = email,
                        reason = reason,
                        currentLocation = currentLocation,
                        birthMonth = birthMonth,
                        birthYear = birthYear,
                        requestTimeslots = requestTimeslots,
                        sessionDeliveryType = sessionDeliveryType,
                        tzOffset = getAppOffset().toLong()
                    )

                // Unlike the fetch, upstream errors here post a failure state, so the screen
                // leaves its loading state.
                eapRequestBookingConfirmation.catch { e ->
                    Timber.e("Error catch ${e.message} ${e.cause}")
                    _state.postValue(RequestBookingViewState.RequestBookingConfirmationFailure(
                        "Uh oh, something went wrong but we're not sure what. Please try again"
                    ))
                }.collect { data ->
                    when (data.status) {
                        Resource.Status.SUCCESS -> {
                            Timber.e("RequestBooking Success: $data")
                            // The payload is a pair. first holds the created booking, and second
                            // holds the form errors used when first is null.
                            val requestBooking = data.data?.first
                            if (requestBooking != null) {
                                // setValue delivers at once because viewModelScope runs on the
                                // main thread. postValue calls elsewhere are queued and delivered
                                // later.
                                _state.value =
                                    RequestBookingViewState.RequestBookingConfirmationLoaded(
                                        requestBookingId = requestBooking.bookingRequestId!!
                                    )
                            } else {
                                // data.data must be non-null here. If it is null, the !! throws
                                // and the outer catch posts a failure.
                                _state.value =
                                    RequestBookingViewState.RequestBookingConfirmationError(
                                        formErrors = data.data!!.second
                                    )
                            }
                        }
                        Resource.Status.ERROR -> {
                            Timber.e("RequestBooking Error: $data")
                            // The message from the Resource is dropped. The screen gets the same
                            // generic text as for exceptions.
                            _state.value = RequestBookingViewState.RequestBookingConfirmationFailure(
                                "Uh oh, something went wrong but we're not sure what. Please try again"
                            )
                        }
                        Resource.Status.LOADING -> {
                            Timber.e("RequestBooking Success: $data")
                            _state.postValue(RequestBookingViewState.RequestBookingConfirmationLoading)
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                // postValue is used here because this state is posted from the catch block.
                _state.postValue(RequestBookingViewState.RequestBookingConfirmationFailure(
                    "Uh oh, something went wrong but we're not sure what. Please try again"
                ))
            }
        }
    }

}
