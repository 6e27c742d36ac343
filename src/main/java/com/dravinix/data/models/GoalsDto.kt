/*
 * Serializable goals response; a missing data or success field falls back to its default.
 */
package com.dravinix.data.models

import kotlinx.serialization.Serializable

@Serializable
data class GoalsDto(
    var data: AllGoalsDto? = AllGoalsDto(),
    val success: Boolean? = false,
)
