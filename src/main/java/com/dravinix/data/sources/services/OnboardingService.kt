/*
 * Declares one Retrofit call that fetches circles to follow for a user, sending user_id and
 * tz_offset as query parameters.
 */
package com.dravinix.data.sources.services

import com.dravinix.data.models.response.onboarding.CirclesToFollowResponseV2

import retrofit2.http.GET
import retrofit2.http.Query

interface OnboardingService {
    @GET("/api/v2/home/circles/list/")
    suspend fun getCirclesToFollow(
        @Query("user_id") userId: String,
        @Query("tz_offset") tzOffset: Long
    ): CirclesToFollowResponseV2
}
