/*
 * Onboarding reply listing circles to follow; absent JSON fields decode as an empty list and
 * false.
 */
package com.dravinix.data.models.response.onboarding

import com.dravinix.domain.models.circles.CircleModel
import kotlinx.serialization.Serializable

@Serializable
data class CirclesToFollowResponse(
    var data: List<CircleModel> = emptyList(),
    var success: Boolean = false
)
