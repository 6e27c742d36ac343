/*
 * Drives a booking-edit screen: getEditBookingInfo loads a booking for the current user, stores
 * its id and therapist, and turns its available date strings into EAPDate entries with weekday and
 * day-month labels. The screen feeds its choices back through the setters and getTimeslots, and
 * cancelBooking or changeBooking then act on the stored id and selections. Every request reads the
 * user id once from UserManager, collects a Resource flow from AppUseCase and maps LOADING,
 * SUCCESS and ERROR onto EditBookingViewState values in the one shared state LiveData. Calls
 * therefore need this order: load info first, then timeslots, then change or cancel.
 */
package com.dravinix.eap.presentation.edit_booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPDate
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.EAPTimeslot
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * All requests run in viewModelScope, so their collection is cancelled when the ViewModel is
 * cleared.
 */
class EditBookingViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase
) : ViewModel() {
    /**
     * One LiveData carries load, timeslot and action outcomes alike, so a later request's state
     * replaces an earlier one's. It is internal rather than private, so code in the same module
     * can read or set it directly.
     */
    internal val _state = MutableLiveData<EditBookingViewState>()

    val state: LiveData<EditBookingViewState> = _state

    /**
     * Set with .value in getEditBookingInfo, so that call must be made on the main thread.
     * cancelBooking and changeBooking read it with !!, so calling them before any load throws
     * inside their try and ends in ActionFailure.
     */
    private val _selectedBookingId = MutableLiveData<Int>()
    val selectedBookingId: LiveData<Int> = _selectedBookingId

    /**
     * Filled only on a SUCCESS load; getTimeslots reads therapistId from it.
     */
    internal val _selectedTherapist = MutableLiveData<EAPTherapist>()

    /**
     * Starts null; changeBooking needs both this and the selected timeslot to be non-null.
     */
    private val _selectedDate = MutableLiveData<EAPDate?>(null)
    val selectedDate: LiveData<EAPDate?> = _selectedDate

    private val _selectedTimeslot = MutableLiveData<EAPTimeslot?>(null)
    val selectedTimeslot: LiveData<EAPTimeslot?> = _selectedTimeslot

    private val _selectedTimeZone = MutableLiveData<String?>(null)
    val selectedTimeZone: LiveData<String?> = _selectedTimeZone

    /**
     * The setters use .value, so they too must run on the main thread; passing null clears the
     * selection.
     */
    fun setSelectedDate(date: EAPDate?){
        this._selectedDate.value = date ?: null
    }
    fun setSelectedTimeslot(timeslot:EAPTimeslot?){
        this._selectedTimeslot.value = timeslot ?:null
    }
    fun setSelectedTimeZone(timezone: String?){
        this._selectedTimeZone.value = timezone ?:null
    }

    /**
     * Loading is posted and the id recorded before the request starts, so the id is kept even if
     * loading fails.
     */
    fun getEditBookingInfo(bookingId: Int) {
        _state.postValue(EditBookingViewState.Loading)
        this._selectedBookingId.value = bookingId
        viewModelScope.launch {
            try {
                // first() takes the current user id and stops collecting the user flow.
                val userId = userManager.getUserId().first()
                val result = appUseCase
                    .getEditBookingInfo(userId, bookingId, getAppOffset().toLong())
                // Flow.catch only sees errors thrown upstream by the use-case flow. An exception
                // inside collect below reaches the outer catch instead, with the same failure
                // message. Examples are a null datesAvailable or therapist hitting !!, or a date
                // string that does not parse.
                result.catch { e ->
                    Timber.e("Error catch ${e.message} ${e.cause}")
                    _state.postValue(
                        EditBookingViewState.EditBookingFailure(
                            "Uh oh, something went wrong but we're not sure what. Please try again"
                        )
                    )
                }.collect { resource ->
                    when (resource.status) {
                        Resource.Status.LOADING -> {
                            Timber.e("Loading")
                            _state.postValue(EditBookingViewState.Loading)
                        }
                        Resource.Status.SUCCESS -> {
                            Timber.e("Edit Booking - Success: ${resource.data}")
                            // Each date string must be in yyyy-MM-dd form. It is kept as
                            // displayDate and later sent to the timeslot and change requests,
                            // while the two helpers derive only the display labels.
                            val dates = resource.data!!.datesAvailable!!.map {
                                EAPDate(
                                    displayDate = it,
                                    dayOfWeek = getDayOfWeek(it),
                                    dayMonth = getDayMonth(it)
                                )
                            }.toList()
                            // Set before the state, so an observer reacting to the loaded state
                            // already finds the therapist in place.
                            _selectedTherapist.value = resource.data!!.therapist!!
                            // canReschedule picks the state: the enabled state carries the mapped
                            // dates, the disabled state only the booking data.
                            if(resource.data!!.canReschedule){
                                _state.value =
                                    EditBookingViewState.EditBookingRescheduleEnabledLoaded(resource.data!!, dates)
                            }else{
                                _state.value = EditBookingViewState.EditBookingRescheduleDisabledLoaded(resource.data!!)
                            }
                        }
                        Resource.Status.ERROR -> {
                            Timber.e("Error: $resource")
                            _state.postValue(
                                EditBookingViewState.EditBookingFailure(
                                    "Uh oh, something went wrong but we're not sure what. Please try again"
                                )
                            )
                        }
                        else -> {
                        }
                    }
                }
            } catch (e: Exception) {
                // Reached by exceptions from getUserId, from the use-case call or from the collect
                // block above.
                Timber.e("Error: $e")
                _state.postValue(
                    EditBookingViewState.EditBookingFailure(
                        "Uh oh, something went wrong but we're not sure what. Please try again"
                    )
                )
            }
        }
    }

    /**
     * Needs a therapist with a non-null therapistId from getEditBookingInfo; if it is missing, the
     * exception is logged and TimeslotsFailure is posted.
     */
    fun getTimeslots(date: EAPDate, selectedTimezone: String? = null) {
        // Posted before the coroutine starts, so the screen shows loading at once.
        _state.postValue(EditBookingViewState.TimeslotsLoading)
        viewModelScope.launch {
            try {
                val userId = userManager.getUserId().first()
                // A null selectedTimezone is sent as an empty string through orEmpty.
                val result = appUseCase
                    .getTimeslots(
                        userId,
                        _selectedTherapist.value!!.therapistId!!,
                        "",
                        date.displayDate,
                        null,
                        selectedTimezone.orEmpty(),
                        getAppOffset().toLong()
                    )
                // Upstream errors are only logged here and post nothing, so the state stays at the
                // last value posted, usually TimeslotsLoading.
                result.catch { e ->
                    Timber.e("Error catch ${e.message} ${e.cause}")
                }.collect { resource ->
                    when (resource.status) {
                        Resource.Status.LOADING -> {
                            _state.postValue(EditBookingViewState.TimeslotsLoading)
                        }
                        Resource.Status.SUCCESS -> {
                            // A null list and an empty list both give TimeslotsLoadedEmpty, so the
                            // screen handles a single empty case.
                            if (resource.data != null && resource.data!!.isNotEmpty()) {
                                Timber.e("Got data")
                                _state.postValue(EditBookingViewState.TimeslotsLoaded(resource.data!!))
                            } else {
                                Timber.e("Is empty")
                                _state.postValue(EditBookingViewState.TimeslotsLoadedEmpty)
                            }
                        }
                        Resource.Status.ERROR -> {
                            Timber.e(
                                "Error ${resource.error} ${resource.status} ${resource.message} ${resource.status.name}"
                            )
                            _state.postValue(EditBookingViewState.TimeslotsFailure("Error loading timeslots"))
                        }
                        else -> {
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(EditBookingViewState.TimeslotsFailure("Error loading timeslots"))
            }
        }
    }

    /**
     * The input must match yyyy-MM-dd, or parse throws DateTimeParseException. "EEE" gives the
     * short weekday name in the default locale, such as Mon.
     */
    internal fun getDayOfWeek(date: String): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return LocalDate.parse(date, formatter).format(DateTimeFormatter.ofPattern("EEE"))
    }

    /**
     * "d MMM" gives the day without a leading zero followed by the short month name, so the ninth
     * day prints as 9 and then the month.
     */
    internal fun getDayMonth(date: String): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return LocalDate.parse(date, formatter).format(DateTimeFormatter.ofPattern("d MMM"))
    }

    /**
     * reason is passed on unchanged; the booking id comes from the last getEditBookingInfo call.
     */
    fun cancelBooking(reason: String) {
        _state.postValue(EditBookingViewState.ActionLoading)
        viewModelScope.launch {
            try {
                val userId = userManager.getUserId().first()
                val result = appUseCase.cancelBooking(userId, _selectedBookingId.value!!, reason)
                // As in getTimeslots, upstream errors are only logged, and the state then stays at
                // ActionLoading.
                result.catch { e ->
                    Timber.e("Error catch ${e.message} ${e.cause}")
                }.collect { resource ->
                    when (resource.status) {
                        Resource.Status.LOADING -> {
                            _state.postValue(EditBookingViewState.ActionLoading)
                        }
                        Resource.Status.SUCCESS -> {
                            // Cancel and change end in the same ActionSuccess and ActionFailure
                            // states, so an observer cannot tell from the state alone which action
                            // finished.
                            _state.postValue(EditBookingViewState.ActionSuccess)
                        }
                        Resource.Status.ERROR -> {
                            Timber.e(
                                "Error ${resource.error} ${resource.status} ${resource.message} ${resource.status.name}"
                            )
                            _state.postValue(
                                EditBookingViewState.ActionFailure(
                                    "Failed to cancel booking. Please contact Example Care if you face this error again"
                                )
                            )
                        }
                        else -> {
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(
                    EditBookingViewState.ActionFailure(
                        "Failed to cancel booking. Please contact Example Care if you face this error again"
                    )
                )
            }
        }
    }

    /**
     * Requires a loaded booking id plus a selected date and timeslot; any of them being null
     * throws, and that exception is logged and ActionFailure is posted.
     */
    fun changeBooking() {
        _state.postValue(EditBookingViewState.ActionLoading)
        viewModelScope.launch {
            try {
                val userId = userManager.getUserId().first()
                // The date sent is the raw displayDate string of the chosen EAPDate, not its
                // display labels.
                val result = appUseCase
                    .changeBooking(
                        userId,
                        null,
                        _selectedBookingId.value!!,
                        _selectedDate.value!!.displayDate,
                        _selectedTimeslot.value!!.timeslotId,
                        60,
                        getAppOffset().toLong()
                    )
                // Upstream errors are only logged, as in cancelBooking, so the state stays at
                // ActionLoading.
                result.catch { e ->
                    Timber.e("Error catch ${e.message} ${e.cause}")
                }.collect { resource ->
                    when (resource.status) {
                        Resource.Status.LOADING -> {
                            _state.postValue(EditBookingViewState.ActionLoading)
                        }
                        Resource.Status.SUCCESS -> {
                            _state.postValue(EditBookingViewState.ActionSuccess)
                        }
                        Resource.Status.ERROR -> {
                            Timber.e(
                                "Error ${resource.error} ${resource.status} ${resource.message} ${resource.status.name}"
                            )
                            _state.postValue(
                                EditBookingViewState.ActionFailure(
                                    "Failed to cancel booking. Please contact Example Care if you face this error again"
                                )
                            )
                        }
                        else -> {
                        }
                    }
                }
            } catch (e: Exception) {
                // Also reached when the booking id, date or timeslot is still null, because the !!
                // reads above throw inside this try.
                Timber.e(e)
                _state.postValue(
                    EditBookingViewState.ActionFailure(
                        "Failed to cancel booking. Please contact Example Care if you face this error again"
                    )
                )
            }
        }
    }
}
