/*
 * Fetches circle categories to follow from the remote source and returns them as a plain list.
 */
package com.dravinix.data.sources.respositories

import com.dravinix.data.sources.remote.onboarding.OnboardingDataRemoteRepository
import com.dravinix.domain.models.circles.CircleCategoryModel
import com.dravinix.domain.repositories.OnboardingRepository

class OnboardingRepositoryImpl(
    private val remote: OnboardingDataRemoteRepository
) : OnboardingRepository {
    override suspend fun getCirclesToFollow(userId: String, tzOffset: Long): List<CircleCategoryModel> {
        val response = remote.getCirclesToFollow(userId, tzOffset)

        // A failed response yields an empty list, so callers cannot tell failure apart from having
        // no circles.
        return if (response.success) {
            response.data
        } else {
            listOf()
        }
    }

}
