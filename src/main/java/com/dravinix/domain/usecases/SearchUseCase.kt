/*
 * Forwards search and trending lookups to a SearchRepository and returns its Flow of
 * Resource-wrapped lists unchanged. Results arrive as the caller collects that flow.
 */
package com.dravinix.domain.usecases

import com.dravinix.domain.models.SearchResultModel
import com.dravinix.domain.models.TrendingSearchModel
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.repositories.SearchRepository
import kotlinx.coroutines.flow.Flow

class SearchUseCase(private val repository: SearchRepository) {

    /**
     * source defaults to null and is passed through as given.
     */
    suspend fun search(query: String, userId: String, tzOffset: Long, source: String? = null): Flow<Resource<List<SearchResultModel>>> {
        return repository.search(query, userId, tzOffset, source)
    }
    suspend fun getTrending(userId: String): Flow<Resource<List<TrendingSearchModel>>> {
        return repository.getTrending(userId)
    }
}
