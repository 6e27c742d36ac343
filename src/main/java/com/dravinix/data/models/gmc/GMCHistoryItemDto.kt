/*
 * Deserializes one day's history entry, reading the total_daily_points JSON key, and converts it
 * into the domain model, mapping each nested activity through its own map call.
 */
package com.dravinix.data.models.gmc

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.gmc.GMCHistoryItemModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GMCHistoryItemDto(
    val date: String? = "",
    @SerialName("total_daily_points") val totalDailyPoints: Int? = 0,
    val activities: List<GMCHistoryActivityDto>? = null
) : Mapper<GMCHistoryItemDto, GMCHistoryItemModel> {
    override suspend fun map(): GMCHistoryItemModel {
        // A null activities list stays null; otherwise each activity is mapped in order into a
        // mutable list.
        return GMCHistoryItemModel(
            date, totalDailyPoints, activities?.map { it.map() }?.toMutableList()
        )
    }
}
