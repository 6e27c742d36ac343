/*
 * Fulfils the onboarding contract by handing the user id and offset straight to OnboardingService,
 * so the service's response and any exception it throws reach the caller unchanged.
 */
package com.dravinix.data.sources.remote.onboarding

import com.dravinix.data.models.response.onboarding.CirclesToFollowResponseV2
import com.dravinix.data.sources.services.OnboardingService

class OnboardingDataRemoteRepositoryImpl(
    private val service: OnboardingService
) : OnboardingDataRemoteRepository {
    override suspend fun getCirclesToFollow(userId: String,tzOffset:Long): CirclesToFollowResponseV2 {
        return service.getCirclesToFollow(userId,tzOffset)
    }
}
