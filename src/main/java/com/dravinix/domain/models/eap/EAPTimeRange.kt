package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A preferred time range of a booking request: startTime/endTime are sent to the server,
 * displayTimeRange is its label, startDateTime/endDateTime ("HH:mm") are formatted for display.
 */
@Parcelize
@Serializable
data class EAPTimeRange(
    @SerialName("start_time")
    val startTime: String? = null,
    @SerialName("end_time")
    val endTime: String? = null,
    @SerialName("display_time_range")
    val displayTimeRange: String? = null,
    @SerialName("start_date_time")
    val startDateTime: String? = null,
    @SerialName("end_date_time")
    val endDateTime: String? = null
) : Parcelable
