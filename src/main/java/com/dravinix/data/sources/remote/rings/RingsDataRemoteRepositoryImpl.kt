/*
 * Adapts RingsService to the rings contract with one-line delegations; no argument is checked,
 * converted or reordered, and service results and exceptions pass through as they are.
 */
package com.dravinix.data.sources.remote.rings

import com.dravinix.data.bases.BaseResponse
import com.dravinix.data.models.response.PostListResponse
import com.dravinix.data.models.response.rings.GetRecentActivityDataResponse
import com.dravinix.data.models.response.rings.GetRingsResponse
import com.dravinix.data.sources.services.RingsService

class RingsDataRemoteRepositoryImpl(
    private val service: RingsService
) : RingsDataRemoteRepository {

    override suspend fun getRecentActivityData(
        startDate: String,
        endDate: String,
        userId: String,
        tzOffset: Long,
    ): GetRecentActivityDataResponse {
        return service.getRecentActivityData(startDate, endDate, userId, tzOffset)
    }

    /**
     * Forwards to the service's getRings, not a method named after getDailyRing, with the same
     * four arguments in the same order.
     */
    override suspend fun getDailyRing(startDate: String, endDate: String, userId: String, tzOffset: Long): GetRingsResponse {
        return service.getRings(startDate, endDate, userId, tzOffset)
    }

    /**
     * The query map goes through as one object, so only the caller's map decides what the service
     * receives.
     */
    override suspend fun getMyPosts(queries: Map<String, Any?>): BaseResponse<PostListResponse> {
        return service.getMyPosts(queries)
    }
}
