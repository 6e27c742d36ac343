/*
 * Decodes a recommendation payload of items and a version string; keys missing from the JSON fall
 * back to an empty list and an empty string.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.RecommendationItemDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecommendedBoxResponse(
    @SerialName(value = "recommendation_items")
    var recommends: List<RecommendationItemDto>? = emptyList(),
    @SerialName(value = "recommendation_version")
    var version: String? = "",
)
