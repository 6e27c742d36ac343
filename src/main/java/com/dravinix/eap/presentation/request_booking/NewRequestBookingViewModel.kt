/*
 * Drives a two-step therapist booking flow: getRequestBooking loads the booking details for a
 * duration, topics, currency and session type, and requestBooking submits the filled form with
 * chosen timeslots. Both calls read the current user id once from UserManager and pass a timezone
 * offset from getAppOffset. Both also run the use-case flow on the IO dispatcher inside
 * viewModelScope. Every Resource emission and flow exception becomes a RequestBookingViewState
 * posted to the one shared state holder, so the screen sees detail and confirmation states in a
 * single stream.
 */
package com.dravinix.eap.presentation.request_booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.common.livedata.SingleLiveData
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPRequestTimeslot
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class NewRequestBookingViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    /**
     * Written only from this view model's coroutines and exposed read-only through state;
     * postValue is used throughout because the work runs on the IO dispatcher, not the main
     * thread.
     */
    private val _state: SingleLiveData<RequestBookingViewState> = SingleLiveData()
    val state: LiveData<RequestBookingViewState>
        get() = _state

    /**
     * selectedCurrencyCode defaults to an empty string when omitted and is forwarded unchanged to
     * the use case.
     */
    fun getRequestBooking(
        duration: Int,
        therapistId: Int,
        topicIds: List<Int>,
        selectedCurrencyCode: String = "",
        sessionType: String
    ) {
        // Loading is posted before the coroutine starts, so the screen can react before the user
        // id is read.
        _state.postValue(RequestBookingViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // first() takes the current user id and stops collecting, so a later change of id
                // does not restart this request.
                val userId = userManager.userId.first()
                // The catch operator below handles only exceptions from the upstream flow;
                // anything thrown inside collect, such as by resource.data!!, bypasses it and
                // reaches the outer try.
                appUseCase.getBookingRequest(
                    userId = userId,
                    duration = duration,
                    therapistId = therapistId,
                    topicIds = topicIds,
                    selectedCurrencyCode = selectedCurrencyCode,
                    sessionType = sessionType,
                    tzOffset = getAppOffset().toLong()
                ).catch { exception ->
                    Timber.e("Error catch ${exception.message} ${exception.cause}")
                    // The message embeds exception.message, which the string template renders as
                    // "null" when the exception has no message.
                    _state.postValue(RequestBookingViewState.RequestBookingFailure("Error fetching booking details: ${exception.message}"))
                }.collect { resource ->
                    when (resource.status) {
                        // The use case may emit LOADING itself, and it maps to the same Loading
                        // state already posted.
                        Resource.Status.LOADING -> _state.postValue(RequestBookingViewState.Loading)
                        // SUCCESS expects non-null data. A null requestMoreSessions becomes false.
                        // creditPaymentFeeCurrencies is null whenever creditPaymentDetails is
                        // null.
                        Resource.Status.SUCCESS -> _state.postValue(
                            resource.data!!.let { result ->
                                RequestBookingViewState.RequestBookingLoaded(
                                    creditPaymentFeeCurrencies = result.creditPaymentDetails?.creditPaymentFeeCurrencies,
                                    sessionType = result.sessionType,
                                    confirmButton = result.confirmButton,
                                    paymentAmount = result.paymentAmount,
                                    paymentRequired = result.paymentRequired,
                                    paymentUrl = result.paymentUrl,
                                    personDetails = result.personDetails,
                                    sessionDetails = result.sessionDetails,
                                    therapist = result.therapistDetails,
                                    creditPaymentDetails = result.creditPaymentDetails,
                                    requestMoreSession = result.requestMoreSessions ?: false
                                )
                            }
                        )

                        // The whole Resource is logged, while the user-facing failure carries only
                        // resource.error's message.
                        Resource.Status.ERROR -> {
                            Timber.e("RequestBooking Error: $resource")
                            _state.postValue(RequestBookingViewState.RequestBookingFailure("Error fetching booking details: ${resource.error?.message}"))
                        }
                    }
                }
            } catch (e: Exception) {
                // Reached for failures outside the upstream flow, such as reading userId or
                // building the loaded state; it logs and posts no new state.
                Timber.e(e)
            }
        }


    }

    /**
     * birthMonth and birthYear are nullable and passed through as given, with no checks here.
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
        // A confirmation-specific loading state lets the screen tell submitting apart from loading
        // details.
        _state.postValue(RequestBookingViewState.RequestBookingConfirmationLoading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                // The offset is read once per submission and converted to Long for the use case.
                val appOffset = getAppOffset()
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
                    tzOffset = appOffset.toLong()
                ).catch { exception ->
                    Timber.e("Error catch ${exception.message} ${exception.cause}")
                    // The flow, ERROR and outer-catch paths all post this same generic text, so
                    // the user sees one message whatever failed.
                    _state.postValue(
                        RequestBookingViewState.RequestBookingConfirmationFailure(
                            "Uh oh, something went wrong but we're not sure what. Please try again"
                        )
                    )
                }.collect { resource ->
                    when (resource.status) {
                        // A LOADING emission from the use case re-posts the confirmation loading
                        // state.
                        Resource.Status.LOADING -> _state.postValue(RequestBookingViewState.RequestBookingConfirmationLoading)
                        Resource.Status.SUCCESS -> {
                            // A booking means success; otherwise the second part holds the form errors
                            resource.data?.first?.let {
                                // A returned booking must carry a bookingRequestId; if it is null,
                                // the exception reaches the outer catch, which posts a failure.
                                _state.postValue(RequestBookingViewState.RequestBookingConfirmationLoaded(requestBookingId = it.bookingRequestId!!))
                            } ?: run {
                                // Reached when the booking is null. data is still force-unwrapped
                                // here, so a null data also ends in the outer catch.
                                _state.postValue(
                                    RequestBookingViewState.RequestBookingConfirmationError(
                                        resource.data!!.second
                                    )
                                )
                            }
                        }
                        // The whole Resource is logged, but its error detail is not shown to the
                        // user.
                        Resource.Status.ERROR -> {
                            Timber.e("RequestBooking Error: $resource")
                            _state.postValue(
                                RequestBookingViewState.RequestBookingConfirmationFailure(
                                    "Uh oh, something went wrong but we're not sure what. Please try again"
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Unlike getRequestBooking, this catch also posts a failure, so a thrown exception
                // does not leave the screen on the confirmation loading state.
                Timber.e(e)
                _state.postValue(
                    RequestBookingViewState.RequestBookingConfirmationFailure(
                        "Uh oh, something went wrong but we're not sure what. Please try again"
                    )
                )
            }
        }
    }

}
