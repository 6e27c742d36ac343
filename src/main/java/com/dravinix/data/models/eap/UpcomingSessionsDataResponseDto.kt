/*
 * Wraps the upcoming-sessions payload under a "data" key with a "success" flag that defaults to
 * false when absent.
 */
package com.dravinix.data.models.eap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpcomingSessionsDataResponseDto(
    @SerialName("data")
    var data: UpcomingSessionsResponseDto? = UpcomingSessionsResponseDto(),
    @SerialName("success")
    var success: Boolean = false
)
