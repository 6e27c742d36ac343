/*
 * Response of activity history entries and a success flag, defaulting to empty and false.
 */
package com.dravinix.data.models.response.rings

import kotlinx.serialization.Serializable

@Serializable
data class GetRecentActivityDataResponse(
    var data: List<ActivityHistoryDto>? = emptyList(),
    var success: Boolean? = false
)
