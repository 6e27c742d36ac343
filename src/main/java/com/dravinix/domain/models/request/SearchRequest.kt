/*
 * Carries a search query for one user; userId and tzOffset use snake_case JSON keys, and omitted
 * fields take their defaults.
 */
package com.dravinix.domain.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchRequest(
    val query: String,
    @SerialName("user_id")
    val userId: String,
    @SerialName("tz_offset")
    val tzOffset: Long = 0,
    val source: String? = null,
    val limit: Int = 20,
)
