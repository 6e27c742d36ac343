/*
 * Lists the states a time zone screen can be in; only the list and failure variants carry data,
 * holding the loaded zones or a message.
 */
package com.dravinix.eap.presentation.session_calendar

import com.dravinix.domain.models.eap.TimeZoneModel

sealed class TimeZoneViewState {
    object Loading : TimeZoneViewState()
    object TimeZoneListLoading :TimeZoneViewState()
    object Success : TimeZoneViewState()
    data class TimeZoneListLoaded(val timeZoneList : List<TimeZoneModel>):TimeZoneViewState()
    data class TimeZoneFailure(val message: String) : TimeZoneViewState()
    object Error : TimeZoneViewState()


    /**
     * Returns true only for Loading; TimeZoneListLoading and the other states give false.
     */
    fun isLoading(): Boolean {
        return this is Loading
    }

    fun isError(): Boolean {
        return this is Error
    }

    fun isSuccess(): Boolean {
        return this is Success
    }

}
