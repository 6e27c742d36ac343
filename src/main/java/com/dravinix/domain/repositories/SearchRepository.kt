/*
 * Declares search on a text query with an optional source, and a per-user trending list, both
 * delivered as a Flow of Resource.
 */
package com.dravinix.domain.repositories

import com.dravinix.domain.models.SearchResultModel
import com.dravinix.domain.models.TrendingSearchModel
import com.dravinix.domain.models.base.Resource
import kotlinx.coroutines.flow.Flow

interface SearchRepository {
    suspend fun search(query: String, userId: String, tzOffset: Long, source: String?): Flow<Resource<List<SearchResultModel>>>
    suspend fun getTrending(userId: String): Flow<Resource<List<TrendingSearchModel>>>
}
