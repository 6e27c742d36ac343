/*
 * Serializable envelope pairing optional Recommendations data with a success flag that defaults to
 * false.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class GetMoodRecommendationsResponse(
    var data: Recommendations? = null,
    var success: Boolean = false
)
