/*
 * Serializable holder for a special entry and tracks; missing keys decode to a default-built
 * SpecialDto and an empty list, while explicit nulls stay null.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.SpecialDto
import com.dravinix.data.models.TrackDto
import kotlinx.serialization.Serializable

@Serializable
data class RecommendationResponse(
    var special: SpecialDto? = SpecialDto(),
    var tracks: List<TrackDto>? = listOf()
)
