/*
 * Turns repository calls into AppService requests. Most methods either hand their arguments
 * straight to the service or pack them into a JSONObject that toRequestBody converts into the
 * request body, then return the service result unchanged. The EAP booking, therapist, rating,
 * topic and goal methods instead return cold Flows built with flow {}. Most of these emit
 * Resource.loading first and then a success or error Resource, built from a Sandwich ApiResponse
 * or from a caught exception. Error texts mostly share one pattern: fixed words for 500 and 502
 * statuses, "Error: " plus the StatusCode otherwise, and either the exception text or a fixed
 * string for exceptions. The only state is the injected service, so no call order is required.
 */
package com.dravinix.data.sources.remote.app

import com.dravinix.data.bases.BaseResponse
import com.dravinix.data.common.toRequestBody
import com.dravinix.data.models.AnswerDto
import com.dravinix.data.models.AppVersionDto
import com.dravinix.data.models.AssessmentAnswerHistoryDto
import com.dravinix.data.models.FocusSessionDto
import com.dravinix.data.models.GroupCodeDto
import com.dravinix.data.models.ProviderLanguagesDto
import com.dravinix.data.models.SessionHistoryDto
import com.dravinix.data.models.TrackDto
import com.dravinix.data.models.eap.GetTimeZonesDto
import com.dravinix.data.models.eap.RequestTopicResponseDto
import com.dravinix.data.models.eap.TimeslotsDto
import com.dravinix.data.models.eap.TopicsDto
import com.dravinix.data.models.home.DynamicHomeResponseDto
import com.dravinix.data.models.home.DynamicHomeUserClickDto
import com.dravinix.data.models.requests.AddAnswerRequest
import com.dravinix.data.models.requests.CompleteSessionRequest
import com.dravinix.data.models.requests.RatingRequest
import com.dravinix.data.models.requests.SendRequestSessionRequest
import com.dravinix.data.models.requests.StartSessionRequest
import com.dravinix.data.models.response.BonsaiAssetResponse
import com.dravinix.data.models.response.CategoryByIdResponse
import com.dravinix.data.models.response.ClassDetailResponse
import com.dravinix.data.models.response.CommonResponse
import com.dravinix.data.models.response.CommonResponseWithErrorObject
import com.dravinix.data.models.response.CompleteAudioSessionResponse
import com.dravinix.data.models.response.CompleteBreatheSessionResponse
import com.dravinix.data.models.response.CourseTrackDetailsResponse
import com.dravinix.data.models.response.CourseTrackListResponse
import com.dravinix.data.models.response.CreateAudioSessionResponse
import com.dravinix.data.models.response.CreateBreatheSessionResponse
import com.dravinix.data.models.response.DeepworkResponse
import com.dravinix.data.models.response.FAQResponse
import com.dravinix.data.models.response.GetMoodRecommendationsResponse
import com.dravinix.data.models.response.GetPractiseCategoryResponse
import com.dravinix.data.models.response.GetRecommendationResponse
import com.dravinix.data.models.response.LiveClassResponse
import com.dravinix.data.models.response.QueryAssessmentResponse
import com.dravinix.data.models.response.RecommendationResponse
import com.dravinix.data.models.response.RecommendedBoxResponse
import com.dravinix.data.models.response.RefreshAccessTokenResponse
import com.dravinix.data.models.response.RegisterResponse
import com.dravinix.data.models.response.SessionResponse
import com.dravinix.data.models.response.SettingResponse
import com.dravinix.data.models.response.SpecificAssessmentQuizResponse
import com.dravinix.data.models.response.UnregisterResponse
import com.dravinix.data.models.response.ZoomMeetingResponse
import com.dravinix.data.models.response.eap.BookingConfirmationResponse
import com.dravinix.data.models.response.eap.EAPValidationResponse
import com.dravinix.data.models.response.live.ClassSessionDto
import com.dravinix.data.models.response.rating.ClassRatingDto
import com.dravinix.data.sources.services.AppService
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.FormErrorsModel
import com.dravinix.domain.models.GoalsModel
import com.dravinix.domain.models.OfflineSessionModel
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPBookingConfirmationPayment
import com.dravinix.domain.models.eap.EAPBookingPayment
import com.dravinix.domain.models.eap.EAPBookingRequest
import com.dravinix.domain.models.eap.EAPConfirmedBookingInfo
import com.dravinix.domain.models.eap.EAPMainScreen
import com.dravinix.domain.models.eap.EAPRatingSession
import com.dravinix.domain.models.eap.EAPRequestBooking
import com.dravinix.domain.models.eap.EAPRequestTimeslot
import com.dravinix.domain.models.eap.EAPTherapistAndDatesAvailable
import com.dravinix.domain.models.eap.EAPTherapists
import com.dravinix.domain.models.eap.EAPTimeslot
import com.dravinix.domain.models.eap.FollowUpBookingConfirmationResponse
import com.dravinix.domain.models.eap.RecommendedTherapistListModel
import com.dravinix.domain.models.eap.UpcomingSessionsModel
import com.dravinix.domain.models.eap.screen.ChangebookingResponseScreen
import com.dravinix.domain.models.eap.screen.EAPBookingConfirmationScreen
import com.dravinix.domain.models.eap.screen.EAPBookingRequestScreen
import com.dravinix.domain.models.eap.screen.EAPEditBookingInfo
import com.dravinix.domain.models.eap.screen.TopicsResponse
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.StatusCode
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

