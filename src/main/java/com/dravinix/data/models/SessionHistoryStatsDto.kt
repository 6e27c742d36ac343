/*
 * Decodes session-history statistics from snake_case JSON keys and maps them to the domain model,
 * with every count falling back to zero.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.SessionHistoryStatsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionHistoryStatsDto(
    @SerialName("days_streak")
    val daysStreak: Int? = 0,
    @SerialName("focused_minutes")
    val focusedMinutes: Int? = 0,
    @SerialName("mindful_minutes")
    val mindfulMinutes: Int? = 0,
    @SerialName("total_session_count")
    val totalSessionCount : Int? = 0
) : Mapper<SessionHistoryStatsDto, SessionHistoryStatsModel> {
    /**
     * A missing key takes the default 0, but an explicit JSON null still decodes as null, so each
     * field is coalesced here; {"days_streak": null} maps to 0.
     */
    override suspend fun map(): SessionHistoryStatsModel {
        return SessionHistoryStatsModel(
            daysStreak ?: 0,
            focusedMinutes ?: 0,
            mindfulMinutes ?: 0,
            totalSessionCount ?: 0
        )
    }
}
