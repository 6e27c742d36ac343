/*
 * Serializable wrapper for a spaces payload; absent fields decode as an empty SpacesDto and false
 * success.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.SpacesDto
import kotlinx.serialization.Serializable

@Serializable
data class GetSpacesResponse(
    var data: SpacesDto? = SpacesDto(),
    var success: Boolean? = false
)
