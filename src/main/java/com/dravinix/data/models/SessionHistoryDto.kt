/*
 * Holds a session history response's session list and summary stats, and maps both into the domain
 * model with empty defaults.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.SessionHistoryDetailModel
import com.dravinix.domain.models.SessionHistoryModel
import com.dravinix.domain.models.SessionHistoryStatsModel
import kotlinx.serialization.Serializable

@Serializable
data class SessionHistoryDto(
    val sessions: List<SessionHistoryDetailModel>? = emptyList(),
    val stats: SessionHistoryStatsModel? = SessionHistoryStatsModel()
) : Mapper<SessionHistoryDto, SessionHistoryModel> {
    /**
     * The list already holds domain models, so map only replaces nulls and does not map each entry
     * separately.
     */
    override suspend fun map(): SessionHistoryModel {
        return SessionHistoryModel(
            sessions = sessions ?: emptyList(),
            stats = stats ?: SessionHistoryStatsModel()
        )
    }
}
