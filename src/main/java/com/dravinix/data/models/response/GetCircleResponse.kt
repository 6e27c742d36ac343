/*
 * Decoded circle reply: a "data" list of CircleCategoryDto and a "success" flag.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.CircleCategoryDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either key may be absent; the defaults are an empty list and false.
 */
@Serializable
data class GetCircleResponse(
    @SerialName("data")
    var data: List<CircleCategoryDto>? = listOf(),
    @SerialName("success")
    var success: Boolean? = false
)
