/*
 * Declares the remote data contract behind most app features: session history, goals, therapist
 * booking flows, assessments, audio, focus, breathe and live-class sessions, home layout,
 * favourites and account calls. Methods come in two shapes. Booking, goal, rating and onboarding
 * calls return Flow<Resource<...>>, which a caller collects to receive Resource values. The rest
 * hand back a single response DTO, BaseResponse or Unit once the suspend call finishes. Most calls
 * take the user id as a String and a time zone offset. That offset is an Int in some signatures
 * and a Long in others, so callers must convert it to match each one.
 */
package com.dravinix.data.sources.remote.app

import com.dravinix.data.bases.BaseResponse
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
import com.dravinix.data.models.home.DynamicHomeResponseDto
import com.dravinix.data.models.home.DynamicHomeUserClickDto
import com.dravinix.data.models.response.BonsaiAssetResponse
import com.dravinix.data.models.response.CategoryByIdResponse
import com.dravinix.data.models.response.ClassDetailResponse
import com.dravinix.data.models.response.CommentResponse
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
import com.dravinix.data.models.response.live.ClassSessionDto
import com.dravinix.data.models.response.rating.ClassRatingDto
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

import kotlinx.coroutines.flow.Flow

interface AppDataRemoteRepository {

    /**
     * selectedDate is a plain String, so its format is whatever the implementation and server
     * agree on; nothing in this signature checks it.
     */
    suspend fun getUserSessions(
        userId: String,
        selectedDate: String,
        tzOffset: Long
    ): SessionHistoryDto

    suspend fun getGoals(userId: String): Flow<Resource<GoalsModel>>
    suspend fun getTopics(userId: String, tzOffset: Long): Flow<Resource<TopicsResponse>>
    suspend fun getProviderLanguages(sessionDeliveryType: String): BaseResponse<ProviderLanguagesDto>
    suspend fun getTherapistAndDatesAvailable(
        userId: String,
        therapistId: Int,
        tzOffset: Long
    ): Flow<Resource<EAPTherapistAndDatesAvailable>>

    suspend fun getTimeZoneList(): BaseResponse<GetTimeZonesDto>

    /**
     * The result pairs a nullable EAPRequestBooking with a list of FormErrorsModel, so one
     * emission can carry field-level form errors together with a booking or in place of one, and
     * callers should check both parts. birthMonth and birthYear are optional, while name, email,
     * reason and currentLocation must be non-null.
     */
    suspend fun requestBooking(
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
    ): Flow<Resource<Pair<EAPRequestBooking?, List<FormErrorsModel>>>>

    suspend fun getRequestTopics(userId: String): BaseResponse<RequestTopicResponseDto>

    suspend fun getBookingRequestInfo(
        userId: String,
        bookingRequestId: Int,
        tzOffset: Long
    ): Flow<Resource<EAPBookingRequest>>


    /**
     * language is the only nullable filter here; topicIds may be empty as far as the signature
     * goes.
     */
    suspend fun getTherapists(
        userId: String,
        topicIds: List<Int>,
        tzOffset: Long,
        sessionType: String,
        language: String?
    ): Flow<Resource<EAPTherapists>>


    suspend fun getBookingRequest(
        userId: String,
        duration: Int,
        therapistId: Int,
        topicIds: List<Int>,
        selectedCurrencyCode: String,
        sessionType: String,
        tzOffset: Long
    ): Flow<Resource<EAPBookingRequestScreen>>


    /**
     * frequency defaults to null. Kotlin overrides cannot redeclare default values, so every
     * implementation inherits this default, and a caller that omits frequency passes null.
     * bookingId, timezone, dateSelected and timeslotId are nullable too, whereas
     * submitBookingConfirmation requires timezone.
     */
    suspend fun getBookingConfirmation(
        userId: String,
        timezone: String?,
        bookingId: Int?,
        therapistId: Int,
        dateSelected: String?,
        timeslotId: String?,
        topicIds: List<Int>,
        selectedCurrencyCode: String,
        tzOffset: Long,
        frequency: String? = null
    ): Flow<Resource<EAPBookingConfirmationScreen>>


