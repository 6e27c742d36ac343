package com.dravinix.data.sources.remote.app

import com.dravinix.data.common.toRequestBody
import com.dravinix.data.sources.services.AppService
import com.dravinix.domain.models.GoalsModel
import com.dravinix.domain.models.OfflineSessionModel
import com.dravinix.domain.models.base.Resource
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class AppDataRemoteRepositoryImpl(
    private val service: AppService
) : AppDataRemoteRepository {
    override suspend fun saveSelectedGoals(
        userId: String,
        tzOffset: Long,
        selectedGoals: List<Int>
    ): Flow<Resource<Boolean>> =
        flow {
            emit(Resource.loading())
            // Any exception while building the body or calling the service ends up here, so the
            // flow always emits loading and then exactly one result.
            try {
                val params = JSONObject().apply {
                    put("user_id", userId)
                    // The list order is kept, and an empty list is sent as an empty array rather
                    // than omitted.
                    put("goals_selected", JSONArray(selectedGoals))
                    put("time_zone", tzOffset)
                }.toRequestBody()

                val res = service.saveSelectedGoals(params)
                if (res.success) {
                    emit(Resource.success(value = true))
                } else {
                    // The server's message is preferred, and the fixed text is used only when it
                    // is null.
                    emit(Resource.error(res.error.message ?: "Error saving goals", null))
                }
            } catch (e: Exception) {
                Timber.e(e)
                emit(
                    Resource.error("Error saving goals", null)
                )
            }
        }

    override suspend fun skipOnBoarding(userId: String, skipOnBoarding: Boolean): Flow<Resource<Boolean>> =
        flow {
            emit(Resource.loading())
            try {
                val params = JSONObject().apply {
                    put("user_id", userId)
                    put("skip_onboarding", skipOnBoarding)
                }.toRequestBody()

                val res = service.skipOnBoarding(params)
                if (res.success) {
                    emit(Resource.success(value = true))
                } else {
                    emit(Resource.error(res.error.message ?: "Error skip", null))
                }
            } catch (e: Exception) {
                Timber.e(e)
                emit(
                    Resource.error("Error skip", null)
                )
            }
        }

    override suspend fun getGoals(userId: String): Flow<Resource<GoalsModel?>> = flow {
        emit(Resource.loading())

        // Only a success or a thrown exception emits a second value, so any other response leaves
        // the loading state as the last emission.
        when (val response = service.getGoals(userId)) {
            is ApiResponse.Success -> {
                // A success whose payload has no data still emits success, with a null model.
                var category: GoalsModel? = null
                response.data.data?.let { data ->
                    category = data.map()
                }
                emit(Resource.success(category))
            }

            is ApiResponse.Failure.Exception -> {
                emit(Resource.error("Exception Error", null))
            }

            else -> {}
        }
    }

    /**
     * The service result is returned as is, with no loading or error wrapping, unlike the
     * flow-based calls above.
     */
    override suspend fun getFavoriteList(userId: String) =
        service.getFavoriteList(JSONObject().apply {
            put("user_id", userId)
        }.toRequestBody())

    override suspend fun addFavorite(mediaId: Int, userId: String) =
        service.addFavorite(JSONObject().apply {
            put("user_id", userId)
            put("media_id", mediaId)
        }.toRequestBody())

    override suspend fun unFavorite(mediaId: Int, userId: String) =
        service.unFavorite(JSONObject().apply {
            put("user_id", userId)
            put("media_id", mediaId)
        }.toRequestBody())

    /**
     * The service result is dropped, so callers get no signal of success or failure.
     */
    override suspend fun favouriteTrack(userId: String, mediaId: Int) {
        service.favouriteTrack(JSONObject().apply {
            put("user_id", userId)
            put("media_id", mediaId)
        }.toRequestBody())
    }

    override suspend fun unfavouriteTrack(userId: String, mediaId: Int) {
        service.unfavouriteTrack(JSONObject().apply {
            put("user_id", userId)
            put("media_id", mediaId)
        }.toRequestBody())
    }

    override suspend fun syncOfflineSession(userId: String, sessions: List<OfflineSessionModel>) {
        // Each session becomes one object; a type other than 0, 1 or 2 carries only the four
        // common fields.
        val jsonArrayModel = sessions.map { session ->
            val data = JSONObject().apply {
                put("local_session_id", session.localSessionId)
                put("session_type", session.sessionType)
                put("session_date", session.sessionDate)
                put("is_completed", session.isCompleted)

                // Extra fields depend on the session type: 0 focus, 1 breathing, 2 media track
                if (session.sessionType == 0) {
                    put("focus_minutes", session.focusMinutes)
                    put("goal", session.goal)
                    put("is_hardcore_focus_mode", session.isHardcoreFocusMode)
                }

                if (session.sessionType == 1) {
                    put("selected_duration", session.selectedDuration)
                    put("breath_type", session.breathType)
                }

                if (session.sessionType == 2) {
                    put("media_id", session.mediaId)
                    put("track_time", session.trackTime)
                }
            }
            data
        }

        // An empty session list still sends a request with an empty array.
        service.syncOfflineSession(JSONObject().apply {
            put("user_id", userId)
            put("sessions", JSONArray(jsonArrayModel))
        }.toRequestBody())
    }
}
