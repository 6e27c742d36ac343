/*
 * Serves circle suggestions and follow toggles during onboarding: suggestions are read from
 * OnboardingRepository, and follow changes go to CircleRepository. Each call reads getAppOffset()
 * afresh and widens it to a Long. The Int circleId is converted to its decimal String form before
 * it is sent.
 */
package com.dravinix.domain.usecases

import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.circles.CircleCategoryModel
import com.dravinix.domain.repositories.CircleRepository
import com.dravinix.domain.repositories.OnboardingRepository

class OnboardingUseCase(
    private val onboardingRepository: OnboardingRepository,
    private val circleRepository: CircleRepository
) {
    suspend fun getCirclesToFollow(userId: String): List<CircleCategoryModel> {
        return onboardingRepository.getCirclesToFollow(userId, getAppOffset().toLong())
    }

    suspend fun followCircle(userId: String, circleId: Int) {
        circleRepository.followCircle(userId, circleId.toString(), getAppOffset().toLong())
    }

    suspend fun unfollowCircle(userId: String, circleId: Int) {
        circleRepository.unFollowCircle(userId, circleId.toString(), getAppOffset().toLong())
    }
}
