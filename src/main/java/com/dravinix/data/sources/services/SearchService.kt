package com.dravinix.data.sources.services

import com.dravinix.data.bases.BaseResponse2
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.domain.models.TrendingSearchModel
import com.dravinix.domain.models.request.SearchRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchService {
    /**
     * The converter serializes the request object into the POST body.
     */
    @POST("/api/v1/search/")
    suspend fun search(@Body request: SearchRequest): BaseResponse2<List<SearchResultModel>>

    @GET("/api/v1/search/trending/")
    suspend fun getTrending(@Query("user_id") userId: String): BaseResponse2<List<TrendingSearchModel>>
}
