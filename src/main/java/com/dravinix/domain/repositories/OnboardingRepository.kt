/*
 * Declares one call returning the circle categories offered for a user to follow.
 */
package com.dravinix.domain.repositories

import com.dravinix.domain.models.circles.CircleCategoryModel

interface OnboardingRepository {
    suspend fun getCirclesToFollow(userId: String, tzOffset: Long): List<CircleCategoryModel>
}
