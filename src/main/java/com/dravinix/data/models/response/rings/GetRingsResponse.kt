/*
 * Response with a RingsDto payload and success flag, defaulted when fields are missing.
 */
package com.dravinix.data.models.response.rings

import kotlinx.serialization.Serializable

@Serializable
data class GetRingsResponse(
    var data: RingsDto? = RingsDto(),
    var success: Boolean? = false
)
