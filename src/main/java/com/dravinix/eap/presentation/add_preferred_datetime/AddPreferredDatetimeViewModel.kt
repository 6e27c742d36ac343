/*
 * Holds the date, formatted date, time range and timezone a user picks when adding a preferred
 * datetime. Each value is private MutableLiveData that starts at null and is changed only through
 * its setter. getTimeZoneList feeds a separate state stream of SelectDatetimeSlotViewState. It
 * publishes a loading state, fetches on the IO dispatcher and then posts the loaded list or a
 * failure.
 */
package com.dravinix.eap.presentation.add_preferred_datetime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.common.extensions.combineWith
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.eap.EAPTimeRange
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.eap.presentation.select_datetime_slot.SelectDatetimeSlotViewState
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class AddPreferredDatetimeViewModel @Inject constructor(
    private val appUseCase: AppUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
): ViewModel() {

    private val _selectedDate: MutableLiveData<String?> = MutableLiveData(null)
    val selectedDate: LiveData<String?>
        get() = _selectedDate

    private val _selectedFormattedDate: MutableLiveData<String?> = MutableLiveData(null)
    val selectedFormattedDate: LiveData<String?>
        get() = _selectedFormattedDate

    private val _selectedTimeRange: MutableLiveData<EAPTimeRange?> = MutableLiveData(null)
    val selectedTimeRange: LiveData<EAPTimeRange?>
        get() = _selectedTimeRange

    private val _selectedTimezone: MutableLiveData<String?> = MutableLiveData(null)
    val selectedTimezone: LiveData<String?>
        get() = _selectedTimezone

    /**
     * Emits Pair(date, timeRange) built by the combineWith extension; either side can be null
     * until its setter has been called.
     */
    val _combinedDateAndTimeRange = _selectedDate.combineWith(_selectedTimeRange) { date, timeRange ->
        Pair(date, timeRange)
    }

    private val _state = MutableLiveData<SelectDatetimeSlotViewState>()
    val state: LiveData<SelectDatetimeSlotViewState>
        get() = _state

    /**
     * Assigning value directly requires the main thread, unlike the postValue calls in
     * getTimeZoneList.
     */
    fun setDate(date: String) {
        _selectedDate.value = date
    }

    fun setFormattedDate(date: String) {
        _selectedFormattedDate.value = date
    }

    fun setTimezone(timezone: String) {
        _selectedTimezone.value = timezone
    }

    fun setTimeRange(timeRange: EAPTimeRange){
        _selectedTimeRange.value = timeRange
    }

    fun getTimeZoneList() {
        // Loading is posted before the coroutine starts, and the coroutine then posts either
        // TimeZoneListLoaded or TimeZoneFailure.
        _state.postValue(SelectDatetimeSlotViewState.RescheduleLoading)
        // Runs on the IO dispatcher, which is why results go through postValue rather than setting
        // value.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val model = appUseCase.getTimeZoneList()
                _state.postValue(SelectDatetimeSlotViewState.TimeZoneListLoaded(model.timeZones))
            } catch (e: Exception) {
                // Any Exception becomes TimeZoneFailure carrying e.toString(), which holds the
                // exception's class name and message, and is also logged through Timber.
                _state.postValue(SelectDatetimeSlotViewState.TimeZoneFailure(e.toString()))
                Timber.e(e)
            }
        }
    }
}
