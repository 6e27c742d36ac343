/*
 * Declares one suspending call that fetches a CirclesToFollowResponseV2 for a user id and timezone
 * offset.
 */
package com.dravinix.data.sources.remote.onboarding

import com.dravinix.data.models.response.onboarding.CirclesToFollowResponseV2

interface OnboardingDataRemoteRepository {
    suspend fun getCirclesToFollow(
        userId: String,
        tzOffset: Long,
    ): CirclesToFollowResponseV2
}
