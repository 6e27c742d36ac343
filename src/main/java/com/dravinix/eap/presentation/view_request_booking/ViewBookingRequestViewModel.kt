/*
 * Loads the details of one booking request and cancels it, reporting progress and outcome through
 * a single LiveData of view states. setBookingRequestId must run before either action, because
 * both read the id with a non-null assertion. Each action takes the user id flow's first value,
 * the app offset as a Long and the id, calls the use case, then maps each collected Resource
 * status to a state. Load and cancel share one state stream, so an observer sees whichever was
 * posted last.
 */
package com.dravinix.eap.presentation.view_request_booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class ViewBookingRequestViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase
): ViewModel() {

    private val _state = MutableLiveData<ViewBookingRequestViewState>()
    /**
     * Holds the request id that both actions send; it stays empty until setBookingRequestId runs.
     */
    private val _bookingRequestId = MutableLiveData<Int>()

    val state: LiveData<ViewBookingRequestViewState> get() = _state
    val bookingRequestId: LiveData<Int> get() = _bookingRequestId

    fun setBookingRequestId(bookingRequestId: Int) {
        // Uses setValue, so this must run on the main thread, and a following action can read the
        // id at once.
        _bookingRequestId.value = bookingRequestId
    }

    fun getViewRequestBookingInfo() {
        // postValue lets the Loading state be set from any thread before the coroutine starts.
        _state.postValue(ViewBookingRequestViewState.Loading)
        viewModelScope.launch {
            // Failures outside the flow, such as a missing id, land in the outer catch, which only
            // logs, so the state stays Loading.
            try {
                val flow = appUseCase.getBookingRequestInfo(
                    userManager.getUserId().first(),
                    bookingRequestId.value!!,
                    getAppOffset().toLong()
                ).catch {
                    // The catch operator handles only errors thrown upstream by the use case flow
                    // and turns them into a failure state.
                    Timber.e("Error catch ${it.message} ${it.cause}")
                    _state.postValue(ViewBookingRequestViewState.ViewBookingRequestFailure("Uh oh, something went wrong but we're not sure what. Please try again"))
                }
                flow.collect {
                    when (it.status) {
                        Resource.Status.LOADING -> {
                            Timber.e("Loading")
                            _state.postValue(ViewBookingRequestViewState.Loading)
                        }
                        Resource.Status.SUCCESS -> {
                            Timber.e("View Request Booking - Success: ${it.data}")
                            // A SUCCESS carrying null data throws here; the outer catch logs it
                            // without posting a failure.
                            _state.postValue(ViewBookingRequestViewState.ViewBookingRequestLoaded(it.data!!))
                        }
                        Resource.Status.ERROR -> {
                            Timber.e("Error")
                            _state.postValue(ViewBookingRequestViewState.ViewBookingRequestFailure("Uh oh, something went wrong but we're not sure what. Please try again"))
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Posts Action states rather than the load states, so the screen can tell cancel progress
     * apart from the initial load.
     */
    fun cancelBooking() {
        _state.postValue(ViewBookingRequestViewState.ActionLoading)
        viewModelScope.launch {
            try {
                val flow = appUseCase.cancelBookingRequest(
                    userManager.getUserId().first(),
                    bookingRequestId.value!!,
                    getAppOffset().toLong()
                ).catch {
                    Timber.e("Error catch ${it.message} ${it.cause}")
                    _state.postValue(ViewBookingRequestViewState.ActionFailure("Failed to cancel booking request. Please contact Brightleaf if you face this error again"))
                }
                flow.collect {
                    when (it.status) {
                        Resource.Status.LOADING -> {
                            _state.postValue(ViewBookingRequestViewState.ActionLoading)
                        }
                        Resource.Status.SUCCESS -> {
                            _state.postValue(ViewBookingRequestViewState.ActionSuccess)
                        }
                        Resource.Status.ERROR -> {
                            Timber.e("Error ${it.error} ${it.status} ${it.message} ${it.status.name}")
                            _state.postValue(ViewBookingRequestViewState.ActionFailure("Failed to cancel booking request. Please contact Brightleaf if you face this error again"))
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

}
