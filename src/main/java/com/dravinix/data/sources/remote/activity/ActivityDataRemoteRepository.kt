package com.dravinix.data.sources.remote.activity

import com.dravinix.data.bases.BaseResponseWithErrorObject

/**
 * Every call sends tzOffset with its value and returns BaseResponseWithErrorObject wrapping Boolean.
 */
interface ActivityDataRemoteRepository {

    suspend fun editStepsGoal(goal: Int, tzOffset: Long): BaseResponseWithErrorObject<Boolean>

    suspend fun editMindGoal(goal: Int, tzOffset: Long): BaseResponseWithErrorObject<Boolean>

    suspend fun changeRingSettings(showInHome: Boolean, tzOffset: Long): BaseResponseWithErrorObject<Boolean>
}
