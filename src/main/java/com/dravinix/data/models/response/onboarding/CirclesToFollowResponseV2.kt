/*
 * Onboarding reply grouping circles to follow into CircleCategoryModel entries; absent JSON fields
 * decode as empty and false.
 */
package com.dravinix.data.models.response.onboarding

import com.dravinix.domain.models.circles.CircleCategoryModel
import kotlinx.serialization.Serializable

@Serializable
data class CirclesToFollowResponseV2(
    var data: List<CircleCategoryModel> = emptyList(),
    var success: Boolean = false
)
