/*
 * Serializable wrapper for one activity; missing field yields a default ActivityDto.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.ActivityDto
import kotlinx.serialization.Serializable

@Serializable
data class DeepworkResponse (
    var activity: ActivityDto? = ActivityDto(),
)
