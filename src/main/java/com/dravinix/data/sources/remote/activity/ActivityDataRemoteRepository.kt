package com.dravinix.data.sources.remote.activity

import com.dravinix.data.bases.BaseResponse2

/**
 * Every call sends tzOffset with its value and returns BaseResponse2 wrapping Boolean.
 */
interface ActivityDataRemoteRepository {

    suspend fun editStepsGoal(goal: Int, tzOffset: Long): BaseResponse2<Boolean>

    suspend fun editMindGoal(goal: Int, tzOffset: Long): BaseResponse2<Boolean>

    suspend fun changeRingSettings(showInHome: Boolean, tzOffset: Long): BaseResponse2<Boolean>
}
