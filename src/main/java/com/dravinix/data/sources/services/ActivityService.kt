/*
 * Declares three Retrofit POST calls. Each sends a body built by the caller to an activity goal or
 * ring setting endpoint, then suspends until the reply is decoded into BaseResponseWithErrorObject
 * of Boolean.
 */
package com.dravinix.data.sources.services

import com.dravinix.data.bases.BaseResponseWithErrorObject
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ActivityService {

    @POST("/api/v1/activity/goal/steps/")
    suspend fun editStepsGoal(
        @Body body: RequestBody
    ): BaseResponseWithErrorObject<Boolean>

    @POST("/api/v1/activity/goal/mind/")
    suspend fun editMindGoal(
        @Body body: RequestBody
    ): BaseResponseWithErrorObject<Boolean>

    @POST("/api/v1/activity/rings/setting/")
    suspend fun changeRingSettings(
        @Body body: RequestBody
    ): BaseResponseWithErrorObject<Boolean>

}
