/*
 * Fetches activity history, daily ring data and the user's own posts from a RingsRepository,
 * attaching the time-zone offset from getAppOffset() as a Long.
 */
package com.dravinix.domain.usecases

import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.PaginationModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.rings.ActivityHistoryModel
import com.dravinix.domain.models.rings.RingsModel
import com.dravinix.domain.repositories.RingsRepository

class RingsUseCase(private val repository: RingsRepository) {

    /**
     * When endDate is null, the range collapses to a single day. For example, startDate "S" with
     * no endDate sends the range S to S.
     */
    suspend fun getRecentActivityData(startDate: String, endDate: String? = null, userId: String): List<ActivityHistoryModel> {
        return repository.getRecentActivityData(startDate, endDate ?: startDate, userId, getAppOffset().toLong())
    }
    suspend fun getDailyRing(startDate: String, endDate: String, userId: String): RingsModel {
        return repository.getDailyRing(startDate, endDate, userId, getAppOffset().toLong())
    }
    suspend fun getMyPosts(userId: String, tzOffset: Long = getAppOffset().toLong(), startDate: String, endDate: String): Pair<List<CirclePostModel>, PaginationModel> {
        // Unlike the other calls, this one packs its arguments into a map keyed user_id,
        // tz_offset, start_date and end_date. The repository receives only those four keys. The
        // tzOffset default is evaluated on each call.
        return repository.getMyPosts(mutableMapOf("user_id" to userId, "tz_offset" to tzOffset, "start_date" to startDate, "end_date" to endDate))
    }
}
