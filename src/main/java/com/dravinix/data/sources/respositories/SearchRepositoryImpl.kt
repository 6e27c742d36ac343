/*
 * Wraps the remote search and trending-search calls in cold flows that each emit exactly one
 * Resource. Both methods follow the same path: call the remote source when collected, turn a
 * successful response into success data or a failed one into its error message, and turn any
 * thrown exception into a fixed error message. Nothing is cached or shared between calls.
 */
package com.dravinix.data.sources.respositories

import com.dravinix.data.sources.remote.search.SearchDataRemoteRepository
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.domain.models.TrendingSearchModel
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.repositories.SearchRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchRepositoryImpl constructor(
    private val remote: SearchDataRemoteRepository
) : SearchRepository {

    /**
     * The remote call runs only when the returned flow is collected, and runs again on each new
     * collection.
     */
    override suspend fun search(
        query: String,
        userId: String,
        tzOffset: Long,
        source: String?
    ): Flow<Resource<List<SearchResultModel>>> =
        flow {
            // The Resource is built inside try and emitted afterwards, so an exception thrown by
            // the collector during emit is not caught here and turned into an error Resource.
            val result: Resource<List<SearchResultModel>> = try {
                val response = remote.search(
                    query,
                    userId,
                    tzOffset,
                    source
                )
                if (response.success) {
                    Resource.success(response.data)
                } else {
                    // A failed response with a null message gives an empty-string error, and any
                    // data it carries is dropped.
                    Resource.error(response.error.message.orEmpty(), null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Resource.error("Error search", null)
            }
            emit(result)
        }

    override suspend fun getTrending(userId: String): Flow<Resource<List<TrendingSearchModel>>> =
        flow {
            val result: Resource<List<TrendingSearchModel>> = try {
                val response = remote.getTrending(userId)
                if (response.success) {
                    Resource.success(response.data)
                } else {
                    // As in search, a null message becomes an empty string and the error Resource
                    // carries no data.
                    Resource.error(response.error.message.orEmpty(), null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Resource.error("Error fetching trending searches", null)
            }
            emit(result)
        }
}
