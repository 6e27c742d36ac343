/*
 * Holds a breathing session's id, type and length in seconds, serialized under snake_case keys and
 * passed between Android components as a Parcelable.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BreatheSession(
    @SerialName("session_id") val sessionId: Int = 0,
    @SerialName("breathe_type") val breatheType: Int = 1,
    @SerialName("duration_in_sec") val durationInSec: Int = 60
) : Parcelable
