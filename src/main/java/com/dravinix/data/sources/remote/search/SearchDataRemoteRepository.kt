/*
 * Declares a text search and a trending lookup; both return a BaseResponseWithErrorObject wrapping
 * a list, and the search source may be null.
 */
package com.dravinix.data.sources.remote.search

import com.dravinix.data.bases.BaseResponseWithErrorObject
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.domain.models.TrendingSearchModel

interface SearchDataRemoteRepository {
    suspend fun search(
        query: String,
        userId: String,
        tzOffset: Long,
        source: String?,
    ): BaseResponseWithErrorObject<List<SearchResultModel>>

    suspend fun getTrending(userId: String): BaseResponseWithErrorObject<List<TrendingSearchModel>>
}
