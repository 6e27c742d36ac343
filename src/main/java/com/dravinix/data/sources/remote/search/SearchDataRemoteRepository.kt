package com.dravinix.data.sources.remote.search

import com.dravinix.data.bases.BaseResponse2
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.domain.models.TrendingSearchModel

interface SearchDataRemoteRepository {
    /**
     * source is a free-form string that goes into the request with the other three fields.
     */
    suspend fun search(
        query: String,
        userId: String,
        tzOffset: Long,
        source: String?,
    ): BaseResponse2<List<SearchResultModel>>

    suspend fun getTrending(userId: String): BaseResponse2<List<TrendingSearchModel>>
}
