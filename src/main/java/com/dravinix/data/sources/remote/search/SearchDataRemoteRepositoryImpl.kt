/*
 * Backs the search contract with SearchService. It packs the separate search arguments into one
 * request object, while trending lookups pass through by user id alone.
 */
package com.dravinix.data.sources.remote.search

import com.dravinix.data.bases.BaseResponseWithErrorObject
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
    ): BaseResponseWithErrorObject<List<SearchResultModel>> {
        // Named arguments keep each value on its matching SearchRequest field, and a null source
        // is passed along as null.
        return service.search(
            SearchRequest(query = query, userId = userId, tzOffset = tzOffset, source = source)
        )
    }

    /**
     * The BaseResponseWithErrorObject wrapper is returned untouched, so callers unpack it.
     */
    override suspend fun getTrending(userId: String): BaseResponseWithErrorObject<List<TrendingSearchModel>> {
        return service.getTrending(userId)
    }
}
