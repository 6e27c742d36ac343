/*
 * Booking settings read from snake_case JSON keys through SerialName and passed between Android
 * components as a Parcelable. A missing key takes its default: no fixed duration, three topic
 * selections, and group counselling on.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class EapSessionBookingOptions(
    @SerialName( "fixed_session_duration") val fixedSessionDuration: Int? = null,
    @SerialName( "maximum_topic_selections") val maxTopicSelections: Int = 3,
    @SerialName( "group_counselling_enabled") val groupCounsellingEnabled: Boolean? = true
) : Parcelable
