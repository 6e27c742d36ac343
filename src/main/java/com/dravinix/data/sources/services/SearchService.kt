/*
 * Declares search and trending calls. search posts a SearchRequest, serialized by the configured
 * converter, as the body, and getTrending needs only user_id. Both unwrap lists from
 * BaseResponseWithErrorObject.
 */
package com.dravinix.data.sources.services

import com.dravinix.data.bases.BaseResponseWithErrorObject
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.domain.models.TrendingSearchModel
import com.dravinix.domain.models.request.SearchRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchService {
    @POST("/api/v1/search/")
    suspend fun search(@Body request: SearchRequest): BaseResponseWithErrorObject<List<SearchResultModel>>

    @GET("/api/v1/search/trending/")
    suspend fun getTrending(@Query("user_id") userId: String): BaseResponseWithErrorObject<List<TrendingSearchModel>>
}