    suspend fun getEditBookingInfo(
        userId: String,
        bookingId: Int,
        tzOffset: Long
    ): Flow<Resource<EAPEditBookingInfo>>

    /**
     * Returns a bare Boolean instead of a Resource, so the signature gives no separate value for a
     * failed check.
     */
    suspend fun eapValidation(userId: String): Boolean

    suspend fun getUpcomingSessions(
        userId: String,
        providerId: Int,
        tzOffset: Long,
    ): Flow<Resource<UpcomingSessionsModel>>

    suspend fun getBookingPaymentInfo(
        userId: String,
        bookingId: Int,
        tzOffset: Long
    ): Flow<Resource<EAPBookingPayment>>

    /**
     * Takes the same selection as getBookingConfirmation, plus the personal form fields from
     * requestBooking and a required duration. frequency is nullable but has no default here, so
     * every call must pass it explicitly, even as null.
     */
    suspend fun submitBookingConfirmation(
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
    ): Flow<Resource<EAPBookingConfirmationPayment>>

    suspend fun getConfirmedBookingInfo(
        userId: String,
        isSingleView: Boolean,
        bookingId: Int,
        tzOffset: Long
    ): Flow<Resource<EAPConfirmedBookingInfo>>

    /**
     * cancelBooking takes a free-text reason and no tzOffset, while cancelBookingRequest takes a
     * tzOffset and no reason. Both emit a Boolean inside Resource.
     */
    suspend fun cancelBooking(
        userId: String,
        bookingId: Int,
        reason: String
    ): Flow<Resource<Boolean>>

    suspend fun getAssessmentQuiz(
        userId: String,
        quizId: String
    ): SpecificAssessmentQuizResponse

    /**
     * Has the same parameters and return type as getAssessmentQuiz, so calling the wrong one of
     * the two still compiles.
     */
    suspend fun getAssessmentQuizOnBoarding(
        userId: String,
        quizId: String
    ): SpecificAssessmentQuizResponse

    suspend fun cancelBookingRequest(
        userId: String,
        bookingRequestId: Int,
        tzOffset: Long
    ): Flow<Resource<Boolean>>

    suspend fun getAssessmentAnswerHistory(
        userId: String,
        quizId: String
    ): AssessmentAnswerHistoryDto

    /**
     * Takes a token argument alongside userId, and its tzOffset is an Int, so a Long offset used
     * by other calls must be narrowed with toInt() first.
     */
    suspend fun getBox(
        token: String,
        userId: String,
        tzOffset: Int,
    ): BaseResponse<RecommendedBoxResponse>

    /**
     * Both answer methods accept Any, so the compiler checks nothing about the payload; its shape
     * is set only by the implementation.
     */
    suspend fun addAssessmentAnswers(any: Any): AnswerDto
    suspend fun addAssessmentAnswersOnBoarding(any: Any): AnswerDto

    suspend fun getAllAssessment(
        queries: Map<String, Any?>
    ): QueryAssessmentResponse

    suspend fun refreshToken(
        refreshToken: String,
        email: String,
    ): RefreshAccessTokenResponse

    suspend fun completeAudioSession(
        userId: String,
        sessionId: Int,
        isCompleted: Boolean,
        tzOffset: Long
    ): CompleteAudioSessionResponse

    /**
     * id and the nullable userId are both strings, so a positional swap compiles here too.
     */
    suspend fun addBoxAnswer(
        id: String,
        userId: String?,
        answerValue: String
    ): CommonResponseWithErrorObject

    suspend fun changePassword(
        email: String,
        oldPassword: String,
        newPassword: String
    ): CommonResponse

    /**
     * Uses the same Map<String, Any?> query shape and QueryAssessmentResponse result as
     * getAllAssessment.
     */
    suspend fun getExploreMediation(
        queries: Map<String, Any?>
    ): QueryAssessmentResponse

    suspend fun getAppVersion(): AppVersionDto

    suspend fun sendSessionRequest(
        userId: String,
        message: String,
        topicId: Int
    ): Boolean

