/*
 * Decoded circle header reply: a "data" list of CircleDto and a "success" flag.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.CircleDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to an empty list and false.
 */
@Serializable
data class GetCircleHeaderResponse(
    @SerialName("data")
    var data: List<CircleDto>? = listOf(),
    @SerialName("success")
    var success: Boolean? = false
)
