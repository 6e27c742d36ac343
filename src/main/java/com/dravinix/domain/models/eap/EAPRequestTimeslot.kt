/*
 * Describes a requested timeslot as a date with an optional time range and time zone and a
 * duration defaulting to 60, using snake_case JSON keys and Parcelable.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class EAPRequestTimeslot(
    var date: String = "",
    @SerialName("time_range")
    var timeRange: EAPTimeRange? = null,
    var duration: Int = 60,
    @SerialName("time_zone")
    var timeZone: String? = null
): Parcelable
