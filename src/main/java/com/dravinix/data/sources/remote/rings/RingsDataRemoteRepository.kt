/*
 * Declares the rings data calls: recent activity and daily rings both take a start date, end date,
 * user id and timezone offset, while posts take a free-form query map.
 */
package com.dravinix.data.sources.remote.rings

import com.dravinix.data.bases.BaseResponse
import com.dravinix.data.models.response.PostListResponse
import com.dravinix.data.models.response.rings.GetRecentActivityDataResponse
import com.dravinix.data.models.response.rings.GetRingsResponse

interface RingsDataRemoteRepository {
    suspend fun getRecentActivityData(
        startDate: String,
        endDate: String,
        userId: String,
        tzOffset: Long,
    ): GetRecentActivityDataResponse

    suspend fun getDailyRing(
        startDate: String,
        endDate: String,
        userId: String,
        tzOffset: Long,
    ): GetRingsResponse

    /**
     * Keys and values in the map are not checked here, and the type allows null values.
     */
    suspend fun getMyPosts(queries: Map<String, Any?>): BaseResponse<PostListResponse>
}
