/*
 * Declares Retrofit calls for activity rings, the user's own posts and recent activity sessions.
 * The ring and session calls take caller-formatted start and end dates as strings, plus user_id
 * and tz_offset.
 */
package com.dravinix.data.sources.services

import com.dravinix.data.bases.BaseResponse
import com.dravinix.data.models.response.PostListResponse
import com.dravinix.data.models.response.rings.GetRecentActivityDataResponse
import com.dravinix.data.models.response.rings.GetRingsResponse

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RingsService {
    @GET("/api/v1/activity/rings/")
    suspend fun getRings(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("user_id") userId: String,
        @Query("tz_offset") tzOffset: Long,
    ): GetRingsResponse

    /**
     * Every map entry becomes a query parameter. Retrofit throws on a null value, so callers must
     * omit absent filters rather than map them to null.
     */
    @GET("/api/v1/circle/post/my_post")
    suspend fun getMyPosts(@QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<PostListResponse>

    @GET("/api/v1/activity/sessions/")
    suspend fun getRecentActivityData(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("user_id") userId: String,
        @Query("tz_offset") tzOffset: Long,
    ): GetRecentActivityDataResponse
}
