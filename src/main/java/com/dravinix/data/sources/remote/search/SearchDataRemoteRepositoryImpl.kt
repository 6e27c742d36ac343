package com.dravinix.data.sources.remote.search

import com.dravinix.data.bases.BaseResponse2
import com.dravinix.data.sources.services.SearchService
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.domain.models.TrendingSearchModel
import com.dravinix.domain.models.request.SearchRequest

class SearchDataRemoteRepositoryImpl(
    private val service: SearchService,
) : SearchDataRemoteRepository {
    override suspend fun search(
        query: String,
        userId: String,
        tzOffset: Long,
        source: String?,
    ): BaseResponse2<List<SearchResultModel>> {
        // Packs the four parameters into one SearchRequest. Named arguments keep the same-typed
        // strings from being swapped.
        return service.search(
            SearchRequest(query = query, userId = userId, tzOffset = tzOffset, source = source)
        )
    }

    /**
     * The BaseResponse2 wrapper is returned untouched, so callers unpack it.
     */
    override suspend fun getTrending(userId: String): BaseResponse2<List<TrendingSearchModel>> {
        return service.getTrending(userId)
    }
}
