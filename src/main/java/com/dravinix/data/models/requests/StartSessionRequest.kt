/*
 * Serializes a class id, timezone offset and live flag under snake_case JSON keys.
 */
package com.dravinix.data.models.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StartSessionRequest(
    @SerialName("class_id") val classId: Int,
    @SerialName("tz_offset") val tzOffset: Int,
    @SerialName("is_live") val isLive: Boolean
)
