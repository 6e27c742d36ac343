/*
 * Models each state of the datetime-slot selection view as a closed set of subtypes. Objects mark
 * a loading step or an outcome without data, while data classes carry loaded lists, the therapist
 * or a failure message. The three flags below read the runtime subtype, so they always match the
 * state held.
 */
package com.dravinix.eap.presentation.select_datetime_slot

import com.dravinix.domain.models.eap.EAPDate
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.EAPTimeslot
import com.dravinix.domain.models.eap.TimeZoneModel

sealed class SelectDatetimeSlotViewState{
    object Loading: SelectDatetimeSlotViewState()
    object Error: SelectDatetimeSlotViewState()
    object Success: SelectDatetimeSlotViewState()
    object TimeslotsLoading: SelectDatetimeSlotViewState()
    object TimeslotsLoadedEmpty: SelectDatetimeSlotViewState()
    data class TimeZoneFailure(val message: String): SelectDatetimeSlotViewState()
    data class TimeslotsFailure(val message: String): SelectDatetimeSlotViewState()
    data class TimeZoneListLoaded(val timeZoneList: List<TimeZoneModel>): SelectDatetimeSlotViewState()
    object TimeZoneListLoading: SelectDatetimeSlotViewState()
    /**
     * The therapist may be null while the dates list is still delivered.
     */
    data class TherapistDetailsAndDatesLoaded(val therapist: EAPTherapist?, val dates: List<EAPDate>): SelectDatetimeSlotViewState()
    data class TherapistDetailsAndDatesFailure(val message: String): SelectDatetimeSlotViewState()
    data class TimeslotsLoaded(val timeslots: List<EAPTimeslot>): SelectDatetimeSlotViewState()
    object RescheduleLoading: SelectDatetimeSlotViewState()
    object RescheduleSuccess: SelectDatetimeSlotViewState()
    data class RescheduleFailure(val message: String): SelectDatetimeSlotViewState()

    /**
     * True only for Loading; TimeslotsLoading, TimeZoneListLoading and RescheduleLoading all give
     * false.
     */
    val isLoading: Boolean
        get() = this is Loading

    /**
     * Only the Error object counts; the failure data classes such as TimeslotsFailure return
     * false.
     */
    val isError: Boolean
        get() = this is Error

    val isSuccess: Boolean
        get() = this is Success
}
