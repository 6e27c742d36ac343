/*
 * Serializable titled, typed section of trending search strings; keys missing from the input
 * decode as an empty list or empty string.
 */
package com.dravinix.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrendingSearchModel(
    val items: List<String> = emptyList(),
    @SerialName("section_title") val sectionTitle: String = "",
    @SerialName("section_type") val sectionType: String = "",
)
