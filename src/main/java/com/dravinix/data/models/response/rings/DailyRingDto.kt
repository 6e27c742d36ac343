/*
 * Turns one day's deserialized ring counts and goals into a DailyRingModel, replacing null numbers
 * with zero and a null sync time with an empty string.
 */
package com.dravinix.data.models.response.rings

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.rings.DailyRingModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DailyRingDto(
    val date: String? = null,
    val mind: Int? = 0,
    @SerialName("mind_goal")
    val mindGoal: Int? = 0,
    val steps: Int? = 0,
    @SerialName("steps_goal")
    val stepsGoal: Int? = 0,
    @SerialName("steps_last_sync")
    val stepsLastSync: String? = "",
) : Mapper<DailyRingDto, DailyRingModel> {
    override suspend fun map(): DailyRingModel {
        // Only the date is passed through without a fallback, so it can still be null in the
        // model.
        return DailyRingModel(
            date = date,
            mind = mind?:0,
            mindGoal = mindGoal?:0,
            steps = steps?:0,
            stepsGoal =stepsGoal?:0,
            stepsLastSync = stepsLastSync?:"",
        )
    }
}
