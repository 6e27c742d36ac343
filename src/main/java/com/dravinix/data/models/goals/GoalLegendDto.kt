/*
 * Deserializable goal legend entry that turns itself into the domain GoalLegendModel through
 * Mapper, copying name and icon unchanged.
 */
package com.dravinix.data.models.goals

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.goals.GoalLegendModel
import kotlinx.serialization.Serializable

@Serializable
data class GoalLegendDto(
    var name: String? = "",
    var icon: Int? = 0
) : Mapper<GoalLegendDto, GoalLegendModel> {
    /**
     * Explicit nulls in the input stay null here, because the empty-name and zero-icon defaults
     * apply only to missing fields.
     */
    override suspend fun map(): GoalLegendModel {
        return  GoalLegendModel(
            name = name,
            icon = icon
        )
    }
}
