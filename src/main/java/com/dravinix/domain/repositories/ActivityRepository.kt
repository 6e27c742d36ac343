/*
 * Declares three suspend operations that change activity settings and goals; each takes a Long
 * tzOffset and returns a Flow of Resource-wrapped Boolean.
 */
package com.dravinix.domain.repositories

import com.dravinix.domain.models.base.Resource

import kotlinx.coroutines.flow.Flow

interface ActivityRepository {

    suspend fun changeRingSettings(showInHome: Boolean, tzOffset: Long): Flow<Resource<Boolean>>

    suspend fun editMindGoal(goal: Int, tzOffset: Long): Flow<Resource<Boolean>>

    suspend fun editStepsGoal(goal: Int, tzOffset: Long): Flow<Resource<Boolean>>
}
