package com.dravinix.data.sources.remote.app

import com.dravinix.data.common.toRequestBody
import com.dravinix.data.models.AnswerDto
import com.dravinix.data.models.AppVersionDto
import com.dravinix.data.models.AssessmentAnswerHistoryDto
import com.dravinix.data.models.FocusSessionDto
import com.dravinix.data.models.GroupCodeDto
import com.dravinix.data.models.SessionHistoryDto
import com.dravinix.data.models.TrackDto
import com.dravinix.data.models.requests.AddAnswerRequest
import com.dravinix.data.models.response.BonsaiAssetResponse
import com.dravinix.data.models.response.CategoryByIdResponse
import com.dravinix.data.models.response.ClassDetailResponse
import com.dravinix.data.models.response.CommonResponse
import com.dravinix.data.models.response.CommonResponse2
import com.dravinix.data.models.response.CompleteAudioSessionResponse
import com.dravinix.data.models.response.CompleteBreatheSessionResponse
import com.dravinix.data.models.response.CourseTrackDetailsResponse
import com.dravinix.data.models.response.CourseTrackListResponse
import com.dravinix.data.models.response.CreateAudioSessionResponse
import com.dravinix.data.models.response.CreateBreatheSessionResponse
import com.dravinix.data.models.response.DeepworkResponse
import com.dravinix.data.models.response.FAQResponse
import com.dravinix.data.models.response.GetPractiseCategoryResponse
import com.dravinix.data.models.response.LiveClassResponse
import com.dravinix.data.models.response.QueryAssessmentResponse
import com.dravinix.data.models.response.RecommendationResponse
import com.dravinix.data.models.response.RegisterResponse
import com.dravinix.data.models.response.SessionResponse
import com.dravinix.data.models.response.SettingResponse
import com.dravinix.data.models.response.SpecificAssessmentQuizResponse
import com.dravinix.data.models.response.UnregisterResponse
import com.dravinix.data.models.response.ZoomMeetingResponse
import com.dravinix.data.sources.services.AppService
import org.json.JSONArray
import org.json.JSONObject

