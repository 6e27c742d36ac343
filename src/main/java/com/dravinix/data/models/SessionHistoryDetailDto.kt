/*
 * Describes one session history entry as decoded by kotlinx.serialization and turns it into the
 * domain model through map.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.SessionHistoryDetailModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionHistoryDetailDto(
    val session_date: String? = "",
    val title: String? = "",
    @SerialName("is_favourited")val isFavourited: Boolean? = false,
) : Mapper<SessionHistoryDetailDto, SessionHistoryDetailModel> {
    /**
     * Explicit JSON nulls bypass the defaults, so each field falls back again: a null title
     * becomes an empty string and a null flag becomes false.
     */
    override suspend fun map(): SessionHistoryDetailModel {
        return SessionHistoryDetailModel(
            session_date = session_date ?: "",
            title = title ?: "",
            isFavourited = isFavourited ?: false
        )
    }
}
