/*
 * Drives a booking confirmation screen by running four backend calls and posting each outcome as a
 * BookingConfirmationViewState on one shared LiveData. Each public method posts a loading state at
 * once, then launches a coroutine that reads the current user id and collects the matching
 * AppUseCase flow. LOADING, SUCCESS and ERROR resources map to that method's own loading, loaded
 * and failure states. Because all four methods write to the same LiveData, the observer sees
 * whichever result was posted last. Only getBookingPaymentInfo writes back into the ViewModel's
 * own therapistId property.
 */
package com.dravinix.eap.presentation.booking_confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.common.livedata.SingleLiveData
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The three constructor dependencies supply, in order, the user id, the booking operations and the
 * coroutine dispatchers.
 */
class NewBookingConfirmationViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    /**
     * Kept private so only this class posts states, while observers get the read-only LiveData
     * view below.
     */
    private val _state = SingleLiveData<BookingConfirmationViewState>()
    val state: LiveData<BookingConfirmationViewState> get() = _state
    /**
     * Defaults to 0 and is set only from a payment info response, so it stays 0 until
     * getBookingPaymentInfo succeeds.
     */
    var therapistId = 0
    var displaydate = ""

    /**
     * Fetches the details shown before a booking is confirmed. A null timezone is sent as an empty
     * string, and the other nullable arguments are passed through unchanged.
     */
    fun getBookingConfirmation(
        bookingId: Int? = null, timezone: String? = null, therapistId: Int, dateSelected: String,
        timeslotId: String = "", topicIds: List<Int>, selectedCurrencyCode: String = "",
        frequency: String? = null
    ) {
        // postValue is used because the results arrive from a background dispatcher. Loading is
        // shown before the coroutine starts, so the screen reacts even if reading the user id has
        // to wait.
        _state.postValue(BookingConfirmationViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // first() suspends until the user id flow emits, then uses that single value and
                // stops collecting.
                val userId = userManager.userId.first()
                // catch only logs an upstream exception and ends the flow. Collection then
                // finishes with no failure state posted, so the last posted state stays on screen.
                appUseCase.getBookingConfirmation(
                    userId, timezone.orEmpty(), bookingId, therapistId, dateSelected, timeslotId, topicIds,
                    selectedCurrencyCode, getAppOffset().toLong(), frequency
                ).catch { e ->
                    Timber.e("Error catch ${e.message} ${e.cause}")
                }.collect { resource ->
                    when (resource.status) {
                        Resource.Status.LOADING -> _state.postValue(BookingConfirmationViewState.Loading)
                        Resource.Status.SUCCESS -> {
                            // The !! assumes every SUCCESS carries data. If data is null, the
                            // NullPointerException reaches the outer try and is only logged.
                            resource.data!!.run {
                                _state.postValue(
                                    BookingConfirmationViewState.BookingConfirmationLoaded(
                                        creditPaymentDetails?.creditPaymentFeeCurrencies,
                                        creditPaymentDetails,
                                        requestMoreSessions, confirmButton, paymentAmount, paymentRequired, paymentUrl,
                                        personDetails, sessionDetails, therapistDetails
                                    )
                                )
                            }
                        }
                        // Every ERROR resource maps to the same fixed message, whatever the
                        // underlying error was.
                        Resource.Status.ERROR -> _state.postValue(
                            BookingConfirmationViewState.BookingConfirmationFailure(
                                "Error getting booking details"
                            )
                        )
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // This catches failures in reading the user id, in building the flow, or thrown
                // inside collect, and it logs them without changing the state.
                Timber.e(e)
            }
        }
    }

    /**
     * Loads payment info for an existing booking and reuses the BookingConfirmationLoaded state.
     * The fields that this response doesn't provide are filled with null.
     */
    fun getBookingPaymentInfo(bookingId: Int) {
        _state.postValue(BookingConfirmationViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                appUseCase.getBookingPaymentInfo(userId, bookingId, getAppOffset().toLong()).catch { e ->
                    Timber.e("Error catch ${e.message} ${e.cause}")
                }.collect { resource ->
                    when (resource.status) {
                        Resource.Status.LOADING -> _state.postValue(BookingConfirmationViewState.Loading)
                        Resource.Status.SUCCESS -> {
                            resource.data!!.run {
                                // The this@ qualifier makes the assignment set the ViewModel's
                                // property rather than any like-named member in the run receiver's
                                // scope. A response without therapistDetails stores 0.
                                this@NewBookingConfirmationViewModel.therapistId = therapistDetails?.therapistId ?: 0
                                // The credit payment data is read from inside sessionDetails here,
                                // not from the top level. When sessionDetails is null,
                                // paymentRequired falls back to true and every field taken from it
                                // is null.
                                _state.postValue(
                                    BookingConfirmationViewState.BookingConfirmationLoaded(
                                        sessionDetails?.creditPaymentDetails?.creditPaymentFeeCurrencies,
                                        sessionDetails?.creditPaymentDetails,
                                        confirmButton = null,
                                        paymentAmount = null,
                                        paymentRequired = sessionDetails?.paymentRequired ?: true,
                                        paymentUrl = sessionDetails?.paymentUrl,
                                        personDetails = null,
                                        sessionDetails = sessionDetails,
                                        therapist = therapistDetails
                                    )
                                )
                            }
                        }
                        Resource.Status.ERROR -> _state.postValue(
                            BookingConfirmationViewState.BookingConfirmationFailure(
                                "Error getting booking details"
                            )
                        )
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Submits the booking with the user's entered details. It uses its own Submit* states, so an
     * observer can tell this flow apart from the fetch methods.
     */
    fun submitBookingConfirmation(
        therapistId: Int,
        timezone: String? = null,
        dateSelected: String,
        timeslotId: String,
        topicIds: List<Int>,
        selectedCurrencyCode: String,
        name: String,
        email: String,
        reason: String,
        currentLocation: String,
        birthMonth: Int?,
        birthYear: Int?,
        frequency: String?,
        duration: Int
    ) {
        // SubmitBookingConfirmationLoading is a separate state from the plain Loading, so submit
        // progress can be shown on its own.
        _state.postValue(BookingConfirmationViewState.SubmitBookingConfirmationLoading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()

                appUseCase.submitBookingConfirmation(
                    userId,
                    timezone.orEmpty(),
                    therapistId,
                    dateSelected,
                    timeslotId,
                    topicIds,
                    selectedCurrencyCode,
                    name,
                    email,
                    reason,
                    currentLocation,
                    birthMonth,
                    birthYear,
                    getAppOffset().toLong(),
                    frequency,
                    duration
                ).catch { e ->
                    Timber.e("Error catch ${e.message} ${e.cause}")
                }.collect { resource ->
                    when (resource.status) {
                        Resource.Status.LOADING -> _state.postValue(
                            BookingConfirmationViewState.SubmitBookingConfirmationLoading
                        )
                        Resource.Status.SUCCESS -> {
                            // The whole response object is forwarded as eapBookingConfirmationPayment.
                            resource.data!!.run {
                                _state.postValue(
                                    BookingConfirmationViewState.SubmitBookingConfirmationLoaded(
                                        eapBookingConfirmationPayment = this
                                    )
                                )
                            }
                        }
                        // The failure carries only the generic text "Error", and the resource's
                        // own error details are not logged.
                        Resource.Status.ERROR -> _state.postValue(
                            BookingConfirmationViewState.SubmitBookingConfirmationFailure("Error")
                        )
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Reschedules an existing booking. Duration defaults to 60 when omitted and may also be passed
     * as null explicitly, and timeZone is forwarded as-is, unlike the other methods, which turn a
     * null into an empty string.
     */
    fun changeBooking(
        bookingId: Int,
        duration: Int? = 60,
        timeslotId: String,
        selectedDate: String,
        timeZone: String? = null
    ) {
        _state.postValue(BookingConfirmationViewState.RescheduleLoading)
        // No dispatcher is given, so the coroutine starts on viewModelScope's default
        // Dispatchers.Main.immediate, and any blocking in the use case would run there.
        viewModelScope.launch {
            try {
                val userId = userManager.userId.first()
                appUseCase.changeBooking(
                    userId, timeZone, bookingId, selectedDate, timeslotId, duration, getAppOffset().toLong()
                ).catch { e ->
                    Timber.e("Error catch ${e.message} ${e.cause}")
                }.collect { resource ->
                    when (resource.status) {
                        // Successful data is forwarded without the !! check used by the other
                        // methods, so a null response reaches the observer as a null
                        // changeResponse.
                        Resource.Status.LOADING -> _state.postValue(BookingConfirmationViewState.RescheduleLoading)
                        Resource.Status.SUCCESS -> _state.postValue(
                            BookingConfirmationViewState.RescheduleLoaded(
                                changeResponse = resource.data
                            )
                        )
                        // Only this branch logs the resource's error, message and status before
                        // posting the failure.
                        Resource.Status.ERROR -> {
                            Timber.e("Error ${resource.error} ${resource.status} ${resource.message} ${resource.status.name}")
                            _state.postValue(BookingConfirmationViewState.RescheduleFailure("Failed to reschedule booking. Please contact Calmora if you face this error again"))
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // Failures outside the flow's own catch end up here and are logged, leaving
                // RescheduleLoading as the last posted state.
                Timber.e(e)
            }
        }
    }
}
