/*
 * Routes both space calls directly to SpaceService as expression bodies, so the service's response
 * types and any thrown exceptions reach callers unchanged.
 */
package com.dravinix.data.sources.remote.spaces

import com.dravinix.data.models.response.ClassDetailResponse
import com.dravinix.data.models.response.GetSpacesResponse
import com.dravinix.data.sources.services.SpaceService

class SpaceDataRemoteRepositoryImpl(
    private val service: SpaceService
) : SpaceDataRemoteRepository {

    override suspend fun getSpaces(queries: Map<String, Any?>): GetSpacesResponse = service.getSpaces(queries)

    /**
     * Arguments keep the contract's order: space id, user id, then offset.
     */
    override suspend fun getSpaceDetail(
        spaceId: Int,
        userId: String,
        tzOffset: Long
    ): ClassDetailResponse = service.getSpaceDetail(spaceId, userId,tzOffset)
}