// Remote repository that wraps AppService, building JSON request bodies or forwarding queries.
class AppDataRemoteRepositoryImpl(internal val service: AppService) :
    AppDataRemoteRepository {

    /**
     * Passes userId straight through and returns the parsed response as is. There is no try/catch
     * or Resource wrapping here, so any exception thrown by the service call reaches the caller
     * directly.
     */
    override suspend fun getCourseTracks(userId: String): CourseTrackListResponse {
        return service.getCourseTracks(userId)
    }

    /**
     * Plain pass-through: userId and id go to the service in the same order this method receives
     * them.
     */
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
        // userId is used twice. It is converted to a String for the service's first argument, and
        // it is also written as the Int field userid inside the JSON body.
        return service.getRecommendation(userId.toString(),
            JSONObject().apply {
                put("userid", userId)
                put("category_id", categoryId)
                put("tz_offset", tzOffset)
                // mood is written exactly as given, so an empty string still produces a mood key
                // with an empty value.
                put("mood", mood)
            }.toRequestBody()
        )
    }

    /**
     * Pass-through; both ids go to the service unchanged and in the same order.
     */
    override suspend fun getAssessmentAnswerHistory(
        userId: String,
        quizId: String
    ): AssessmentAnswerHistoryDto {
        return service.getAssessmentAnswerHistory(userId, quizId)
    }

    override suspend fun addAssessmentAnswers(any: Any): AnswerDto {
        // The parameter is typed Any but is cast straight to AddAnswerRequest. Passing any other
        // type throws ClassCastException before a request body is built or a request is made.
        val request = any as AddAnswerRequest
        val obj = JSONObject().apply {
            put("user_id", request.userId)
            put("quiz_ref_id", request.quizRefId)
            // Wraps request.answers in a JSONArray, so the answers are sent as a JSON array rather
            // than as one string field.
            put("answers", JSONArray(request.answers))
        }

        val body = obj.toRequestBody()

        // If the response's results field is null, an empty AnswerDto is returned instead of null,
        // so callers always receive a non-null object.
        return service.addAssessmentAnswers(body).results ?: AnswerDto()
    }

    override suspend fun addAssessmentAnswersOnBoarding(any: Any): AnswerDto {
        // Applies the same cast precondition and builds the same body as addAssessmentAnswers, but
        // posts it to the onboarding endpoint.
        val request = any as AddAnswerRequest
        val obj = JSONObject().apply {
            put("user_id", request.userId)
            put("quiz_ref_id", request.quizRefId)
            put("answers", JSONArray(request.answers))
        }

        val body = obj.toRequestBody()
        // Here the service result itself is treated as the AnswerDto, not a results field inside
        // it. A null result becomes a default AnswerDto.
        return service.addAssessmentAnswersOnBoarding(body) ?: AnswerDto()
    }

    override suspend fun getAssessmentQuiz(
        userId: String,
        quizId: String
    ): SpecificAssessmentQuizResponse {
        // The service takes quizId before userId, the reverse of this method's parameter order.
        // Swapping these arguments would send each id in the other's slot.
        return service.getAssessmentQuiz(quizId, userId)
    }

    override suspend fun getAssessmentQuizOnBoarding(
        userId: String,
        quizId: String
    ): SpecificAssessmentQuizResponse {
        // The same reversed order applies: quizId first, then userId.
        return service.getAssessmentQuizOnBoarding(quizId, userId)
    }

    override suspend fun getAllAssessment(queries: Map<String, Any?>): QueryAssessmentResponse {
        // The query map is handed over unchanged. No keys are added here, and null values are not
        // filtered out.
        return service.getAllAssessment(queries)
    }

    override suspend fun getExploreMediation(queries: Map<String, Any?>): QueryAssessmentResponse {
        // Same pass-through as getAllAssessment, sent to the explore endpoint.
        return service.getExploreMediation(queries)
    }

    override suspend fun getPractiseCategory(
        userId: String,
        practiseId: Int
    ): GetPractiseCategoryResponse {
        // userId and practiseId go to the service in this method's own order.
        return service.getPractiseCategory(userId, practiseId)
    }

    override suspend fun getMediaDetails(userId: String, mediaId: Int): TrackDto {
        // The service takes mediaId first and userId second, the reverse of this method's
        // parameters.
        return service.getMediaDetails(mediaId, userId)
    }

    override suspend fun getDeepWork(userId: String, time: String): DeepworkResponse {
        // userId is a separate service argument; only the time string is serialized into the body.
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
        transactionID: String?,
        transactionDate: String?,
        productID: String?,
        receiptData: String?
    ): CommonResponseWithErrorObject {
        // The nullable purchase fields are put directly. org.json's put removes the key when the
        // value is null, so a missing transactionID, transactionDate, productID or receiptData is
        // absent from the body rather than sent as JSON null.
        return service.syncAndroidPurchase(userId, JSONObject().apply {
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
        // No user id is sent. The account is identified by email, which travels in the JSON body
        // together with the old and new passwords.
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
        // Every argument becomes a body field. isHardCore is written as a JSON boolean under
        // is_hardcore_focus_mode, and uuid is sent as given.
        return service.createFocusSession(userId, JSONObject().apply {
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
                // When audioSessionId is null, put drops the key, so the body carries only
                // focus_session_id and tz_offset.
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
        // stressLevelSessionId is passed to the service as its own argument, next to userId. Only
        // feelingIndex and isPreSession are serialized into the body.
        return service.syncSessionRating(
            userId, stressLevelSessionId,
            JSONObject().apply {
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
        uuid: String?
    ): CreateBreatheSessionResponse {
        return service.createBreatheSession(userId, JSONObject().apply {
            put("selected_duration", selectedDuration)
            put("breath_type", breatheType)
            put("tz_offset", tzOffset)
            // A null uuid is left out of the body entirely, because put removes null values
            // instead of writing them.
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
        recommendationUniqueId: String?
    ): CreateAudioSessionResponse {
        return service.createAudioSession(userId, JSONObject().apply {
            // mediaIds becomes a JSON array of numbers. For example, [4, 9] is sent as media_ids:
            // [4,9], and an empty list sends an empty array.
            put("media_ids", JSONArray(mediaIds))
            put("tz_offset", tzOffset)
            put("uuid", uuid)
            // A null recommendationUniqueId leaves the key out of the body.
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
                put("is_completed", isCompleted)
                put("tz_offset", tzOffset)
            }.toRequestBody()
        )
    }

    override suspend fun getLiveClasses(queries: Map<String, Any?>): LiveClassResponse {
        // The query map is forwarded unchanged.
        return service.getLiveClasses(queries)
    }

    override suspend fun getCategoryById(
        id: String,
        queries: Map<String, Any?>
    ): CategoryByIdResponse {
        // id is passed separately from the query map; neither is altered.
        return service.getCategoryById(id, queries)
    }

    override suspend fun getClassDetail(
        classId: Int,
        userId: String,
        tzOffset: Long
    ): ClassDetailResponse {
        // All three values are plain service arguments here; no JSON body is built.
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
                put("user_id", userId)
                put("tz_offset", tzOffset)
            }.toRequestBody()
        )
    }

    override suspend fun unregisterClass(classId: Int, userId: String): UnregisterResponse {
        return service.unregisterClass(
            JSONObject().apply {
                put("class_id", classId)
                put("user_id", userId)
            }.toRequestBody()
        )
    }

    override suspend fun getMeetingInfo(classId: Int, userId: String): ZoomMeetingResponse {
        // Pass-through; classId comes before userId, matching this method's order.
        return service.getMeetingInfo(classId, userId)
    }

    override suspend fun getUserSessions(
        userId: String,
        selectedDate: String,
        tzOffset: Long
    ): SessionHistoryDto {
        // userId is a separate argument. The selected date string and offset go in the body
        // without reformatting.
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
        // The code string is forwarded untouched; no trimming or case change is applied here.
        return service.checkGroupCode(groupCode)
    }

    override suspend fun getGroupCode(email: String): CommonResponseWithErrorObject {
        // Only the email is sent, as the single field of the JSON body.
        return service.getGroupCode(JSONObject().apply {
            put("email", email)
        }.toRequestBody())
    }

    /**
     * Because the body is a flow {} block, nothing is requested until the returned Flow is
     * collected, and each new collection makes a fresh service call.
     */
    override suspend fun getMainEAPScreen(userId: String, tzOffset: Long): Flow<Resource<EAPMainScreen>> = flow {
        emit(Resource.loading()) // Emitting loading state

        val response = service.getMainEAPScreen(
            userId,
            tzOffset = tzOffset
        )
        // Sandwich runs only one of suspendOnSuccess, suspendOnError or suspendOnException for a response, so one
        // result follows loading.
        response.suspendOnSuccess {
            // The payload inside the parsed body is emitted as is. It is not mapped, and the
            // body's own success flag is not checked.
            emit(Resource.success(data.data)) // Emitting success
        }.suspendOnError {
            // Any status other than 500 or 502 falls through to the else branch. For example, a
            // 404 yields "Error: " followed by its StatusCode value.
            when (statusCode) {
                StatusCode.InternalServerError -> {
                    emit(Resource.error("InternalServerError", null)) // Emitting server error
                }

                StatusCode.BadGateway -> {
                    emit(Resource.error("BadGateway", null)) // Emitting bad gateway error
                }

                else -> {
                    emit(Resource.error("Error: $statusCode", null)) // Emitting general error
                }
            }
        }.suspendOnException {
            // An exception with no message produces an error Resource whose message is an empty
            // string.
            emit(Resource.error(message ?: "", null)) // Emitting exception error
        }
    }

    override suspend fun confirmFollowUpBooking(
        sessionId: Int,
        tzOffset: Long
    ): Flow<Resource<FollowUpBookingConfirmationResponse>> = flow {
        emit(Resource.loading())
        // Here toRequestBody is called with the JSONObject as an argument instead of as an
        // extension on it; both forms resolve through the same imported name.
        val body = toRequestBody(
            JSONObject().apply {
                put("session_id", sessionId)
                put("tz_offset", tzOffset)
            }
        )
        val response = service.confirmFollowUpBooking(body)
        response.suspendOnSuccess {
            val result = data
            // A 2xx response can still report failure in its body. success false becomes an error
            // Resource carrying the body's error message, or an empty message when that message is
            // null.
            if (result.success) {
                emit(Resource.success(result.data))
            } else {
                emit(Resource.error(result.error.message ?: "", null))
            }
        }.suspendOnError {
            // Every HTTP error status, including 500 and 502, gets the generic "Error " text here,
            // with no colon.
            emit(Resource.error("Error $statusCode", null))
        }.suspendOnException {
            // The exception is not included in the message; every exception produces the same
            // fixed text.
            emit(Resource.error("Error confirming booking", null))
        }
    }

    override suspend fun getTopics(userId: String, tzOffset: Long): Flow<Resource<TopicsResponse>> = flow {
        emit(Resource.loading())

        val response = service.getTopics(userId, tzOffset = tzOffset)
        response.suspendOnSuccess {
            // A missing data field is emitted as an error rather than mapped.
            val result = data.data
            if (result != null) {
                // result.map() converts the topics DTO into the domain TopicsResponse before it is
                // emitted.
                emit(Resource.success(result.map()))
            } else {
                emit(Resource.error("Error: empty response", null))
            }
        }.suspendOnError {
            when (statusCode) {
                StatusCode.InternalServerError -> {
                    emit(Resource.error("InternalServerError", null))
                }

                StatusCode.BadGateway -> {
                    emit(Resource.error("BadGateway", null))
                }

                else -> {
                    emit(Resource.error("Error: $statusCode", null))
                }
            }
        }.suspendOnException {
            // The exception's own text is discarded, and a fixed message is emitted instead.
            emit(Resource.error("Exception Error", null))
        }
    }

    /**
     * The whole flow is built by therapistsFlow. It receives the service first and then the
     * arguments, with topicIds ahead of userId, so changes to this call must follow that helper's
     * parameter order.
     */
    override suspend fun getTherapists(
        userId: String,
        topicIds: List<Int>,
        tzOffset: Long,
        sessionType: String,
        language: String?
    ): Flow<Resource<EAPTherapists>> =
        therapistsFlow(service, topicIds, userId, tzOffset, sessionType, language)

    override suspend fun getTherapistAndDatesAvailable(
        userId: String,
        therapistId: Int,
        tzOffset: Long
    ): Flow<Resource<EAPTherapistAndDatesAvailable>> = flow {
        emit(Resource.loading())
        // Matches on the ApiResponse subtype directly instead of chaining the suspendOn helpers.
        // Any response kind not listed hits else -> Unit, so nothing is emitted after loading.
        when (val response = service.getTherapistAndDatesAvailable(userId, therapistId, tzOffset)) {
            is ApiResponse.Success -> {
                // response.data is the parsed body, and its data field is the payload, emitted
                // without mapping.
                emit(Resource.success(response.data.data))
            }
            is ApiResponse.Failure.Error -> {
                when (response.statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(Resource.error("InternalServerError", null))
                    }
                    StatusCode.BadGateway -> {
                        emit(Resource.error("BadGateway", null))
                    }
                    else -> {
                        val message: String = "Error: ${response.statusCode}"
                        emit(Resource.error(message, null))
                    }
                }
            }
            is ApiResponse.Failure.Exception -> {
                // Like getTopics, this discards the exception itself and emits a fixed text.
                emit(Resource.error("Exception Error", null))
            }
            else -> Unit
        }
    }

    override suspend fun getUpcomingSessions(
        userId: String,
        providerId: Int,
        tzOffset: Long
    ): Flow<Resource<UpcomingSessionsModel>> = flow {
        emit(Resource.loading())
        when (val response = service.getUpcomingSessions(userId, providerId, tzOffset)) {
            is ApiResponse.Success -> {
                // A body without a payload gives a success carrying null. Otherwise the DTO is
                // mapped to UpcomingSessionsModel.
                emit(Resource.success(response.data.data?.map()))
            }
            is ApiResponse.Failure.Error -> {
                when (response.statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(Resource.error("InternalServerError", null))
                    }
                    StatusCode.BadGateway -> {
                        emit(Resource.error("BadGateway", null))
                    }
                    else -> {
                        val message: String = "Error: ${response.statusCode}"
                        emit(Resource.error(message, null))
                    }
                }
            }
            is ApiResponse.Failure.Exception -> {
                // Here the exception's string form becomes the error message, so the caller sees
                // its type and text.
                emit(Resource.error("${response.exception}", null))
            }
            else -> Unit
        }
    }

    override suspend fun getTimeslots(
        userId: String,
        therapistId: Int,
        selectedTimeSlot: String,
        dateSelected: String,
        duration: Int?,
        timezone: String,
        tzOffset: Long
    ): Flow<Resource<List<EAPTimeslot>>> = flow {
        emit(Resource.loading())
        // A null duration falls back to 60 before the call, so the service always gets a value.
        // For example, null sends 60, and 30 sends 30.
        val durationAux: Int = duration ?: 60
        when (val response = service.getTimeslots(
            userId, therapistId, selectedTimeSlot, dateSelected, durationAux, timezone, tzOffset
        )
        ) {
            is ApiResponse.Success -> {
                val data: TimeslotsDto? = response.data.data
                // Only the timeslots list of the payload is emitted. A null payload becomes a
                // success carrying a null list, not an error.
                emit(Resource.success(data?.timeslots))
            }
            is ApiResponse.Failure.Error -> {
                when (response.statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(Resource.error("InternalServerError", null))
                    }
                    StatusCode.BadGateway -> {
                        emit(Resource.error("BadGateway", null))
                    }
                    else -> {
                        val message: String = "Error: ${response.statusCode}"
                        emit(Resource.error(message, null))
                    }
                }
            }
            is ApiResponse.Failure.Exception -> {
                emit(Resource.error("${response.exception}", null))
            }
            else -> Unit
        }
    }

    override suspend fun eapValidation(userId: String): Boolean {
        // This call returns the parsed body directly rather than an ApiResponse, so anything it
        // throws propagates to the caller.
        val response: EAPValidationResponse = service.eapValidation(userId);
        // skipAssessment is compared with true, so both false and a missing (null) value return
        // false. Only an explicit true returns true.
        return response.skipAssessment == true;
    }

    override suspend fun getBookingConfirmation(
        userId: String,
        timezone: String?,
        bookingId: Int?,
        therapistId: Int,
        dateSelected: String?,
        timeslotId: String?,
        topicIds: List<Int>,
        selectedCurrencyCode: String,
        tzOffset: Long,
        frequency: String?,
    ): Flow<Resource<EAPBookingConfirmationScreen>> {
        // The JSON body is assembled inside the flow block, so both building the body and sending
        // the request happen again on each collection.
        return flow {
            emit(Resource.loading());
            val jsonObject = JSONObject();
            // multiple_sessions_frequency is present only when frequency is non-null, and
            // booking_id follows the same rule below. timezone, dateSelected and timeslotId are
            // put unconditionally, so org.json leaves them out when they are null.
            if (frequency != null) jsonObject.put("multiple_sessions_frequency", frequency);
            jsonObject.put("user_id", userId);
            jsonObject.put("timezone", timezone);
            if (bookingId != null) {
                jsonObject.put("booking_id", bookingId);
            }
            jsonObject.put("therapist_id", therapistId);
            jsonObject.put("date_selected", dateSelected);
            jsonObject.put("timeslot_id", timeslotId);
            // Topic ids are sent as one comma-separated string, not as a JSON array. For example,
            // [3, 7, 12] becomes "3,7,12", and an empty list becomes an empty string.
            jsonObject.put("topic_ids", topicIds.joinToString(",") { "$it" });
            jsonObject.put("selected_currency_code", selectedCurrencyCode);
            jsonObject.put("tz_offset", tzOffset);
            val request = jsonObject.toRequestBody();
            val response: ApiResponse<BookingConfirmationResponse> = service.getBookingSummary(
                body = request
            )
            // The three handlers are called one after another on the same response rather than
            // chained. Because the response is exactly one subtype, only one of them runs.
            response.suspendOnSuccess {
                // Only an explicit false counts as failure; a null success flag takes the success
                // branch. If the error or its message is null, the error text is an empty string.
                if (data.success == false) {
                    data.error?.message.let {
                        emit(Resource.error(it ?: "", null))
                    }
                } else {
                    emit(Resource.success(data.data))
                }
            }
            response.suspendOnError {
                when (statusCode) {
                    StatusCode.InternalServerError -> {
                        // this@flow ties emit explicitly to this flow's collector from inside the
                        // Sandwich handler's scope.
                        this@flow.emit(Resource.error("InternalServerError", null))
                    }

                    StatusCode.BadGateway -> {
                        this@flow.emit(Resource.error("BadGateway", null))
                    }

                    else ->
                        this@flow.emit(Resource.error("Error: ${statusCode}", null))
                }
            }
            response.suspendOnException {
                this@flow.emit(Resource.error("${exception}", null))
            }
        }
    }

    override suspend fun submitBookingConfirmation(
        userId: String,
        timezone: String,
        therapistId: Int,
        dateSelected: String?,
        timeslotId: String?,
        topicIds: List<Int>,
        selectedCurrencyCode: String,
        name: String,
        email: String,
        reason: String,
        currentLocation: String,
        birthMonth: Int?,
        birthYear: Int?,
        tzOffset: Long,
        frequency: String?,
        duration: Int,
    ): Flow<Resource<EAPBookingConfirmationPayment>> {
        return flow {
            emit(Resource.loading());
            val jsonObject = JSONObject();
            // The optional frequency follows the same rule as in getBookingConfirmation. duration
            // is always sent here, since it is a non-null Int.
            if (frequency != null) jsonObject.put("multiple_sessions_frequency", frequency);
            jsonObject.put("user_id", userId);
            jsonObject.put("timezone", timezone);
            jsonObject.put("therapist_id", therapistId);
            jsonObject.put("duration", duration);
            jsonObject.put("date_selected", dateSelected);
            jsonObject.put("timeslot_id", timeslotId);
            // The same comma-separated topic string is used, for example "3,7,12".
            jsonObject.put("topic_ids", topicIds.joinToString(",") { "$it" });
            // An empty currency code leaves selected_currency_code out of the body, while
            // getBookingConfirmation sends it even when empty.
            if (selectedCurrencyCode.isNotEmpty()) {
                jsonObject.put("selected_currency_code", selectedCurrencyCode);
            }
            jsonObject.put("name", name);
            jsonObject.put("email", email);
            jsonObject.put("reason", reason);
            jsonObject.put("current_location", currentLocation);
            // A null birth month or birth year drops that key from the body rather than sending
            // null.
            jsonObject.put("birth_month", birthMonth);
            jsonObject.put("birth_year", birthYear);
            jsonObject.put("tz_offset", tzOffset);
            val request = jsonObject.toRequestBody();
            val response = service.submitBooking(
                body = request
            );
            response.suspendOnSuccess {
                // Any parsed body is emitted as success; the body's success flag is not consulted
                // in this method.
                emit(Resource.success(data.data));
            }
            response.suspendOnError {
                when (statusCode) {
                    StatusCode.InternalServerError -> {
                        this@flow.emit(Resource.error("InternalServerError", null))
                    }

                    StatusCode.BadGateway -> {
                        this@flow.emit(Resource.error("BadGateway", null))
                    }

                    else ->
                        this@flow.emit(Resource.error("Error: ${statusCode}", null))
                }
            }
            response.suspendOnException {
                this@flow.emit(Resource.error("${exception}", null))
            }
        }
    }

    override suspend fun getConfirmedBookingInfo(userId: String, isSingleView: Boolean, bookingId: Int, tzOffset: Long): Flow<Resource<EAPConfirmedBookingInfo>> {
        return flow {
            emit(Resource.loading())
            service.getConfirmedBookingInfo(
                userId,
                isSingleView,
                bookingId,
                tzOffset
            ).suspendOnSuccess {
                val response = data
                // success must be exactly true. Both false and null go to the error branch,
                // carrying the body's error message or an empty string.
                if (response.success == true) {
                    emit((Resource.success(response.data)))
                } else {
                    emit((Resource.error(response.error?.message ?: "", null)))
                }
            }.suspendOnError {
                when(statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(Resource.error("InternalServerError", null))
                    }
                    StatusCode.BadGateway -> {
                        emit(Resource.error("BadGateway", null))
                    }
                    else -> {
                        emit(Resource.error("Error: $statusCode", null))
                    }
                }
            }.suspendOnException {
                // The exception's toString, which includes its class name, becomes the error
                // message.
                emit(Resource.error(exception.toString(), null))
            }
        }
    }

    override suspend fun getEditBookingInfo(
        userId: String,
        bookingId: Int, tzOffset: Long
    ): Flow<Resource<EAPEditBookingInfo>> {
        return flow {
            emit(Resource.loading())
            service.getEditBookingInfo(
                userId,
                bookingId, tzOffset
            ).suspendOnSuccess {
                val response = data
                // The payload is emitted without checking the body's success flag, so a body
                // reporting failure still arrives as a success with whatever data it holds.
                emit((Resource.success(response.data)))
            }.suspendOnError {
                when(statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(Resource.error("InternalServerError", null))
                    }
                    StatusCode.BadGateway -> {
                        emit(Resource.error("BadGateway", null))
                    }
                    else -> {
                        emit(Resource.error("Error: $statusCode", null))
                    }
                }
            }.suspendOnException {
                emit(Resource.error(exception.toString(), null))
            }
        }
    }

    /**
     * The whole flow is produced by cancelBookingFlow, which receives the service, the user, the
     * booking and the reason in that order.
     */
    override suspend fun cancelBooking(
        userId: String,
        bookingId: Int, reason: String
    ): Flow<Resource<Boolean>> =
        cancelBookingFlow(service, userId, bookingId, reason)

    override suspend fun changeBooking(
        userId: String,
        timezone: String?,
        bookingId: Int,
        dateSelected: String?,
        timeslotId: String?,
        duration: Int?,
        tzOffset: Long
    ): Flow<Resource<ChangebookingResponseScreen>> = flow {
        emit(Resource.loading())
        val jsonObject = JSONObject()
        jsonObject.put("user_id", userId)
        jsonObject.put("timezone", timezone)
        jsonObject.put("booking_id", bookingId)
        // The new slot is sent under new_date_selected and new_timeslot_id. A null timezone, date,
        // duration or timeslot omits its key.
        jsonObject.put("new_date_selected", dateSelected)
        jsonObject.put("duration", duration)
        jsonObject.put("new_timeslot_id", timeslotId)
        jsonObject.put("tz_offset", tzOffset)
        val body = jsonObject.toRequestBody()

        val apiResponse = service.changeBooking(body)

        apiResponse.suspendOnSuccess {
            // A null payload gives a success carrying null. Otherwise the payload is mapped to
            // ChangebookingResponseScreen.
            emit(
                Resource.success(data.data?.map())
            )
        }
            .suspendOnError {
                when (statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(
                            Resource.error("InternalServerError", null)
                        )
                    }
                    StatusCode.BadGateway -> {
                        emit(
                            Resource.error("BadGateway", null)
                        )
                    }
                    else -> {
                        emit(
                            Resource.error("Error: ${statusCode}", null)
                        )
                    }
                }
            }
            .suspendOnException {
                emit(Resource.error("$exception", null))
            }
    }

    override suspend fun getBookingRequest(
        userId: String,
        duration: Int,
        therapistId: Int,
        topicIds: List<Int>,
        selectedCurrencyCode: String,
        sessionType: String,
        tzOffset: Long
    ): Flow<Resource<EAPBookingRequestScreen>> = flow {
        emit(Resource.loading())
        val jsonObject = JSONObject()
        jsonObject.put("duration", duration)
        jsonObject.put("user_id", userId)
        jsonObject.put("therapist_id", therapistId)
        // Topic ids are joined into a comma string here as well, so [2, 5] is sent as "2,5".
        jsonObject.put("topic_ids", topicIds.joinToString(","){it.toString()})
        jsonObject.put("selected_currency_code", selectedCurrencyCode)
        // sessionType goes out under session_delivery_type; the value is not validated here.
        jsonObject.put("session_delivery_type", sessionType)
        jsonObject.put("tz_offset", tzOffset)
        val body = jsonObject.toRequestBody()

        val apiResponse = service.getBookingRequest(body)

        apiResponse.suspendOnSuccess {
            val eapResponse = data
            // Only an explicit false is a failure. A null flag or true emits the payload as
            // success.
            if(eapResponse.success == false) {
                emit(
                    Resource.error(eapResponse.error?.message ?: "", null)
                )
            } else {
                emit(
                    Resource.success(eapResponse.data)
                )
            }
        }
            .suspendOnError {
                when (statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(
                            Resource.error("InternalServerError", null)
                        )
                    }
                    StatusCode.BadGateway -> {
                        emit(
                            Resource.error("BadGateway", null)
                        )
                    }
                    else -> {
                        emit(
                            Resource.error("Error: ${statusCode}", null)
                        )
                    }
                }
            }
            .suspendOnException {
                emit(Resource.error("$exception", null))
            }
    }

    override suspend fun requestBooking(
        userId: String,
        therapistId: Int,
        topicIds: List<Int>,
        selectedCurrencyCode: String,
        name: String,
        email: String,
        reason: String,
        currentLocation: String,
        birthMonth: Int?,
        birthYear: Int?,
        requestTimeslot: List<EAPRequestTimeslot>,
        sessionDeliveryType: String,
        tzOffset: Long
    ): Flow<Resource<Pair<EAPRequestBooking?, List<FormErrorsModel>>>> = flow {
        // Inside flow {}, a bare this refers to the FlowCollector, so the repository is passed
        // with an explicit label. emitRequestBooking runs in this flow's scope with
        // requestTimeslot placed right after the repository.
        emitRequestBooking(
            this@AppDataRemoteRepositoryImpl, requestTimeslot, userId, therapistId, topicIds,
            selectedCurrencyCode, name, email, reason, currentLocation, birthMonth, birthYear,
            sessionDeliveryType, tzOffset
        )
    }

    override suspend fun getBookingRequestInfo(
            userId: String,
            bookingRequestId: Int,
            tzOffset: Long
    ): Flow<Resource<EAPBookingRequest>> = flow {
        emit(Resource.loading())
        service.getBookingRequestInfo(
                userId = userId,
                bookingId = bookingRequestId,
                tzOffset = tzOffset
        ).run {
            // The response is checked with three independent if tests instead of when. Because it
            // is exactly one subtype, only one of these branches emits.
            if (this is ApiResponse.Success) {
                emit(Resource.success(data = data.data))
            }
            if (this is ApiResponse.Failure.Error) {
                when (statusCode) {
                    StatusCode.InternalServerError ->
                        emit(Resource.error("InternalServerError", null))
                    StatusCode.BadGateway -> emit(Resource.error("BadGateway", null))
                    else -> {
                        emit(Resource.error("Error: $statusCode", null))
                    }
                }
            }
            if (this is ApiResponse.Failure.Exception) {
                emit(Resource.error("${this.exception}", null))
            }
        }
    }

    override suspend fun cancelBookingRequest(
            userId: String,
            bookingRequestId: Int,
            tzOffset: Long
    ): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading())
            val jsonObject = JSONObject()

            with(jsonObject) {
                put("user_id", userId)
                put("booking_request_id", bookingRequestId)
                put("tz_offset", tzOffset)
            }

            val requestBody = jsonObject.toRequestBody()
            service.cancelBookingRequest(requestBody).run {
                if (this is ApiResponse.Success) {
                    // Success emits true without reading the response body.
                    emit(Resource.success(true))
                }
                if (this is ApiResponse.Failure.Error) {
                    when (statusCode) {
                        StatusCode.InternalServerError -> emit(Resource.error("InternalServerError", null))
                        StatusCode.BadGateway -> emit(Resource.error("BadGateway", null))
                        else -> {
                            emit(Resource.error("Error: $statusCode", null))
                        }
                    }
                }
                if (this is ApiResponse.Failure.Exception) {
                    emit(Resource.error("${this.exception}", null))
                }
            }
        }
    }

    override suspend fun getBookingPaymentInfo(
            userId: String,
            bookingId: Int,
            tzOffset: Long
    ): Flow<Resource<EAPBookingPayment>> {
        return flow {
            emit(Resource.loading())
            service.getBookingPaymentInfo(
                    userId = userId,
                    bookingId = bookingId,
                    tzOffset = tzOffset
            ).run {
                if (this is ApiResponse.Success) {
                    // The payload is emitted as given, even if it is null.
                    emit(Resource.success(data = data.data))
                }
                if (this is ApiResponse.Failure.Error) {
                    when (statusCode) {
                        StatusCode.InternalServerError -> emit(Resource.error("InternalServerError", null))
                        StatusCode.BadGateway -> emit(Resource.error("BadGateway", null))
                        else -> {
                            emit(Resource.error("Error: $statusCode", null))
                        }
                    }
                }
                if (this is ApiResponse.Failure.Exception) {
                    emit(Resource.error("${this.exception}", null))
                }
            }
        }
    }

    override suspend fun checkIfRatingRequired(
        userId: String,
        bookingId: Int,
        tzOffset: Long,

        ): Flow<Resource<EAPRatingSession>> {
        return flow {
            emit(Resource.loading())

            // Call the service to check if a rating is required
            val apiResponse = service.checkIfRatingRequired(userId, bookingId, tzOffset)

            // Process the API response using sandwich
            apiResponse.suspendOnSuccess {
                val mappedData = this.data.data

                // let only wraps the emit here, so the payload is emitted even when it is null.
                mappedData.let {
                    emit(Resource.success(it))
                }
            }.suspendOnError {
                when (statusCode) {
                    StatusCode.InternalServerError -> emit(Resource.error("InternalServerError",
                        null))

                    StatusCode.BadGateway -> emit(Resource.error("BadGateway", null))

                    else -> emit(Resource.error("Error: $statusCode", null))
                }
            }.suspendOnException {
                // Emit an error resource if an exception occurs
                emit(Resource.error(this.exception.toString(), null))
            }

        }
    }



    override suspend fun submitRatingSession(
        userId: String,
        bookingId: Int,
        rating: Int,
        comment: String?,
        tzOffset: Long,

    ): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading())

            // Submit the rating for the session
            val apiResponse = service.submitRatingSession(
                JSONObject().apply {
                    put("user_id", userId)
                    put("booking_id", bookingId)
                    put("rating", rating)
                    // A null comment drops the key, so the body carries only the id fields, the
                    // rating and tz_offset.
                    put("comment", comment)
                    put("tz_offset", tzOffset)
                }.toRequestBody()
            )

            // Process the API response using sandwich
            apiResponse.suspendOnSuccess {
                // A successful status always maps to true; the response body is not read.
                val mappedData = true

                mappedData.let {
                    emit(Resource.success(it))
                }
            }.suspendOnError {
                when (statusCode) {
                    StatusCode.InternalServerError -> emit(Resource.error("InternalServerError",
                        null))

                    StatusCode.BadGateway -> emit(Resource.error("BadGateway", null))

                    else -> emit(Resource.error("Error: $statusCode", null))
                }
            }.suspendOnException {
                // Emit an error resource if an exception occurs
                emit(Resource.error(this.exception.toString(), null))
            }

        }
    }



    override suspend fun getRecommendation(
        userId: String,
        tzOffset: Long,

    ): GetRecommendationResponse {
        // This overload takes a String userId and sends only userId and tzOffset as service
        // arguments, with no body.
        return  service.getRecommendation(  userId, tzOffset, )
    }

    override suspend fun getMoodRecommendations(
        userId: String,
        moodId: Int,
        tzOffset: Long,

    ): GetMoodRecommendationsResponse {
        // The service method here is named getMoodRecommendation, singular. moodId is passed
        // between userId and tzOffset.
        return  service.getMoodRecommendation(  userId, moodId, tzOffset, )
    }

    override suspend fun getHomeLayout(
        userId: String,
        tzOffset: Long,

    ): DynamicHomeResponseDto {
        // Pass-through of userId and tzOffset. Any exception from the call reaches the caller.
        return  service.getHomeLayout(  userId, tzOffset, )
    }

    override suspend fun userClick(
        eventName: String,
        properties: HashMap<String, String>,
        uuid: String,
        userId: String,
        tzOffset: Long
    ): DynamicHomeUserClickDto {

        val jsonObject = JSONObject()

        // Each property pair is copied into a nested object. For example, {screen=home, item=5}
        // becomes properties: {"screen":"home","item":"5"}, with every value kept as a string, and
        // an empty map sends an empty object.
        properties.forEach { (key, value) ->
            jsonObject.put(key, value)
        }

        val postRequestObject =  JSONObject().apply {

            // uuid is sent as device_uuid. The event name and the nested properties object sit
            // beside it at the top level.
            put("device_uuid", uuid)
            put("user_id", userId)
            put("event", eventName)
            put("properties", jsonObject)


        }.toRequestBody()

        return  service.userClick(postRequestObject)
    }

    override suspend fun saveSelectedGoals(
        userId: String,
        tzOffset: Long,
        selectedGoals: List<Int>
    ): Flow<Resource<Boolean>> =
        flow {
            emit(Resource.loading())
            // The service returns the body directly rather than an ApiResponse. Any exception
            // thrown while building or sending the request is caught below, logged with Timber,
            // and turned into a fixed error message.
            try {
                val params = JSONObject().apply {
                    put("user_id", userId)
                    // The goal ids go as a JSON array of numbers, for example [1, 4] becomes
                    // goals_selected: [1,4].
                    put("goals_selected", JSONArray(selectedGoals))
                    // The offset is sent under the key time_zone, not the tz_offset key used by
                    // the other requests.
                    put("time_zone", tzOffset)
                }.toRequestBody()

                val res = service.saveSelectedGoals(params)
                if (res.success) {
                    emit(Resource.success(data = true))
                } else {
                    // A body with success false emits the server's error message, or the fixed
                    // text when that message is null.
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
                    // skipOnBoarding is sent as a JSON boolean. Failure handling matches
                    // saveSelectedGoals, but with its own fixed text.
                    put("skip_onboarding", skipOnBoarding)
                }.toRequestBody()

                val res = service.skipOnBoarding(params)
                if (res.success) {
                    emit(Resource.success(data = true))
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

    override suspend fun getGoals(userId: String): Flow<Resource<GoalsModel>> = flow {
        emit(Resource.loading())

        // A success, an error status or a thrown exception each emit a second value after the
        // loading state.
        when (val response = service.getGoals(userId)) {
            is ApiResponse.Success -> {
                // category stays null when the payload is missing, so the result is a success
                // carrying null rather than an error.
                var category: GoalsModel? = null
                response.data.data?.let { data ->
                    category = data.map()
                }
                emit(Resource.success(category))
            }

            is ApiResponse.Failure.Exception -> {
                emit(Resource.error("Exception Error", null))
            }

            is ApiResponse.Failure.Error -> {
                // Every non-2xx status, including 500 and 502, uses the generic "Error: " text
                // here, with no special cases.
                emit(Resource.error("Error: ${response.statusCode}", null))
            }

            else -> {}
        }
    }

    /**
     * Expression-bodied, so the return type is whatever the service call returns. The same applies
     * to addFavorite and unFavorite.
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

    override suspend fun favouriteTrack(userId: String, mediaId: Int) {
        // The service result is discarded. The method returns Unit, so callers learn of a failure
        // only through a thrown exception.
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
        // Each OfflineSessionModel becomes one JSON object with four common fields plus
        // type-specific ones. For example, a sessionType 1 entry adds only selected_duration and
        // breath_type, and a type outside 0 to 2 sends just the common fields.
        val jsonArrayModel = sessions.map { session ->
            val data = JSONObject().apply {
                put("local_session_id", session.localSessionId)
                put("session_type", session.sessionType)
                // Null values among these fields are left out of the object, because put removes
                // the key for null.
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

        service.syncOfflineSession(JSONObject().apply {
            put("user_id", userId)
            // The objects are wrapped in a JSONArray in the same order as the input list. An empty
            // list sends an empty sessions array.
            put("sessions", JSONArray(jsonArrayModel))
        }.toRequestBody())
    }

    override suspend fun rateClass(
        classId: Int,
        userId: String,
        tzOffset: Int,
        rating: Int,
        comment: String
    ): ClassRatingDto {
        // Sends a RatingRequest object instead of a JSON body built here, with its constructor
        // arguments in the order classId, userId, tzOffset, rating, comment. tzOffset is an Int in
        // these class methods.
        return service.rateClass(
            RatingRequest(classId, userId, tzOffset, rating, comment)
        )
    }

    override suspend fun startClass(
        classId: Int,
        userId: String,
        tzOffset: Int,
        isLive: Boolean,
    ): ClassSessionDto {
        // userId is a separate service argument. classId, tzOffset and isLive go into the
        // StartSessionRequest.
        return service.startClass(
            userId = userId,
            body = StartSessionRequest(classId, tzOffset, isLive)
        )
    }

    override suspend fun completeClass(
        classId: Int,
        userId: String,
        tzOffset: Int,
        durationSec: Int?
    ): ClassSessionDto {
        // durationSec may be null and is passed into CompleteSessionRequest unchanged.
        return service.completeClass(
            userId,
            CompleteSessionRequest(classId, tzOffset, durationSec)
        )
    }

    override suspend fun getRecommendedTherapistList(
        userId: String, tzOffset: Int,
    ): Flow<Resource<RecommendedTherapistListModel>> = flow {
        emit(Resource.loading())

        when (val response = service.getRecommendedTherapists(userId, tzOffset)) {
            /** Request was successful, and the response body was parsed. */
            is ApiResponse.Success -> {
                // If the parsed body is null, nothing follows the loading state. Otherwise it is
                // mapped to RecommendedTherapistListModel and emitted.
                response.data?.let { emit(Resource.success(it.map())) }
            }
            /** Request was not successful, as indicated by a non-2xx HTTP status code. */
            is ApiResponse.Failure.Error -> {
                /** You can use a mapping with HTTP status codes to retrieve the error message. */
                when (response.statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(
                            Resource.error(
                                data = null,
                                message = "InternalServerError"
                            )
                        )
                    }

                    StatusCode.BadGateway -> {
                        emit(
                            Resource.error(
                                data = null,
                                message = "BadGateway"
                            )
                        )
                    }

                    else -> {
                        emit(
                            Resource.error(
                                data = null,
                                message = "Error: ${response.statusCode}"
                            )
                        )
                    }
                }
            }
            /** An exception occurred during the API request, such as a network error. */
            is ApiResponse.Failure.Exception -> {
                // Like getTopics, this discards the exception's details and emits a fixed text.
                emit(
                    Resource.error(
                        data = null,
                        message = "Exception Error"
                    )
                )
            }
        }

    }
    override suspend fun getBox(
        token: String,
        userId: String,
        tzOffset: Int
    ): BaseResponse<RecommendedBoxResponse> {
        return service.getBox(userId, tzOffset)
    }

    override suspend fun addBoxAnswer(
        id: String,
        userId: String?,
        answerValue: String,
    ): CommonResponseWithErrorObject {
        return service.addBoxAnswer(
            JSONObject().apply {
                put("recommendation_unique_id", id)
                // A null userId leaves the user_id key out of the body.
                put("user_id", userId)
                // tz_offset comes from the shared appOffset value rather than from a parameter, so
                // callers cannot choose the offset.
                put("tz_offset", appOffset)
                put("answer_value", answerValue)
            }.toRequestBody()
        )
    }

    override suspend fun refreshToken(refreshToken: String, email: String): RefreshAccessTokenResponse {
        // The refresh token goes in the Authorization header with a Bearer prefix, so a token t is
        // sent as "Bearer t". Only the email goes in the body.
        return service.refreshToken(authorization = "Bearer $refreshToken", body = JSONObject().apply { put("email", email) }.toRequestBody())
    }

    override suspend fun getProviderLanguages(sessionDeliveryType: String): BaseResponse<ProviderLanguagesDto> {
        // The delivery type string is forwarded unchanged, and the BaseResponse is returned
        // without unwrapping.
        return service.getProviderLanguages(sessionDeliveryType)
    }

    override suspend fun getRequestTopics(userId: String): BaseResponse<RequestTopicResponseDto> {
        // Pass-through; the BaseResponse wrapper is returned for the caller to unwrap.
        return service.getRequestTopics(userId)
    }

    override suspend fun getTimeZoneList(): BaseResponse<GetTimeZonesDto> {
        // Takes no arguments; the response is returned as received.
        return service.getTimeZoneList()
    }

    override suspend fun sendSessionRequest(
        userId: String,
        message: String,
        topicId: Int
    ): Boolean {
        // Builds a typed SendRequestSessionRequest with userId, message and topicId in that order,
        // instead of a JSON body.
        val response = service.sendSessionRequest(
            SendRequestSessionRequest(userId, message, topicId)
        )
        // Only the response's success flag is returned; any message or payload in the response is
        // dropped.
        return response.success

    }
}
