/*
 * Serializable wrapper around a recommendation item list; unlike the tracks list, a missing key
 * leaves it null rather than empty.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.RecommendationItemDto
import kotlinx.serialization.Serializable

@Serializable
data class Recommendations(
    var recommendations: List<RecommendationItemDto>? = null
)
