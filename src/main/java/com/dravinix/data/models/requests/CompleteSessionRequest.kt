/*
 * Holds a class session id, a timezone offset and an optional duration in seconds, serialized
 * under the snake_case keys set by SerialName.
 */
package com.dravinix.data.models.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompleteSessionRequest(
    @SerialName("class_session_id")
    val classId: Int,
    @SerialName("tz_offset")
    val tzOffset: Int,
    @SerialName("duration_secs")
    val durationSec: Int? = null
)
