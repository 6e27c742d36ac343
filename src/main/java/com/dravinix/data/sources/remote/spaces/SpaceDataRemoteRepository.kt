/*
 * Declares two space calls: listing spaces from a query map, and fetching one space's detail by
 * numeric id, user id and timezone offset.
 */
package com.dravinix.data.sources.remote.spaces

import com.dravinix.data.models.response.ClassDetailResponse
import com.dravinix.data.models.response.GetSpacesResponse

interface SpaceDataRemoteRepository {
    suspend fun getSpaces(queries: Map<String, Any?>): GetSpacesResponse
    suspend fun getSpaceDetail(
        spaceId: Int,
        userId: String,
        tzOffset: Long,
    ): ClassDetailResponse
}
