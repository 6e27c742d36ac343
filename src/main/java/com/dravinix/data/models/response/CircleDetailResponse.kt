/*
 * Holds a decoded circle-detail reply; absent data, success or error fields default to an empty
 * CircleDetailDto, false and an empty Error.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.CircleDetailDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CircleDetailResponse(
    @SerialName("data") var `data`: CircleDetailDto? = CircleDetailDto(),
    @SerialName("success") var success: Boolean = false,
    @SerialName("error") var error: Error = Error()
)
