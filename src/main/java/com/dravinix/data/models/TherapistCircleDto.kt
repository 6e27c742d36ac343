/*
 * Holds a serialized list of therapists and maps it to TherapistCircleModel by mapping each
 * UserDto in order.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.TherapistCircleModel
import kotlinx.serialization.Serializable

@Serializable
data class TherapistCircleDto (
    val therapists: List<UserDto>? = emptyList(),
) : Mapper<TherapistCircleDto, TherapistCircleModel> {
    override suspend fun map(): TherapistCircleModel {
        return TherapistCircleModel(
            therapists?.map { it.map() } ?: emptyList(),
        )
    }
}
