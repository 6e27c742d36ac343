/*
 * Holds the screen state for picking a therapist session's date, time zone and timeslot, and for
 * moving an existing booking to the chosen slot. The UI writes its choices into private
 * MutableLiveData fields through the setters. The loading methods read those choices back: each
 * launches a coroutine in viewModelScope, collects a flow of Resource responses from AppUseCase,
 * and turns each status into a SelectDatetimeSlotViewState posted to _state. The time zone list
 * goes to its own timezoneState instead. setSelectedTherapistId must run before
 * getTherapistAndDates or getTimeslots, and a date and timeslot must be selected before
 * changeBooking.
 */
package com.dravinix.eap.presentation.session_calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPDate
import com.dravinix.domain.models.eap.EAPTimeslot
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.eap.presentation.select_datetime_slot.SelectDatetimeSlotViewState
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getFixedSessionDuration
import com.dravinix.foundation.manager.getUserId
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class SessionCalendarViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
    /**
     * Internal rather than private, so code in the same module can post states directly as well as
     * through the methods below.
     */
    internal val _state = MutableLiveData<SelectDatetimeSlotViewState>()
    private val _timezoneState = MutableLiveData<TimeZoneViewState>()

    /**
     * LiveData holding the id of the selected therapist
     */
    private val _selectedTherapistId = MutableLiveData<Int>()

    /**
     * LiveData holding the currently selected eap appointment date
     */
    private val _selectedDate = MutableLiveData<EAPDate?>(null)

    /**
     * LiveData holding the currently selected time zone
     */
    private val _selectedTimeZone = MutableLiveData<String?>(null)

    /**
     * LiveData holding the currently selected timeslot
     */
    private val _selectedTimeslot = MutableLiveData<EAPTimeslot?>(null)
    /**
     * Starts as true and nothing in this class changes it, so observers of showDurationSelection
     * only ever receive true from here.
     */
    private val _showDurationSelection = MutableLiveData(true)

    val showDurationSelection: LiveData<Boolean> get() = _showDurationSelection
    val state: LiveData<SelectDatetimeSlotViewState> get() = _state
    val timezoneState: LiveData<TimeZoneViewState> get() = _timezoneState
    val selectedTherapistId: LiveData<Int> get() = _selectedTherapistId
    val selectedDate: LiveData<EAPDate?> get() = _selectedDate
    val selectedTimeZone: LiveData<String?> get() = _selectedTimeZone
    val selectedTimeslot: LiveData<EAPTimeslot?> get() = _selectedTimeslot

    fun setSelectedTherapistId(therapistId: Int) {
        _selectedTherapistId.value = therapistId
    }

    /**
     * Sets the selected [eapDate] if [selectedDate] != [eapDate]
     */
    fun setSelectedDate(eapDate: EAPDate) {
        // The equality check keeps observers from being notified again when the same date is
        // chosen twice; use refresh to force a notification.
        if (selectedDate.value != eapDate) {
            _selectedDate.value = eapDate
        }
    }

    /**
     * Sets the selected [timeZone] if [selectedTimeZone] != [timeZone]
     */
    fun setSelectedTimeZone(timeZone: String? = null) {
        // A null argument clears the time zone, and repeating the current value is ignored.
        if (selectedTimeZone.value != timeZone) {
            _selectedTimeZone.value = timeZone
        }
    }

    /**
     * Unlike setSelectedDate, this assigns even when the date is unchanged, so selectedDate
     * observers fire again and can reload data for the same date.
     */
    fun refresh(eapDate: EAPDate) {
        _selectedDate.value = eapDate
    }

    /**
     * Sets the selected [eapTimeslot], or clears it when null
     */
    fun setSelectedTimeslot(eapTimeslot: EAPTimeslot?) {
        if (eapTimeslot == null) {
            _selectedTimeslot.value = null
            return
        }

        _selectedTimeslot.value = eapTimeslot
    }

    /**
     * Posts Loading first, then fetches the selected therapist and their available dates on the IO
     * dispatcher.
     */
    fun getTherapistAndDates() {
        _state.postValue(SelectDatetimeSlotViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Suspends until the user id flow emits its first value.
                val userId = userManager.getUserId().first()

                // The !! throws when no therapist id is set; the outer catch then only logs it,
                // and the last state posted stays Loading.
                appUseCase.getTherapistAndDatesAvailable(
                    userId,
                    selectedTherapistId.value!!,
                    getAppOffset().toLong()
                )
                    .catch { e ->
                        Timber.e("Error catch ${e.message} ${e.cause}")
                        // The catch operator handles only exceptions from the upstream flow;
                        // anything thrown inside collect falls through to the outer try/catch.
                        _state.postValue(SelectDatetimeSlotViewState.TherapistDetailsAndDatesFailure("Error loading therapist"))
                    }.collect { response ->
                        when (response.status) {
                            Resource.Status.LOADING -> {
                                _state.postValue(SelectDatetimeSlotViewState.Loading)
                            }

                            Resource.Status.SUCCESS -> {
                                // Each raw date string must be in yyyy-MM-dd form, or
                                // LocalDate.parse throws and the outer catch only logs it, so no
                                // loaded state is posted.
                                val therapist = response.data!!.therapist
                                val eapDates = response.data!!.datesAvailable.map { date ->
                                    EAPDate(
                                        displayDate = date,
                                        dayOfWeek = getDayOfWeek(date),
                                        dayMonth = getDayMonth(date)
                                    )
                                }.toList()
                                _state.postValue(
                                    SelectDatetimeSlotViewState.TherapistDetailsAndDatesLoaded(
                                        therapist,
                                        eapDates
                                    )
                                )
                            }

                            Resource.Status.ERROR -> {
                                Timber.e("Error", Resource.toString())
                                _state.postValue(SelectDatetimeSlotViewState.TherapistDetailsAndDatesFailure("Error loading therapist"))
                            }

                            else -> Unit
                        }
                    }
            } catch (e: Exception) {
                // Failures here, such as a missing therapist id or an unparseable date, are logged
                // but post no failure state.
                Timber.e(e)
            }
        }
    }

    /**
     * Parses an ISO yyyy-MM-dd string and returns the short weekday name for the default locale,
     * such as a three-letter abbreviation in English.
     */
    private fun getDayOfWeek(date: String): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val localDate = LocalDate.parse(date, formatter)

        // Format the localDate object to display day of the week (EEE)
        return localDate.format(DateTimeFormatter.ofPattern("EEE"))
    }

    /**
     * Returns the day before the short month name, as in 5 Mar, except when the default locale
     * language is zh, where the month comes first and the day is followed by 日.
     */
    private fun getDayMonth(date: String): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val localDate = LocalDate.parse(date, formatter)

        // Define formatter for converting date to specified format
        val dayMonthFormatter = DateTimeFormatter.ofPattern("d MMM")

        // Check if the date format needs to be altered based on the locale
        return localDate.format(
            if (Locale.getDefault().language == "zh") {
                // If locale is Chinese, use the alternate format "MMM d日"
                DateTimeFormatter.ofPattern("MMM d日")
            } else {
                // For other locales, use the default format "d MMM"
                dayMonthFormatter
            }
        )
    }

    /**
     * The caller passes the date and duration directly, while the therapist id still comes from
     * selectedTherapistId, so that id must be set beforehand.
     */
    fun getTimeslots(selectedTimezone: String? = null, selectedTimeSlot: String? = null, date: EAPDate, duration: Int) {
        // postValue is used because these methods may run off the main thread; several posts made
        // before the main thread runs can merge, and observers then see only the last one.
        _state.postValue(SelectDatetimeSlotViewState.TimeslotsLoading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.getUserId().first()

                // A null time zone or a null selected timeslot goes out as an empty string.
                appUseCase.getTimeslots(
                    userId,
                    selectedTherapistId.value!!,
                    selectedTimeSlot.orEmpty(),
                    date.displayDate,
                    duration,
                    selectedTimezone.orEmpty(),
                    getAppOffset().toLong()
                )
                    .catch { e ->
                        Timber.e("Error catch ${e.message} ${e.cause}")
                        _state.postValue(SelectDatetimeSlotViewState.TimeslotsFailure("Error loading therapist"))
                    }.collect { response ->
                        when (response.status) {
                            Resource.Status.LOADING -> {
                                _state.postValue(SelectDatetimeSlotViewState.TimeslotsLoading)
                            }

                            Resource.Status.SUCCESS -> {
                                // A successful response that is null or has no slots becomes
                                // TimeslotsLoadedEmpty rather than TimeslotsLoaded, so the UI can
                                // show an empty state.
                                if (response.data.isNullOrEmpty()) {
                                    _state.postValue(SelectDatetimeSlotViewState.TimeslotsLoadedEmpty)
                                } else {
                                    _state.postValue(SelectDatetimeSlotViewState.TimeslotsLoaded(response.data!!))
                                }
                            }

                            Resource.Status.ERROR -> {
                                Timber.e(
                                    "Error " + response.error + " " + response.status + " " + response.message + " " + response.status.name
                                )
                                _state.postValue(SelectDatetimeSlotViewState.TimeslotsFailure("Error loading therapist"))
                            }

                            else -> Unit
                        }
                    }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Retrieves the list of time zones and posts it to [timezoneState].
     */
    fun getTimeZoneList() {
        // Uses a plain suspend call instead of a flow, so any exception lands in the catch below,
        // which posts TimeZoneFailure with the exception's text.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val response = appUseCase.getTimeZoneList()

                with(_timezoneState) {
                    postValue(TimeZoneViewState.TimeZoneListLoaded(timeZoneList = response.timeZones))
                }
            } catch (exception: Exception) {
                with(_timezoneState) {
                    postValue(TimeZoneViewState.TimeZoneFailure(message = exception.toString()))
                }

                Timber.e(exception)
            }
        }
    }

    /**
     * The duration defaults to 60 but can be passed as null, and it is sent to changeBooking
     * exactly as given.
     */
    fun changeBooking(bookingId: Int, duration: Int? = 60) {
        _state.postValue(SelectDatetimeSlotViewState.RescheduleLoading)
        // No dispatcher is given here, so unlike the other loaders this runs on viewModelScope's
        // default dispatcher, the main thread.
        viewModelScope.launch {
            try {
                val userId = userManager.getUserId().first()

                // The time zone is passed as-is and may be null, unlike getTimeslots, which sends
                // an empty string; the !! on date and timeslot requires both to be selected first.
                appUseCase.changeBooking(
                    userId,
                    selectedTimeZone.value,
                    bookingId,
                    selectedDate.value!!.displayDate,
                    selectedTimeslot.value!!.timeslotId,
                    duration,
                    getAppOffset().toLong()
                ).catch { e ->
                    Timber.e("Error catch ${e.message} ${e.cause}")
                    // A failing flow posts RescheduleFailure with a shorter message than the ERROR
                    // status branch below.
                    _state.postValue(SelectDatetimeSlotViewState.RescheduleFailure("Failed to reschedule booking."))
                }.collect { response ->

                    when (response.status) {
                        Resource.Status.LOADING -> {
                            _state.postValue(SelectDatetimeSlotViewState.RescheduleLoading)
                        }

                        Resource.Status.SUCCESS -> {
                            _state.postValue(SelectDatetimeSlotViewState.RescheduleSuccess)
                        }

                        Resource.Status.ERROR -> {
                            Timber.e(
                                "Error " + response.error + " " + response.status + " " + response.message + " " + response.status.name
                            )
                            _state.postValue(SelectDatetimeSlotViewState.RescheduleFailure("Failed to reschedule booking. Please contact Brightpath if you face this error again"))
                        }

                        else -> Unit
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Suspends until the user manager's fixed session duration flow emits, and returns that first
     * value.
     */
    suspend fun getFixedSessionDuration(): Int = userManager.getFixedSessionDuration().first()
}
