/*
 * Keeps a therapist's date and timeslot selections and loads that therapist's availability into
 * one LiveData view state. The caller sets the therapist id first. getTherapistAndDates then reads
 * the current user id from UserManager, requests the therapist with available dates, and turns
 * each date string into an EAPDate with display labels. getTimeslots loads slots for one EAPDate
 * in the same way. Both read the same kind of Resource flow and post their results to the same
 * state. The fee, date and timeslot setters only emit when the new value differs from the current
 * one.
 */
package com.dravinix.eap.presentation.select_datetime_slot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.CreditPaymentFeeCurrency
import com.dravinix.domain.models.eap.EAPDate
import com.dravinix.domain.models.eap.EAPTimeslot
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

class SelectDatetimeSlotViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase,
) : ViewModel() {

    /**
     * Both loaders post into this single LiveData, so a timeslot state replaces an earlier
     * therapist state and an observer must keep loaded data itself.
     */
    private val _state = MutableLiveData<SelectDatetimeSlotViewState>()
    val state: LiveData<SelectDatetimeSlotViewState> get() = _state

    /**
     * Has no initial value, and both loaders read it with !!, so it must be set before either
     * loader runs.
     */
    private val _selectedTherapistId = MutableLiveData<Int>()
    val selectedTherapistId: LiveData<Int> get() = _selectedTherapistId

    private val _selectedConsultationFee = MutableLiveData<CreditPaymentFeeCurrency>()
    val selectedConsultationFee: LiveData<CreditPaymentFeeCurrency>
        get() = _selectedConsultationFee

    /**
     * Starts as null, so the first setSelectedDate call always counts as a change and notifies
     * observers.
     */
    private val _selectedDate = MutableLiveData<EAPDate>(null)
    val selectedDate: LiveData<EAPDate> get() = _selectedDate

    private val _selectedTimeslot = MutableLiveData<EAPTimeslot>(null)
    val selectedTimeslot: LiveData<EAPTimeslot> get() = _selectedTimeslot

    /**
     * Assigns without comparing, unlike the other setters, so setting the same id again still
     * notifies observers.
     */
    fun setSelectedTherapistId(therapistId: Int) {
        _selectedTherapistId.value = therapistId
    }

    fun setSelectedConsultationFee(creditPaymentFeeCurrency: CreditPaymentFeeCurrency) {
        // Comparison uses CreditPaymentFeeCurrency equality, so an equal fee chosen again does not
        // re-notify observers.
        if (selectedConsultationFee.value != creditPaymentFeeCurrency) {
            _selectedConsultationFee.value = creditPaymentFeeCurrency
        }
    }

    fun setSelectedDate(eapDate: EAPDate) {
        if (selectedDate.value != eapDate) {
            _selectedDate.value = eapDate
        }
    }

    /**
     * Assigns even when the date equals the current one, so selectedDate observers fire again with
     * an unchanged date, which setSelectedDate would suppress.
     */
    fun refresh(eapDate: EAPDate) {
        _selectedDate.value = eapDate
    }

    /**
     * A null argument clears the selection at once; only non-null timeslots go through the
     * equality check.
     */
    fun setSelectedTimeslot(eapTimeslot: EAPTimeslot?) {
        if (eapTimeslot == null) {
            _selectedTimeslot.value = null
            return
        }

        if (selectedTimeslot.value != eapTimeslot) {
            _selectedTimeslot.value = eapTimeslot
        }
    }

    fun getTherapistAndDates() {
        // Posted before the coroutine starts, so it comes before any state the flow later posts.
        _state.postValue(SelectDatetimeSlotViewState.Loading)
        viewModelScope.launch {
            try {
                // first() takes the user id available now and stops, so a later user change does
                // not restart this request.
                val userId = userManager.userId.first()
                // setSelectedTherapistId must run first; otherwise this throws, and the outer
                // catch logs it and posts a failure state.
                val therapistId = selectedTherapistId.value!!
                // catch logs upstream errors, posts a failure state and ends collection.
                appUseCase.getTherapistAndDatesAvailable(
                    userId, therapistId, getAppOffset().toLong()
                ).catch { e ->
                    Timber.e("Error catch ${e.message} ${e.cause}")
                    _state.postValue(
                        SelectDatetimeSlotViewState.TherapistDetailsAndDatesFailure(
                            message = "Error loading therapist"
                        )
                    )
                }.collect { resource ->
                    when (resource.status) {
                        Resource.Status.LOADING -> {
                            _state.postValue(SelectDatetimeSlotViewState.Loading)
                        }
                        Resource.Status.SUCCESS -> {
                            // A SUCCESS without data throws here inside collect; the flow's catch
                            // only handles upstream errors, so the outer try turns this into a
                            // failure state.
                            val therapist = resource.data!!.therapist
                            // Each string must match yyyy-MM-dd; any other format makes
                            // LocalDate.parse throw, and the outer catch then posts a failure for
                            // the whole load.
                            val availableDates =
                                resource.data!!.datesAvailable.map {
                                    EAPDate(
                                        displayDate = it,
                                        dayMonth = getDayMonth(it),
                                        dayOfWeek = getDayOfWeek(it)
                                    )
                                }.toList()

                            // Posted like the other states, so it is delivered in order after any
                            // pending Loading.
                            _state.postValue(SelectDatetimeSlotViewState.TherapistDetailsAndDatesLoaded(
                                therapist = therapist,
                                dates = availableDates
                            ))
                        }
                        Resource.Status.ERROR -> {
                            Timber.e("Error")
                            _state.postValue(
                                SelectDatetimeSlotViewState.TherapistDetailsAndDatesFailure(
                                    message = "Error loading therapist"
                                )
                            )
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // Covers a failed user id read, an unset therapist id, missing data and
                // unparseable dates, all ending in the same failure state.
                Timber.e(e)
                _state.postValue(
                    SelectDatetimeSlotViewState.TherapistDetailsAndDatesFailure(
                        message = "Error loading therapist"
                    )
                )
            }
        }

    }

    /**
     * EEE yields the short weekday name in the device's default locale, because the formatter is
     * built without an explicit locale.
     */
    private fun getDayOfWeek(date: String): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val localDate = LocalDate.parse(date, formatter)
        return localDate.format(DateTimeFormatter.ofPattern("EEE"))
    }

    /**
     * Picks the pattern by the default locale's language code. For zh, the month comes first and 日
     * follows the day number; otherwise the day number comes first, with no leading zero, then the
     * short month name.
     */
    private fun getDayMonth(date: String): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val localDate = LocalDate.parse(date, formatter)
        val dayMonthFormatter = DateTimeFormatter.ofPattern("d MMM")
        val chineseDayMonthFormatter = DateTimeFormatter.ofPattern("MMM d日")

        return localDate.format(
            if (Locale.getDefault().language == "zh") {
                chineseDayMonthFormatter
            } else {
                dayMonthFormatter
            }
        )
    }

    /**
     * The third argument is always an empty string and the fifth is always null, and a null time
     * zone is passed on as an empty string.
     */
    fun getTimeslots(
        date: EAPDate,
        selectedTimeZone: String? = null
    ) {
        // Uses a separate loading state from the therapist load, so the UI can show slot loading
        // without clearing the therapist details.
        _state.postValue(SelectDatetimeSlotViewState.TimeslotsLoading)
        viewModelScope.launch {
            try {
                val userId = userManager.userId.first()
                val therapistId = selectedTherapistId.value!!
                appUseCase.getTimeslots(
                    userId, therapistId, "", date.displayDate,
                    null, selectedTimeZone.orEmpty(), getAppOffset().toLong()
                ).catch { e ->
                    Timber.e("Error catch ${e.message} ${e.cause}")
                    _state.postValue(
                        SelectDatetimeSlotViewState.TimeslotsFailure(
                            message = "Error loading therapist"
                        )
                    )
                }.collect { resource ->
                    when (resource.status) {
                        Resource.Status.LOADING -> {
                            _state.postValue(SelectDatetimeSlotViewState.TimeslotsLoading)
                        }
                        Resource.Status.SUCCESS -> {
                            // A null list and an empty list both end in TimeslotsLoadedEmpty.
                            if (resource.data?.isNotEmpty() == true) {
                                Timber.e("Got data")
                                // The cast is unchecked, so element types are not verified here.
                                _state.postValue(
                                    SelectDatetimeSlotViewState.TimeslotsLoaded(
                                        timeslots = resource.data as List<EAPTimeslot>
                                    )
                                )
                            } else {
                                Timber.e("Is empty")
                                _state.postValue(SelectDatetimeSlotViewState.TimeslotsLoadedEmpty)
                            }
                        }
                        // Logs the Resource's error, message and status before posting the generic
                        // failure message.
                        Resource.Status.ERROR -> {
                            Timber.e("Error ${resource.error} ${resource.status} ${resource.message} ${resource.status.name}")
                            _state.postValue(
                                SelectDatetimeSlotViewState.TimeslotsFailure(
                                    message = "Error loading therapist"
                                )
                            )
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // This catch only logs and posts no state, so an exception here, such as an unset
                // therapist id, leaves the last posted state, TimeslotsLoading, in place.
                Timber.e(e)
            }
        }
    }

}
