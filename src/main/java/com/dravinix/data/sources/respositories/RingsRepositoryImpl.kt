/*
 * Adapts remote rings responses into domain models. Each method forwards its arguments to the
 * matching remote call and converts the payload with map(). When data is missing or the call
 * reports failure, it falls back to empty or default models.
 */
package com.dravinix.data.sources.respositories

import com.dravinix.data.sources.remote.rings.RingsDataRemoteRepository
import com.dravinix.domain.models.PaginationModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.rings.ActivityHistoryModel
import com.dravinix.domain.models.rings.RingsModel
import com.dravinix.domain.repositories.RingsRepository

class RingsRepositoryImpl(
    private val remote: RingsDataRemoteRepository
) : RingsRepository {
    override suspend fun getRecentActivityData(startDate: String, endDate: String, userId: String, tzOffset: Long): List<ActivityHistoryModel> {
        val response = remote.getRecentActivityData(startDate, endDate, userId, tzOffset)

        // Null data yields an empty list rather than an error.
        return response.data?.map { it.map() } ?: listOf()
    }

    override suspend fun getDailyRing(startDate: String, endDate: String, userId: String, tzOffset: Long): RingsModel {
        val response = remote.getDailyRing(startDate, endDate, userId, tzOffset)

        return response.data?.map() ?: RingsModel()
    }

    override suspend fun getMyPosts(queries: Map<String, Any?>): Pair<List<CirclePostModel>, PaginationModel> {
        val response = remote.getMyPosts(queries)

        return if (response.success) {
            // posts and pagination fall back independently, so missing pagination still returns
            // the posts with a default PaginationModel.
            Pair(response.data.posts?.map { it.map() } ?: listOf(), response.data.pagination?.map() ?: PaginationModel())
        } else {
            Pair(listOf(), PaginationModel())
        }
    }

}
