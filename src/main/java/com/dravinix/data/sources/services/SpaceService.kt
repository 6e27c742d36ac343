/*
 * Declares Retrofit calls that list spaces using caller-built query filters and fetch one space's
 * detail by id.
 */
package com.dravinix.data.sources.services

import com.dravinix.data.models.response.ClassDetailResponse
import com.dravinix.data.models.response.GetSpacesResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SpaceService {
    @GET("/api/v1/spaces")
    suspend fun getSpaces(
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): GetSpacesResponse

    /**
     * spaceId fills the {space_id} path segment, and a null userId drops user_id from the query.
     */
    @GET("/api/v1/spaces/{space_id}")
    suspend fun getSpaceDetail(
        @Path("space_id") spaceId: Int,
        @Query("user_id") userId: String?,
        @Query("tz_offset") tzOffset: Long
    ): ClassDetailResponse
}
