/*
 * Serializable activity payload that maps its optional track into the domain activity model.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.ActivityModel
import kotlinx.serialization.Serializable

@Serializable
data class ActivityDto(
    val media: TrackDto? = TrackDto()
): Mapper<ActivityDto, ActivityModel> {
    override suspend fun map(): ActivityModel {
        return ActivityModel(
            media = media?.map()
        )
    }
}
