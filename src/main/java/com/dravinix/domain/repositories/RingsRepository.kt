/*
 * Declares reads for daily ring data and recent activity over a date range, plus the user's own
 * circle posts with paging.
 */
package com.dravinix.domain.repositories

import com.dravinix.domain.models.PaginationModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.rings.ActivityHistoryModel
import com.dravinix.domain.models.rings.RingsModel

interface RingsRepository {
    /**
     * startDate and endDate are plain Strings, so their format must match what the implementation
     * parses.
     */
    suspend fun getDailyRing(
        startDate: String,
        endDate: String,
        userId: String,
        tzOffset: Long
    ): RingsModel

    suspend fun getRecentActivityData(
        startDate: String,
        endDate: String,
        userId: String,
        tzOffset: Long
    ): List<ActivityHistoryModel>

    suspend fun getMyPosts(queries: Map<String, Any?>): Pair<List<CirclePostModel>, PaginationModel>
}
