/*
 * Holds weekly points history decoded from JSON with snake_case keys, and turns it into the domain
 * model through map().
 */
package com.dravinix.data.models.gmc

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.gmc.GMCPointsHistoryModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GMCPointsHistoryDto(
    @SerialName("current_week") val currentWeek: Int? = 0,
    val history: List<GMCHistoryItemDto>? = null,
    @SerialName("total_weeks") val totalWeeks: Int? = 0
) : Mapper<GMCPointsHistoryDto, GMCPointsHistoryModel> {
    /**
     * A null history stays null; otherwise each item is mapped in order into a mutable list. Week
     * counts pass through unchanged.
     */
    override suspend fun map(): GMCPointsHistoryModel {
        return GMCPointsHistoryModel(
            currentWeek = currentWeek,
            history = history?.map { it.map() }?.toMutableList(),
            totalWeeks = totalWeeks
        )
    }
}
