/*
 * Passes activity-goal and home-ring settings changes, each with the caller's timezone offset,
 * straight through to ActivityRepository.
 */
package com.dravinix.domain.usecases

import com.dravinix.domain.repositories.ActivityRepository

class ActivityUseCase(private val repository: ActivityRepository) {
    suspend fun editMindGoal(goal: Int, tzOffset: Long) = repository.editMindGoal(goal, tzOffset)
    suspend fun editStepsGoal(goal: Int, tzOffset: Long) = repository.editStepsGoal(goal, tzOffset)
    suspend fun changeRingSettings(showInHome: Boolean, tzOffset: Long) =
        repository.changeRingSettings(showInHome, tzOffset)
}
