/*
 * Turns each activity-settings call into a small JSON body and hands it to the matching
 * ActivityService method, returning the service's response unchanged. Each method builds its own
 * JSONObject and converts it with toRequestBody, so no state is shared between calls and they may
 * run in any order.
 */
package com.dravinix.data.sources.remote.activity

import com.dravinix.data.bases.BaseResponseWithErrorObject
import com.dravinix.data.common.toRequestBody
import com.dravinix.data.sources.services.ActivityService
import org.json.JSONObject

class ActivityDataRemoteRepositoryImpl(
    private val service: ActivityService
) : ActivityDataRemoteRepository {

    override suspend fun editStepsGoal(goal: Int, tzOffset: Long): BaseResponseWithErrorObject<Boolean> {
        return service.editStepsGoal(
            JSONObject().apply {
                put("goal", goal)
                put("tz_offset", tzOffset)
            }.toRequestBody()
        )
    }

    /**
     * Sends the same two keys as editStepsGoal, goal and tz_offset; only the service method it
     * calls differs.
     */
    override suspend fun editMindGoal(goal: Int, tzOffset: Long): BaseResponseWithErrorObject<Boolean> {
        return service.editMindGoal(
            JSONObject().apply {
                put("goal", goal)
                put("tz_offset", tzOffset)
            }.toRequestBody()
        )
    }

    override suspend fun changeRingSettings(
        showInHome: Boolean,
        tzOffset: Long
    ): BaseResponseWithErrorObject<Boolean> {
        return service.changeRingSettings(
            JSONObject().apply {
                put("show_in_home", showInHome)
                put("tz_offset", tzOffset)
            }.toRequestBody()
        )
    }

}
