/*
 * Carries one page of circle posts along with its pagination details.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.CirclePostDto
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys fall back to these non-null defaults.
 */
@Serializable
data class PostListResponse(
    var pagination : PaginationDto? = PaginationDto(),
    var posts : List<CirclePostDto>? = emptyList()
)
