/*
 * Loads the current user's confirmed booking and exposes the result as LiveData view states. The
 * one public method posts Loading, then on the IO dispatcher reads the user id once and collects
 * the booking-info flow, mapping each Resource status to a view state. Writes use postValue
 * because they run off the main thread.
 */
package com.dravinix.eap.presentation.booking_confirmed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class NewBookingConfirmedViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase,
    private val useCaseDispatchers: UseCaseDispatchers,
) : ViewModel() {

    /**
     * Only this class writes it; observers get the read-only state below.
     */
    private val _state = MutableLiveData<BookingConfirmedViewState>()
    val state: LiveData<BookingConfirmedViewState> get() = _state

    fun getConfirmedBookingConfirmation(bookingId: Int, isSingleView: Boolean) {
        // Posted before launching so observers show Loading before the user id is read.
        _state.postValue(BookingConfirmedViewState.Loading)

        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // first() takes one emission and stops collecting, so a later change of user does
                // not re-run the request.
                val userId = userManager.userId.first()
                // Errors raised inside the booking flow are logged and posted as a failure state.
                appUseCase.getConfirmedBookingInfo(userId, isSingleView, bookingId, getAppOffset().toLong())
                    .catch { e ->
                        Timber.e("Error catch ${e.message} ${e.cause}")
                        _state.postValue(
                            BookingConfirmedViewState.BookingConfirmationFailure("Error fetching booking details: ${e.message}")
                        )
                    }
                    .collect { result ->
                        when (result.status) {
                            Resource.Status.LOADING -> _state.postValue(BookingConfirmedViewState.Loading)
                            Resource.Status.SUCCESS -> {
                                // If a SUCCESS carries null data, this throws NullPointerException
                                // inside collect, which flow catch does not handle; the outer
                                // catch posts the failure instead.
                                val data = result.data!!
                                _state.postValue(BookingConfirmedViewState.BookingConfirmationLoaded(data))
                            }

                            Resource.Status.ERROR -> _state.postValue(
                                BookingConfirmedViewState.BookingConfirmationFailure("Error fetching booking details: ${result.message}")
                            )

                            else -> {}
                        }
                    }
            } catch (e: CancellationException) {
                // CancellationException is an Exception, so this branch must come first to let
                // viewModelScope cancellation propagate instead of posting a failure.
                throw e
            } catch (e: Exception) {
                // Logs the error and posts a failure state so observers leave Loading.
                Timber.e(e)
                _state.postValue(
                    BookingConfirmedViewState.BookingConfirmationFailure("Error fetching booking details: ${e.message}")
                )
            }
        }
    }
}
