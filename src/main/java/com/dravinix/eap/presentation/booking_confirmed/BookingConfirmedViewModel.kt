package com.dravinix.eap.presentation.booking_confirmed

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

/**
 * Loads the confirmation details for one booking and exposes them to the view as
 * BookingConfirmedViewState.
 */
class BookingConfirmedViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase) : ViewModel() {

    private val _state: MutableLiveData<BookingConfirmedViewState> = MutableLiveData()
    val state: LiveData<BookingConfirmedViewState>
        get() = _state

    /**
     * Retrieves confirmed booking information.
     *
     * Posts a loading state, then launches a coroutine that fetches the booking confirmation content from the app
     * use case for the current user and updates the state based on the response.
     *
     * @param bookingId The ID of the booking confirmation.
     * @param isSingleView Indicates whether to display a single view or grouped view.
     */
    fun getConfirmedBookingConfirmation(bookingId: Int, isSingleView: Boolean) {

        // Posted before launching, so the view shows Loading while the user id is still being
        // read.
        _state.postValue(BookingConfirmedViewState.Loading)
        viewModelScope.launch {
            try {
                // first() reads only the current user id, so a later change of user does not
                // restart this fetch.
                val userId = userManager.getUserId().first()
                val localOffset = getAppOffset()
                // The catch operator logs upstream errors and posts the failure state.
                appUseCase.getConfirmedBookingInfo(userId, isSingleView, bookingId, localOffset.toLong()).catch { error ->
                    Timber.e("Error catch ${error.message} ${error.cause}")
                    _state.postValue(BookingConfirmedViewState.BookingConfirmationFailure("Error fetching content"))
                }.collect { response ->
                    when (response.status) {
                        Resource.Status.LOADING -> {
                            _state.postValue(BookingConfirmedViewState.Loading)
                        }

                        Resource.Status.SUCCESS -> {
                            // If data is null here, the exception comes from the collector, which
                            // catch does not handle, so the outer try logs it.
                            _state.postValue(BookingConfirmedViewState.BookingConfirmationLoaded(response.data!!))
                        }

                        Resource.Status.ERROR -> {
                            _state.postValue(BookingConfirmedViewState.BookingConfirmationFailure("Error fetching content"))
                        }

                        else -> {}
                    }
                }
            } catch (exception: Exception) {
                // Also catches getUserId failures. The state is not updated here either.
                Timber.e(exception)
            }
        }
    }


}