    suspend fun getMeetingInfo(classId: Int, userId: String): ZoomMeetingResponse

    suspend fun getSettings(userId: String): SettingResponse

    suspend fun syncSessionRating(
        userId: String,
        stressLevelSessionId: Int,
        feelingIndex: Int,
        isPreSession: Boolean
    ): SessionResponse

    /**
     * Every purchase field is nullable, so the signature accepts a call with none of them set;
     * userId is the only required argument.
     */
    suspend fun syncAndroidPurchase(
        userId: String,
        transactionID: String?,
        transactionDate: String?,
        productID: String?,
        receiptData: String?
    ): CommonResponseWithErrorObject

    /**
     * durationSec defaults to null, and tzOffset is an Int, as in startClass and rateClass.
     * registerClass and getClassDetail take a Long offset for the same class, so one stored offset
     * is needed in both forms.
     */
    suspend fun completeClass(
        classId: Int,
        userId: String,
        tzOffset: Int,
        durationSec: Int? = null
    ): ClassSessionDto

    suspend fun registerClass(classId: Int, userId: String, tzOffset: Long): RegisterResponse

    suspend fun unregisterClass(classId: Int, userId: String): UnregisterResponse

    /**
     * Overloaded with the String-userId getRecommendation further down, and the argument types
     * alone pick the endpoint. For example, userId 42 with categoryId, tzOffset and mood resolves
     * here, while userId "42" with only tzOffset resolves to the other overload.
     */
    suspend fun getRecommendation(
        userId: Int,
        categoryId: Int,
        tzOffset: Long,
        mood: String
    ): RecommendationResponse

    /**
     * favouriteTrack and unfavouriteTrack take userId first and return Unit. addFavorite and
     * unFavorite take mediaId first and return a CommentResponse.
     */
    suspend fun favouriteTrack(
        userId: String,
        mediaId: Int
    )

    suspend fun unfavouriteTrack(
        userId: String,
        mediaId: Int
    )

    /**
     * mediaIds must be an ArrayList rather than any List, so a listOf result needs wrapping in
     * ArrayList(...) first. uuid is required here but nullable in createBreatheSession.
     */
    suspend fun createAudioSession(
        userId: String,
        mediaIds: ArrayList<Int>,
        tzOffset: Long,
        uuid: String,
        recommendationUniqueId: String?
    ): CreateAudioSessionResponse

    suspend fun getMediaDetails(
        userId: String,
        mediaId: Int
    ): TrackDto

    suspend fun createFocusSession(
        userId: String,
        focusMinutes: Int,
        isHardCore: Boolean,
        goal: String,
        tzOffset: Long,
        uuid: String
    ): FocusSessionDto

    suspend fun syncFocusSessionAPI(
        userId: String,
        focusSessionId: Int,
        audioSessionId: Int?,
        tzOffset: Long
    ): SessionResponse

    /**
     * Returns Unit, so a caller learns only that the call completed; an empty sessions list is
     * accepted by the signature.
     */
    suspend fun syncOfflineSession(
        userId: String,
        sessions: List<OfflineSessionModel>
    )

    suspend fun getCourseTracks(userId: String): CourseTrackListResponse

    suspend fun getCourseTracksById(userId: String, id: String): CourseTrackDetailsResponse

    suspend fun getFavoriteList(userId: String): RecommendationResponse

    suspend fun getCategoryById(
        id: String,
        queries: Map<String, Any?>
    ): CategoryByIdResponse

    /**
     * properties must be a HashMap<String, String>, so a map built with mapOf has to be copied
     * into a HashMap before calling.
     */
    suspend fun userClick(
        eventName: String,
        properties: HashMap<String, String>,
        uuid: String,
        userId: String,
        tzOffset: Long
    ): DynamicHomeUserClickDto

    suspend fun getHomeLayout(
        userId: String,
        tzOffset: Long,
    ): DynamicHomeResponseDto

    suspend fun getRecommendation(
        userId: String,
        tzOffset: Long
    ): GetRecommendationResponse

    suspend fun getFAQs(): FAQResponse

