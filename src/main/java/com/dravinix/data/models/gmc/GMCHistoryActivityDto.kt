/*
 * Decodes one activity history record, mapping the JSON keys point and created to points and
 * startTime, and converts it to the domain model.
 */
package com.dravinix.data.models.gmc

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.gmc.GMCHistoryActivityItemModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GMCHistoryActivityDto(
    val type: String? = "",
    val title: String? = "",
    @SerialName("point")
    val points: Int? = 0,
    @SerialName("created")
    val startTime: String? = "",
    val duration: Int? = 0,
    val steps: Int? = 0
): Mapper<GMCHistoryActivityDto, GMCHistoryActivityItemModel> {
    /**
     * Arguments are positional with steps before duration, so reordering them swaps the model's
     * fields.
     */
    override suspend fun map(): GMCHistoryActivityItemModel {
        return GMCHistoryActivityItemModel(
            type, title, points, startTime, steps, duration
        )
    }
}
