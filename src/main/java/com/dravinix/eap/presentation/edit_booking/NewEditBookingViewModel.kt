/*
 * Loads the booking-edit details and cancels bookings, and reports each step to the view through
 * one LiveData of EditBookingViewState. Each public call posts a loading state at once. It then
 * works on the IO dispatcher: it reads the first user id, asks AppUseCase for a Resource flow, and
 * maps each emitted status to a view state. Both calls write the same state holder, so observers
 * see whichever post came last.
 */
package com.dravinix.eap.presentation.edit_booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

class NewEditBookingViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    /**
     * Mutable backing field that only this class posts to, while the view observes the read-only
     * state below.
     */
    private val _state = MutableLiveData<EditBookingViewState>()
    val state: LiveData<EditBookingViewState>
        get() = _state

    /**
     * Loading is posted before launching, so the view shows it even before the user id is read.
     * postValue is used throughout because the work runs on the IO dispatcher, off the main
     * thread, where setValue is not allowed.
     */
    fun getEditBookingInfo(bookingId: Int) {
        _state.postValue(EditBookingViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Takes only the first emitted user id and suspends until one is available, so
                // later changes to the user do not restart this load.
                val userId = userManager.userId.first()
                val flow = appUseCase.getEditBookingInfo(userId, bookingId, appOffset.toLong())
                // Errors thrown upstream are logged here and end the flow with a failure
                // state. The outer catch handles failures from reading the user id or from inside
                // the collector.
                flow.catch { err ->
                    Timber.e("Error catch ${err.message} ${err.cause}")
                    _state.postValue(EditBookingViewState.EditBookingFailure("Uh oh, something went wrong but we're not sure what. Please try again"))
                }.collect {
                    // Any status other than LOADING, SUCCESS and ERROR is ignored, leaving the
                    // last posted state in place.
                    when (it.status) {
                        Resource.Status.LOADING -> {
                            _state.postValue(EditBookingViewState.Loading)
                        }
                        Resource.Status.SUCCESS -> {
                            // A SUCCESS with null data throws here inside the collector, and the
                            // outer catch turns that into the generic failure state. Only the
                            // canReschedule flag decides which loaded state is posted.
                            if (it.data!!.canReschedule) {
                                // The reschedule-enabled state always starts with an empty list as
                                // its second argument.
                                _state.postValue(
                                    EditBookingViewState.EditBookingRescheduleEnabledLoaded(
                                        it.data!!,
                                        listOf()
                                    )
                                )
                            } else {
                                _state.postValue(EditBookingViewState.EditBookingRescheduleDisabledLoaded(it.data!!))
                            }

                        }
                        Resource.Status.ERROR -> {
                            Timber.e("Error: $it")
                            _state.postValue(
                                EditBookingViewState.EditBookingFailure(
                                    "Uh oh, something went wrong but we're not sure what. Please try again"
                                )
                            )
                        }
                        else -> {}
                    }
                }

            } catch (e: Exception) {
                Timber.e("Error: $e")
                _state.postValue(EditBookingViewState.EditBookingFailure("Uh oh, something went wrong but we're not sure what. Please try again"))
            }

        }
    }

    fun cancelBooking(bookingId: Int, reason: String) {
        // Cancelling uses the Action* states instead of the Loading and loaded states of
        // getEditBookingInfo, so the view can tell the two flows apart on the same holder.
        _state.postValue(EditBookingViewState.ActionLoading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                val flow = appUseCase.cancelBooking(userId, bookingId, reason)
                flow.catch { err ->
                    Timber.e("Error catch ${err.message} ${err.cause}")
                }.collect {
                    when (it.status) {
                        Resource.Status.LOADING -> {
                            _state.postValue(EditBookingViewState.ActionLoading)
                        }
                        Resource.Status.SUCCESS -> {
                            // Posted once per SUCCESS emission and carries no booking data, only
                            // the fact that the cancel went through.
                            _state.postValue(EditBookingViewState.ActionSuccess)

                        }
                        Resource.Status.ERROR -> {
                            // Logs the error, status and message of the failed Resource before the
                            // user-facing failure text is posted.
                            Timber.e("Error ${it.error} ${it.status} ${it.message} ${it.status.name}")
                            _state.postValue(
                                EditBookingViewState.ActionFailure(
                                    "Failed to cancel booking. Please contact Northwind Care if you face this error again"
                                )
                            )
                        }
                        else -> {}
                    }
                }

            } catch (e: Exception) {
                // Failures caught here are logged and posted as an action failure.
                Timber.e(e)
                _state.postValue(
                    EditBookingViewState.ActionFailure(
                        "Failed to cancel booking. Please contact Northwind Care if you face this error again"
                    )
                )
            }

        }
    }
}
