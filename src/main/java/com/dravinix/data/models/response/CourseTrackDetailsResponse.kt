/*
 * Pairs series info with its track list when decoded; absent JSON fields default to SeriesDto()
 * and an empty list, though an explicit null stays null.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.SeriesDto
import com.dravinix.data.models.TrackDto
import kotlinx.serialization.Serializable

@Serializable
data class CourseTrackDetailsResponse(
    var seriesInfo: SeriesDto? = SeriesDto(),
    var tracks: List<TrackDto>? = listOf()
)