// Remote repository that wraps AppService, building JSON request bodies or forwarding queries.
class AppDataRemoteRepositoryImpl(private val service: AppService) :
    AppDataRemoteRepository {

    override suspend fun getCourseTracks(userId: String): CourseTrackListResponse {
        return service.getCourseTracks(userId)
    }

    override suspend fun getCourseTracksById(
        userId: String,
        id: String
    ): CourseTrackDetailsResponse {
        return service.getCourseTracksById(userId, id)
    }

    override suspend fun getRecommendation(
        userId: Int,
        categoryId: Int,
        tzOffset: Long,
        mood: String
    ): RecommendationResponse {
        // userId goes both into the call as a string and into the body as the numeric "userid"
        // field.
        return service.getRecommendation(userId.toString(),
            JSONObject().apply {
                put("userid", userId)
                put("category_id", categoryId)
                put("tz_offset", tzOffset)
                put("mood", mood)
            }.toRequestBody()
        )
    }

    override suspend fun getAssessmentAnswerHistory(
        userId: String,
        quizId: String
    ): AssessmentAnswerHistoryDto {
        return service.getAssessmentAnswerHistory(userId, quizId)
    }

    override suspend fun addAssessmentAnswers(any: Any?): AnswerDto {
        // A null argument or any type other than AddAnswerRequest makes this cast throw before any
        // request is sent.
        val request = any as AddAnswerRequest
        val obj = JSONObject().apply {
            put("user_id", request.userId)
            put("quiz_ref_id", request.quizRefId)
            // The answers are wrapped in a JSONArray so they go out as a JSON array, not as a
            // string.
            put("answers", JSONArray(request.answers))
        }

        val body = obj.toRequestBody()

        // A missing results field is turned into a default AnswerDto, so callers cannot tell an
        // empty answer from an absent one.
        return service.addAssessmentAnswers(body).results ?: AnswerDto()
    }

    override suspend fun addAssessmentAnswersOnBoarding(any: Any?): AnswerDto {
        // The same cast rule applies here: null or a non-AddAnswerRequest argument throws.
        val request = any as AddAnswerRequest
        val obj = JSONObject().apply {
            put("user_id", request.userId)
            put("quiz_ref_id", request.quizRefId)
            put("answers", JSONArray(request.answers))
        }

        val body = obj.toRequestBody()
        // Unlike addAssessmentAnswers, this uses the service's return value directly instead of
        // reading a results field. Only a null response falls back to a default AnswerDto.
        return service.addAssessmentAnswersOnBoarding(body) ?: AnswerDto()
    }

    override suspend fun getAssessmentQuiz(
        userId: String,
        quizId: String
    ): SpecificAssessmentQuizResponse {
        // The service takes quizId before userId, the reverse of this method's parameters.
        return service.getAssessmentQuiz(quizId, userId)
    }

    override suspend fun getAssessmentQuizOnBoarding(
        userId: String,
        quizId: String
    ): SpecificAssessmentQuizResponse {
        // The arguments are swapped for the same reason as in getAssessmentQuiz.
        return service.getAssessmentQuizOnBoarding(quizId, userId)
    }

    /**
     * The query map is forwarded unchanged, so any filtering keys must be set by the caller.
     */
    override suspend fun getAllAssessment(queries: Map<String, Any>): QueryAssessmentResponse {
        return service.getAllAssessment(queries)
    }

    override suspend fun getExploreMediation(queries: Map<String, Any>): QueryAssessmentResponse {
        return service.getExploreMediation(queries)
    }

    override suspend fun getPractiseCategory(
        userId: String,
        practiseId: Int
    ): GetPractiseCategoryResponse {
        return service.getPractiseCategory(userId, practiseId)
    }

    override suspend fun getMediaDetails(userId: String, mediaId: Int): TrackDto {
        // The service takes mediaId first, so the arguments are in the reverse of this method's
        // order.
        return service.getMediaDetails(mediaId, userId)
    }

    override suspend fun getDeepWork(userId: String, time: String): DeepworkResponse {
        return service.getDeepWork(
            userId, JSONObject().apply {
                put("time", time)
            }.toRequestBody()
        )
    }

    override suspend fun getAppVersion(): AppVersionDto {
        return service.getAppVersion()
    }

    override suspend fun syncAndroidPurchase(
        userId: String,
        transactionID: String,
        transactionDate: String,
        productID: String,
        receiptData: String
    ): CommonResponse2 {
        return service.syncAndroidPurchase(userId, JSONObject().apply {
            // These key names are sent as written. camelCase and snake_case are mixed here, and
            // renaming either style changes the request the service receives.
            put("transactionID", transactionID)
            put("transactionDate", transactionDate)
            put("productID", productID)
            put("receipt_data", receiptData)
        }.toRequestBody())
    }

    override suspend fun changePassword(
        email: String,
        oldPassword: String,
        newPassword: String
    ): CommonResponse {
        return service.changePassword(
            JSONObject().apply {
                put("email", email)
                put("old_password", oldPassword)
                put("new_password", newPassword)
            }.toRequestBody()
        )
    }

    override suspend fun createFocusSession(
        userId: String,
        focusMinutes: Int,
        isHardCore: Boolean,
        goal: String,
        tzOffset: Long,
        uuid: String
    ): FocusSessionDto {
        return service.createFocusSession(userId, JSONObject().apply {
            // is_hardcore_focus_mode is sent as a JSON boolean and focus_minutes as a JSON number,
            // matching the parameter types.
            put("focus_minutes", focusMinutes)
            put("is_hardcore_focus_mode", isHardCore)
            put("goal", goal)
            put("tz_offset", tzOffset)
            put("uuid", uuid)
        }.toRequestBody())
    }

    override suspend fun syncFocusSessionAPI(
        userId: String,
        focusSessionId: Int,
        audioSessionId: Int?,
        tzOffset: Long
    ): SessionResponse {
        return service.syncFocusSessionAPI(
            userId,
            JSONObject().apply {
                put("focus_session_id", focusSessionId)
                // In org.json, put with a null value removes the key, so a null audioSessionId
                // leaves audio_session_id out of the body instead of sending null.
                put("audio_session_id", audioSessionId)
                put("tz_offset", tzOffset)
            }.toRequestBody()
        )
    }

    override suspend fun syncSessionRating(
        userId: String,
        stressLevelSessionId: Int,
        feelingIndex: Int,
        isPreSession: Boolean
    ): SessionResponse {
        return service.syncSessionRating(
            userId, stressLevelSessionId,
            JSONObject().apply {
                // feelingIndex and isPreSession keep camelCase in the body, while
                // stressLevelSessionId travels as a separate argument.
                put("feelingIndex", feelingIndex)
                put("isPreSession", isPreSession)
            }.toRequestBody()
        )
    }

    override suspend fun createBreatheSession(
        userId: String,
        selectedDuration: Int,
        breatheType: String,
        tzOffset: Long,
        uuid: String
    ): CreateBreatheSessionResponse {
        return service.createBreatheSession(userId, JSONObject().apply {
            put("selected_duration", selectedDuration)
            // The key is "breath_type", not the parameter's spelling "breatheType".
            put("breath_type", breatheType)
            put("tz_offset", tzOffset)
            put("uuid", uuid)
        }.toRequestBody())
    }

    override suspend fun completeBreatheSession(
        userId: String,
        breathworkSessionId: Int,
        tzOffset: Long
    ): CompleteBreatheSessionResponse {
        return service.completeBreatheSession(
            userId,
            JSONObject().apply {
                put("breathwork_session_id", breathworkSessionId)
                put("tz_offset", tzOffset)
            }.toRequestBody()
        )
    }

    override suspend fun createAudioSession(
        userId: String,
        mediaIds: ArrayList<Int>,
        tzOffset: Long,
        uuid: String,
        recommendationUniqueId: String
    ): CreateAudioSessionResponse {
        return service.createAudioSession(userId, JSONObject().apply {
            // Wrapping in a JSONArray sends the ids as a JSON number array. For example, [3, 7]
            // becomes "media_ids":[3,7], and an empty list sends [].
            put("media_ids", JSONArray(mediaIds))
            put("tz_offset", tzOffset)
            put("uuid", uuid)
            put("recommendation_unique_id", recommendationUniqueId)
        }.toRequestBody())
    }

    override suspend fun completeAudioSession(
        userId: String,
        sessionId: Int,
        isCompleted: Boolean,
        tzOffset: Long
    ): CompleteAudioSessionResponse {
        return service.completeAudioSession(
            userId, sessionId, JSONObject().apply {
                // The session id travels as its own service argument, so the body carries only the
                // completion flag and the offset.
                put("is_completed", isCompleted)
                put("tz_offset", tzOffset)
            }.toRequestBody()
        )
    }

    override suspend fun getLiveClasses(queries: Map<String, Any>): LiveClassResponse {
        return service.getLiveClasses(queries)
    }

    override suspend fun getCategoryById(
        id: String,
        queries: Map<String, Any>
    ): CategoryByIdResponse {
        // The id is passed separately, and queries is forwarded as-is with no keys added.
        return service.getCategoryById(id, queries)
    }

    override suspend fun getClassDetail(
        classId: Int,
        userId: String,
        tzOffset: Long
    ): ClassDetailResponse {
        // tzOffset is passed as a service argument here, not in a JSON body like the session
        // calls.
        return service.getClassDetail(classId, userId, tzOffset)
    }

    override suspend fun registerClass(
        classId: Int,
        userId: String,
        tzOffset: Long
    ): RegisterResponse {
        return service.registerClass(
            JSONObject().apply {
                put("class_id", classId)
                // user_id is a string in this body, while getRecommendation sends its user id as a
                // number.
                put("user_id", userId)
                put("tz_offset", tzOffset)
            }.toRequestBody()
        )
    }

    override suspend fun unregisterClass(classId: Int, userId: String): UnregisterResponse {
        return service.unregisterClass(
            JSONObject().apply {
                put("class_id", classId)
                // The body carries class_id and user_id only. Unlike registerClass, no tz_offset
                // is sent.
                put("user_id", userId)
            }.toRequestBody()
        )
    }

    override suspend fun getMeetingInfo(classId: Int, userId: String): ZoomMeetingResponse {
        return service.getMeetingInfo(classId, userId)
    }

    override suspend fun getUserSessions(
        userId: String,
        selectedDate: String,
        tzOffset: Long
    ): SessionHistoryDto {
        return service.getUserSessions(userId, JSONObject().apply {
            put("selected_date", selectedDate)
            put("tz_offset", tzOffset)
        }.toRequestBody())
    }

    override suspend fun getBonsaiAssets(): BonsaiAssetResponse {
        return service.getBonsaiAssets()
    }

    override suspend fun getSettings(userId: String): SettingResponse {
        return service.getSettings(userId)
    }

    override suspend fun getFAQs(): FAQResponse {
        return service.getFAQs()
    }

    override suspend fun checkGroupCode(groupCode: String): GroupCodeDto {
        return service.checkGroupCode(groupCode)
    }

    override suspend fun getGroupCode(email: String): CommonResponse2 {
        return service.getGroupCode(JSONObject().apply {
            put("email", email)
        }.toRequestBody())
    }
}
