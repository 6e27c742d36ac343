/*
 * Holds the state of a booking confirmation screen: form values the screen fills in through
 * setters, plus one state stream that two network operations write to. getBookingConfirmation
 * loads the confirmation details and submitBookingConfirmation sends the completed booking. Each
 * posts a loading state, reads the user id from UserManager, then collects a Resource flow from
 * AppUseCase, mapping LOADING, SUCCESS and ERROR onto BookingConfirmationViewState. Because both
 * share _state, observers see fetch and submit states interleaved in posting order. The setters
 * use setValue and so must run on the main thread, while the coroutines use postValue.
 */
package com.dravinix.eap.presentation.booking_confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.common.livedata.SingleLiveData
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPConsultationFee
import com.dravinix.domain.models.eap.person.EAPSingleLocation
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class BookingConfirmationViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase
) : ViewModel() {
    /**
     * Both operations write here with postValue, and LiveData keeps only the latest pending posted
     * value, so a Loading followed quickly by a result may reach observers as the result alone.
     */
    private val _state = SingleLiveData<BookingConfirmationViewState>()
    val state: LiveData<BookingConfirmationViewState>
        get() = _state

    private val _selectedConsultationFee = MutableLiveData<EAPConsultationFee>()
    val selectedConsultationFee: LiveData<EAPConsultationFee>
        get() = _selectedConsultationFee

    /**
     * These five fields stay null until their setter runs, so observers can tell an unset field
     * from an entered one.
     */
    private val _name =  MutableLiveData<String?>(null)
    val name : LiveData<String?>
        get() = _name
    private val _email =  MutableLiveData<String?>(null)
    val email : LiveData<String?>
        get() = _email
    private val _location =  MutableLiveData<EAPSingleLocation?>(null)
    val location: LiveData<EAPSingleLocation?>
        get() = _location
    private val _birthMonth = MutableLiveData<Int?>(null)
    val birthMonth: LiveData<Int?>
        get() = _birthMonth
    private val _birthYear = MutableLiveData<Int?>(null)
    val birthYear: LiveData<Int?>
        get() = _birthYear

    /**
     * The equality check skips setValue for an equal fee, because LiveData notifies observers on
     * every setValue even when the value is unchanged.
     */
    fun setSelectedConsultationFee( eapConsultationFee: EAPConsultationFee) {
        if (selectedConsultationFee.value != eapConsultationFee) {
            _selectedConsultationFee.value = eapConsultationFee
        }
    }
    fun setName(name: String) {
        _name.value = name
    }
    fun setEmail(email: String) {
        _email.value = email
    }

    fun setLocation(location: EAPSingleLocation) {
        _location.value = location
    }

    fun setBirthMonth(month: Int) {
        _birthMonth.value = month
    }

    fun setBirthYear(year: Int) {
        _birthYear.value = year
    }

    fun getBookingConfirmation(
        bookingId: Int,
        therapistId: Int,
        dateSelected: String,
        timeslotId: String,
        topicIds: List<Int>,
        selectedCurrencyCode: String,
        frequency: String? = null
    ) {
        // Posted before launching, so the loading state is queued even while the user id is still
        // being read.
        _state.postValue(BookingConfirmationViewState.Loading)
        viewModelScope.launch {
            try {
                // first() suspends until the user id flow emits once and then stops collecting; if
                // the flow completes without emitting it throws, and the outer catch only logs
                // that, leaving the state at Loading.
                val token = userManager.getUserId().first()
                val appOffset = getAppOffset()
                appUseCase.getBookingConfirmation(
                    token,
                    "",
                    bookingId,
                    therapistId,
                    dateSelected,
                    timeslotId,
                    topicIds,
                    selectedCurrencyCode,
                    appOffset.toLong()
                )
                    .catch { throwable ->
                        Timber.e("Error catch ${throwable.message} ${throwable.cause}")
                        // The catch operator handles only exceptions from the upstream flow;
                        // anything thrown inside collect goes to the outer try instead.
                        _state.postValue(BookingConfirmationViewState.BookingConfirmationFailure("Error getting booking details"))
                    }.collect {
                        // Exceptions thrown upstream and ERROR both post a failure state after
                        // Loading.
                        when (it.status) {
                            Resource.Status.LOADING -> {
                                _state.postValue(BookingConfirmationViewState.Loading)
                            }
                            Resource.Status.SUCCESS -> {
                                // A SUCCESS with null data throws here; the outer catch logs it
                                // and no failure state is posted, so observers stay on Loading.
                                val screen = it.data!!
                                // The safe call means the currency list is null whenever
                                // creditPaymentDetails is null, and both are passed on as they
                                // are.
                                _state.postValue(
                                    BookingConfirmationViewState.BookingConfirmationLoaded(
                                        screen.creditPaymentDetails?.creditPaymentFeeCurrencies,
                                        screen.creditPaymentDetails,
                                        screen.requestMoreSessions,
                                        screen.confirmButton,
                                        screen.paymentAmount,
                                        screen.paymentRequired,
                                        screen.paymentUrl,
                                        screen.personDetails,
                                        screen.sessionDetails,
                                        screen.therapistDetails
                                    )
                                )
                            }
                            Resource.Status.ERROR -> {
                                _state.postValue(BookingConfirmationViewState.BookingConfirmationFailure("Error getting booking details"))
                            }
                            else -> {}
                        }
                    }
            } catch (exp: Exception) {
                // Only logs; nothing more is posted for this call, so whatever state was last
                // posted remains.
                Timber.e(exp)
            }
        }
    }

    fun submitBookingConfirmation(
        therapistId: Int,
        timezone: String?,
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
        // A loading state separate from the fetch's, so observers of the shared stream can
        // distinguish a submission from the initial load.
        _state.postValue(BookingConfirmationViewState.SubmitBookingConfirmationLoading)
        viewModelScope.launch {
            try {
                // As in the fetch, an empty user id flow makes first() throw, which is only logged
                // and leaves the state at SubmitBookingConfirmationLoading.
                val token = userManager.getUserId().first()
                val appOffset = getAppOffset()
                appUseCase.submitBookingConfirmation(
                    token,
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
                    appOffset.toLong(),
                    frequency,
                    duration
                )
                    .catch { throwable ->
                        Timber.e("Error catch ${throwable.message} ${throwable.cause}")
                        // Upstream exceptions and ERROR both post the same fixed "Error" message,
                        // so observers cannot tell the two cases apart by the message.
                        _state.postValue(BookingConfirmationViewState.SubmitBookingConfirmationFailure(
                            "Error"
                        ))
                    }.collect {
                        // Unlike the fetch, ERROR is posted as a failure state here. Exceptions
                        // caught by catch above also post a failure state.
                        when (it.status) {
                            Resource.Status.LOADING -> {
                                _state.postValue(BookingConfirmationViewState.SubmitBookingConfirmationLoading)
                            }
                            Resource.Status.SUCCESS -> {
                                // Null data on SUCCESS throws here, is only logged by the outer
                                // catch, and leaves the state at SubmitBookingConfirmationLoading.
                                val payment = it.data!!
                                _state.postValue(BookingConfirmationViewState.SubmitBookingConfirmationLoaded(
                                    payment
                                ))
                            }
                            Resource.Status.ERROR -> {
                                _state.postValue(BookingConfirmationViewState.SubmitBookingConfirmationFailure(
                                    "Error"
                                ))
                            }
                            else -> {}
                        }
                    }
            } catch (exp: Exception) {
                // Catches the failures the flow operator does not handle, such as errors while
                // reading the user id or inside collect, and only logs them.
                Timber.e(exp)
            }
        }
    }
}
