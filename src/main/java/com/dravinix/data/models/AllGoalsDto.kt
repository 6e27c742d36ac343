/*
 * Serializable goals payload, read from snake_case keys, whose lists are passed unchanged into the
 * domain goals model.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.GoalItem
import com.dravinix.domain.models.GoalsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AllGoalsDto(
    @SerialName("all_goals")
    val allGoals: List<GoalItem>? = null,
    @SerialName("selected_goals")
    val selectedGoals: List<Int>? = null
): Mapper<GoalsDto, GoalsModel> {
    override suspend fun map(): GoalsModel {
        return GoalsModel(
            allGoals = allGoals,
            selectedGoals = selectedGoals
        )
    }
}
