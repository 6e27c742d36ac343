/*
 * Serializable envelope of optional RecommendationItemDto data and a success flag; absent keys
 * decode to null and false.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.RecommendationItemDto
import kotlinx.serialization.Serializable

@Serializable
data class GetRecommendationResponse(
    var data: RecommendationItemDto? = null,
    var success: Boolean = false
)
