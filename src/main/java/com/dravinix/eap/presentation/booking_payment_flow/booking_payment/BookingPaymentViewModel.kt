/*
 * Loads a booking's payment details for the current user and exposes the result as
 * BookingPaymentViewState through LiveData. getBookingPaymentInfo posts Loading, reads the user id
 * once, then collects the use case's Resource flow and maps each status to a state. The bookingId
 * holder is separate: setBookingId writes it, and the load takes its id as a parameter.
 */
package com.dravinix.eap.presentation.booking_payment_flow.booking_payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class BookingPaymentViewModel @Inject constructor(
  private val userManager: UserManager,
  private val appUseCase: AppUseCase,
): ViewModel() {

  private val _state = MutableLiveData<BookingPaymentViewState>()
  val state: LiveData<BookingPaymentViewState>
    get() = _state

  /**
   * Starts as null until setBookingId is called.
   */
  private val _bookingId = MutableLiveData<Int?>(null)
  val bookingId: LiveData<Int?>
    get() = _bookingId

  fun setBookingId(value: Int) {
    _bookingId.value = value
  }

  fun getBookingPaymentInfo(bookingId: Int) {
    // This is posted before the coroutine starts, so observers see Loading even before the user id
    // is read.
    _state.postValue(BookingPaymentViewState.Loading)
    viewModelScope.launch {
      try {
        // first() takes one user id and stops listening, so a later user change does not restart
        // this load.
        val userId = userManager.getUserId().first()
        appUseCase.getBookingPaymentInfo(
          userId,
          bookingId,
          getAppOffset().toLong()
        )
          .catch { Timber.e("Error catch ${it.message} ${it.cause}") }
          .collect { payment ->
            when(payment.status) {
              Resource.Status.LOADING -> {
                _state.postValue(BookingPaymentViewState.Loading)
              }
              Resource.Status.SUCCESS -> {
                // Each !! throws if its field is null. That throw escapes the upstream catch
                // operator and reaches the outer catch, which only logs it, so no state is posted.
                _state.postValue(BookingPaymentViewState.BookingPaymentLoaded(
                  payment.data!!.bookingId!!,
                  payment.data!!.sessionDetails!!,
                  payment.data!!.therapistDetails!!,
                ))
              }
              // Errors are logged and posted as the failure state.
              Resource.Status.ERROR -> {
                Timber.e("RequestBooking Error: $payment")
                _state.postValue(BookingPaymentViewState.BookingPaymentFailure("Error getting booking details"))
              }
              else -> {}
            }
        }
      } catch (ex: Exception) {
        Timber.e(ex)
      }
    }
  }
}