    suspend fun getDeepWork(
        userId: String,
        time: String,
    ): DeepworkResponse

    /**
     * Unlike the other Flow-returning booking calls, this one takes tzOffset as an Int.
     */
    suspend fun getRecommendedTherapistList(
        userId: String,
        tzOffset: Int
    ): Flow<Resource<RecommendedTherapistListModel>>

    suspend fun getPractiseCategory(
        userId: String,
        practiseId: Int,
    ): GetPractiseCategoryResponse

    suspend fun addFavorite(
        mediaId: Int,
        userId: String
    ): CommentResponse

    suspend fun unFavorite(
        mediaId: Int,
        userId: String
    ): CommentResponse

    suspend fun getGroupCode(email: String): CommonResponseWithErrorObject
    suspend fun checkGroupCode(groupCode: String): GroupCodeDto
    suspend fun getLiveClasses(queries: Map<String, Any?>): LiveClassResponse
    suspend fun getClassDetail(classId: Int, userId: String, tzOffset: Long): ClassDetailResponse

    suspend fun createBreatheSession(
        userId: String,
        selectedDuration: Int,
        breatheType: String,
        tzOffset: Long,
        uuid: String?
    ): CreateBreatheSessionResponse

    suspend fun completeBreatheSession(
        userId: String,
        breathworkSessionId: Int,
        tzOffset: Long
    ): CompleteBreatheSessionResponse

    suspend fun getBonsaiAssets(): BonsaiAssetResponse

    suspend fun skipOnBoarding(
        userId: String,
        skipOnBoarding: Boolean
    ): Flow<Resource<Boolean>>

    suspend fun checkIfRatingRequired(
        userId: String,
        bookingId: Int,
        tzOffset: Long
    ): Flow<Resource<EAPRatingSession>>

    /**
     * comment is nullable here, whereas rateClass requires a non-null comment.
     * checkIfRatingRequired takes the same userId, bookingId and tzOffset.
     */
    suspend fun submitRatingSession(
        userId: String,
        bookingId: Int,
        rating: Int,
        comment: String?,
        tzOffset: Long
    ): Flow<Resource<Boolean>>

    suspend fun getMainEAPScreen(
        userId: String,
        tzOffset: Long
    ): Flow<Resource<EAPMainScreen>>

    /**
     * isLive has no default, so every call states it; the offset is an Int, as in completeClass
     * and rateClass.
     */
    suspend fun startClass(classId: Int, userId: String, tzOffset: Int, isLive: Boolean): ClassSessionDto

    suspend fun rateClass(
        classId: Int,
        userId: String,
        tzOffset: Int,
        rating: Int,
        comment: String
    ): ClassRatingDto

    /**
     * duration is nullable, while selectedTimeSlot, dateSelected and timezone are required
     * non-null strings.
     */
    suspend fun getTimeslots(
        userId: String,
        therapistId: Int,
        selectedTimeSlot: String,
        dateSelected: String,
        duration: Int?,
        timezone: String,
        tzOffset: Long

    ): Flow<Resource<List<EAPTimeslot>>>

    suspend fun saveSelectedGoals(
        userId: String,
        tzOffset: Long,
        selectedGoals: List<Int>
    ): Flow<Resource<Boolean>>

    /**
     * timezone, dateSelected, timeslotId and duration are all nullable, so a change can leave any
     * of them out; bookingId is always required.
     */
    suspend fun changeBooking(
        userId: String,
        timezone: String?,
        bookingId: Int,
        dateSelected: String?,
        timeslotId: String?,
        duration: Int?,
        tzOffset: Long
    ): Flow<Resource<ChangebookingResponseScreen>>

    suspend fun getMoodRecommendations(
        userId: String,
        moodId: Int,
        tzOffset: Long
    ): GetMoodRecommendationsResponse

    /**
     * The only Flow-returning call here without a userId; it identifies the booking by sessionId
     * alone.
     */
    suspend fun confirmFollowUpBooking(
        sessionId: Int,
        tzOffset: Long
    ): Flow<Resource<FollowUpBookingConfirmationResponse>>
}
