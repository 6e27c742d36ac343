/*
 * Holds one section decoded with kotlinx.serialization: a title, a section type and its items.
 */
package com.dravinix.data.models.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent JSON keys decode to empty strings and null items.
 */
@Serializable
data class SectionsDto(
    val title: String = "",
    @SerialName("section_type") val sectionType: String = "",
    val items: List<DynamicHomeItemDto>? = null
)
