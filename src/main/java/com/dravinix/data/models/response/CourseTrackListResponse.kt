/*
 * Serializable response holding a series list; when the series field is absent it decodes as an
 * empty list, but an explicit null stays null.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.SeriesDto
import kotlinx.serialization.Serializable

@Serializable
data class CourseTrackListResponse(var series: List<SeriesDto>? = emptyList())
