/*
 * Wraps a JSON list of timeslots so it can also be passed between Android components as a
 * Parcelable.
 */
package com.dravinix.data.models.eap

import android.os.Parcelable
import com.dravinix.domain.models.eap.EAPTimeslot
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TimeslotsDto(
    @SerialName("timeslots") var timeslots: List<EAPTimeslot>? = listOf()
) : Parcelable
