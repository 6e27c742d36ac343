/*
 * Serializable page of ClassDto items with pagination; absent keys default to PaginationDto() and
 * an empty list, but an explicit JSON null stays null.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.ClassDto
import kotlinx.serialization.Serializable

@Serializable
data class ClassesListResponse(
    var pagination: PaginationDto? = PaginationDto(),
    var classes: List<ClassDto>? = listOf()
)
