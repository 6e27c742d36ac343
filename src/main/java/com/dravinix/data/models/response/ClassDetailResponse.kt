/*
 * Serializable wrapper for one WebinarDto and a success flag; keys absent from the JSON take these
 * defaults.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.WebinarDto
import kotlinx.serialization.Serializable

@Serializable
data class ClassDetailResponse(
    var data: WebinarDto? = WebinarDto(),
    var success: Boolean? = false,
)
