/*
 * Deserializes an activity history reply and maps it to the domain model, converting each nested
 * entry with its own map call.
 */
package com.dravinix.data.models.response.rings

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.rings.ActivityHistoryModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivityHistoryDto(
    @SerialName("activity_history")
    val activityHistory  : List<RecentActivityDataDto>? = null,
    @SerialName("date")
    val date : String? = null,
) : Mapper<ActivityHistoryDto, ActivityHistoryModel> {
    override suspend fun map(): ActivityHistoryModel {
        return ActivityHistoryModel(
            activityHistory = activityHistory?.map { it.map() } ?: emptyList(),
            date = date
        )
    }
}
