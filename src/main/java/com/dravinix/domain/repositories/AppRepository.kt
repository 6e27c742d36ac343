/*
 * Declares the suspend operations the domain layer calls for assessments, focus, audio and breathe
 * sessions, purchases, classes, favourites, home content and the EAP booking flow, and leaves how
 * each is fulfilled to an implementation. Results come in two shapes. Many calls return a model
 * directly from the suspend call. Most booking calls, along with goals, onboarding skip and token
 * refresh, return a Flow of Resource-wrapped values that the caller collects. Time offsets are
 * Long in most methods but Int in a few, so callers must convert to match.
 */
package com.dravinix.domain.repositories

import com.dravinix.domain.models.AnswerModel
import com.dravinix.domain.models.AppVersionModel
import com.dravinix.domain.models.AssessmentModel
import com.dravinix.domain.models.AssessmentsAnswerHistoryModel
import com.dravinix.domain.models.BonsaiAssetModel
import com.dravinix.domain.models.CategoryModel
import com.dravinix.domain.models.ClassCategoryModel
import com.dravinix.domain.models.ClassModel
import com.dravinix.domain.models.FocusSessionModel
import com.dravinix.domain.models.FormErrorsModel
import com.dravinix.domain.models.GoalsModel
import com.dravinix.domain.models.GroupCodeModel
import com.dravinix.domain.models.LanguageModel
import com.dravinix.domain.models.OfflineSessionModel
import com.dravinix.domain.models.QuizModel
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.SeriesModel
import com.dravinix.domain.models.SessionHistoryModel
import com.dravinix.domain.models.SpecialModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.WebinarModel
import com.dravinix.domain.models.ZoomMeetingModel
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
import com.dravinix.domain.models.eap.GetTimeZoneResponseModel
import com.dravinix.domain.models.eap.RecommendedTherapistListModel
import com.dravinix.domain.models.eap.RequestTopicResponseModel
import com.dravinix.domain.models.eap.UpcomingSessionsModel
import com.dravinix.domain.models.eap.screen.ChangebookingResponseScreen
import com.dravinix.domain.models.eap.screen.EAPBookingConfirmationScreen
import com.dravinix.domain.models.eap.screen.EAPBookingRequestScreen
import com.dravinix.domain.models.eap.screen.EAPEditBookingInfo
import com.dravinix.domain.models.eap.screen.TopicsResponse
import com.dravinix.domain.models.home.DynamicHomeItemClickDataModel
import com.dravinix.domain.models.home.DynamicHomeSectionsModel
import com.dravinix.domain.models.live.ClassSessionResponseModel
import com.dravinix.domain.models.rating.ClassRatingResponseModel
import com.dravinix.domain.models.setting.FAQModel
import com.dravinix.domain.models.setting.SettingModel

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import org.json.JSONException

/**
 * Implementations must provide every member, and the only default values are on completeClass and
 * getBookingConfirmation; Kotlin does not let an overriding function redeclare them, so those
 * defaults hold for every implementation.
 */
interface AppRepository {

    suspend fun getAppVersion(): AppVersionModel

    /**
     * The queries map is Map<String, Any?>, so the compiler checks neither keys nor value types;
     * getCategoryById, getExploreMediation and getLiveClasses take the same untyped map.
     */
    suspend fun getAllAssessment(queries: Map<String, Any?>): AssessmentModel

    @Throws(JSONException::class)
    suspend fun addAssessmentAnswers(any: Any): AnswerModel

    @Throws(JSONException::class)
    suspend fun addAssessmentAnswersOnBoarding(any: Any): AnswerModel

    suspend fun getAssessmentAnswerHistory(userId: String, quizId: String): AssessmentsAnswerHistoryModel

    suspend fun getAssessmentQuiz(userId: String, quizId: String): QuizModel

    /**
     * Same parameters and return type as getAssessmentQuiz, so only the chosen name decides which
     * one runs.
     */
    suspend fun getAssessmentQuizOnBoarding(userId: String, quizId: String): QuizModel

    /**
     * userID, goal and uuid are all Strings, so a positional call can swap them without a compile
     * error; passing them by name avoids that.
     */
    @Throws(JSONException::class)
    suspend fun createFocusSession(
        userID: String,
        focusMinutes: Int,
        isHardCore: Boolean,
        goal: String,
        tzOffset: Long,
        uuid:  String
    ): FocusSessionModel

    /**
     * audioSessionId is the only nullable parameter, so a focus session can be synced with no
     * audio session attached; this returns Boolean while syncOfflineSession returns Unit.
     */
    @Throws(JSONException::class)
    suspend fun syncFocusSessionAPI(userID: String, focusSessionId: Int, audioSessionId: Int?, tzOffset: Long): Boolean

    /**
     * Returns Unit and takes the whole list at once, so the caller gets no per-session result
     * back.
     */
    @Throws(JSONException::class)
    suspend fun syncOfflineSession(userId: String, sessions: List<OfflineSessionModel>)

    @Throws(JSONException::class)
    suspend fun syncSessionRating(userId: String, stressLevelSessionId: Int, feelingIndex: Int, isPreSession: Boolean): Boolean

    /**
     * transactionID, transactionDate, productID and receiptData are consecutive Strings after a
     * String userId, so a positional mix-up still compiles; pass them by name.
     */
    @Throws(JSONException::class)
    suspend fun syncAndroidPurchase(
        userId: String,
        transactionID: String,
        transactionDate: String,
        productID: String,
        receiptData: String
    ): Boolean

    @Throws(JSONException::class)
    suspend fun getUserSessions(userId: String, selectedDate: String, tzOffset: Long): SessionHistoryModel

    /**
     * Overloaded with the next declaration: an Int userId selects this one, which returns a
     * SpecialModel paired with a track list, while a String userId selects the other, which
     * returns a single item.
     */
    @Throws(JSONException::class)
    suspend fun getRecommendation(userId: Int, categoryId: Int, tzOffset: Long, mood: String): Pair<SpecialModel, List<TrackModel>>

    /**
     * Null is a valid result here, so callers must handle it apart from a returned item.
     */
    suspend fun getRecommendation(userId: String, tzOffset: Long): RecommendationItemModel?

    suspend fun getSettings(userId: String): SettingModel

    suspend fun getMediaDetails(userId: String, mediaId: Int): TrackModel

    /**
     * Returns Unit, unlike addFavorite and unFavorite, which return Boolean and take mediaId
     * before userId; because the two are Int and String, reversing the order fails to compile.
     */
    @Throws(JSONException::class)
    suspend fun favouriteTrack(userId: String, mediaId: Int)

    @Throws(JSONException::class)
    suspend fun unfavouriteTrack(userId: String, mediaId: Int)

    /**
     * mediaIds must be a java.util.ArrayList, so a read-only List has to be converted first; uuid
     * and recommendationUniqueId are both Strings, and the returned Int has the type
     * completeAudioSession takes as sessionId.
     */
    @Throws(JSONException::class)
    suspend fun createAudioSession(
        userId: String,
        mediaIds: ArrayList<Int>,
        tzOffset: Long,
        uuid: String,
        recommendationUniqueId: String
    ): Int

    @Throws(JSONException::class)
    suspend fun completeAudioSession(
        userId: String,
        sessionId: Int,
        isCompleted: Boolean,
        tzOffset: Long
    ): Boolean

    suspend fun getCategoryById(id: String, queries: Map<String, Any?>): CategoryModel

    suspend fun getExploreMediation(queries: Map<String, Any?>): Pair<List<CategoryModel>, List<CategoryModel>>

    @Throws(JSONException::class)
    suspend fun getDeepwork(userId: String, time: String): TrackModel

    suspend fun getCourseTracks(userId: String): List<SeriesModel>

    suspend fun getCourseTracksById(userId: String, id: String): Pair<SeriesModel, List<TrackModel>>

    suspend fun getFAQs(): List<FAQModel>

    /**
     * Nullable list: callers must treat null separately from an empty list.
     */
    suspend fun getBonsaiAssets(): List<BonsaiAssetModel>?

    suspend fun cancelBooking(userId: String, bookingId: Int, reason: String): Flow<Resource<Boolean>>

    /**
     * timezone and duration are nullable here, while getTimeslots and submitBookingConfirmation
     * need a non-null timezone, so a nullable value cannot go to them unchecked.
     */
    suspend fun changeBooking(
        userId: String,
        timezone: String? ,
        bookingId: Int,
        dateSelected: String,
        timeslotId: String,
        duration: Int?,
        tzOffset: Long
    ): Flow<Resource<ChangebookingResponseScreen>>

    suspend fun getUpcomingSessions(
        userId: String,
        providerId: Int,
        tzOffset: Long
    ): Flow<Resource<UpcomingSessionsModel>>

    suspend fun getTimeZoneList(): GetTimeZoneResponseModel

    suspend fun checkIfRatingRequired(userId: String, bookingId: Int, tzOffset: Long): Flow<Resource<EAPRatingSession>>

    /**
     * Same name and parameters as refreshAccessToken in AuthenticationRepository, but this one
     * returns a Flow of Resource<String> where that one returns String? directly.
     */
    suspend fun refreshAccessToken(refreshToken: String, email: String): Flow<Resource<String>>

    suspend fun getEditBookingInfo(userId: String, bookingId: Int, tzOffset: Long):  Flow<Resource<EAPEditBookingInfo>>

    suspend fun getConfirmedBookingInfo(
        userId: String,
        isSingleView: Boolean?,
        bookingId: Int,
        tzOffset: Long
    ):  Flow<Resource<EAPConfirmedBookingInfo>>

    suspend fun submitRatingSession(
        userId: String,
        bookingId: Int,
        rating: Int,
        comment: String?,
        tzOffset: Long
    ):  Flow<Resource<Boolean>>

    /**
     * Both halves of the returned Pair are nullable, so a caller checks the booking and the
     * form-error list independently; birthMonth and birthYear may be null.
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
    ):  Flow<Resource<Pair<EAPRequestBooking?, List<FormErrorsModel>?>>>

    suspend fun sendSessionRequest(
        userId: String,
        message: String,
        topicId: Int
    ): Boolean

    suspend fun getMoodRecommendations(userId: String, moodId: Int, tzOffset: Long): List<RecommendationItemModel>?

    @Throws(JSONException::class)
    suspend fun addBoxAnswer(id: String, userId: String?, answerValue: String): Boolean

    /**
     * tzOffset is an Int here, not Long, and the result pairs the recommendation items with a
     * String.
     */
    suspend fun getBox(token: String, userId: String, tzOffset: Int): Pair<List<RecommendationItemModel>, String>

    /**
     * The returned Int has the type completeBreatheSession takes as breathworkSessionId;
     * breatheType and uuid are both Strings, so name them when calling.
     */
    @Throws(JSONException::class)
    suspend fun createBreatheSession(
        userId: String,
        selectedDuration: Int,
        breatheType: String,
        tzOffset: Long,
        uuid: String
    ): Int

    @Throws(JSONException::class)
    suspend fun completeBreatheSession(userId: String, breathworkSessionId: Int, tzOffset: Long): Boolean

    suspend fun getPractiseCategory(userId: String, practiseId: Int): CategoryModel

    suspend fun getClassDetail(classId: Int, userId: String, tzOffset: Long): WebinarModel

    suspend fun getMeetingInfo(classId: Int, userId: String): ZoomMeetingModel

    /**
     * registerClass takes tzOffset as Long, unregisterClass takes none, and the start, complete
     * and rate class calls take it as Int.
     */
    @Throws(JSONException::class)
    suspend fun registerClass(classId: Int, userId: String, tzOffset: Long): Boolean

    @Throws(JSONException::class)
    suspend fun unregisterClass(classId: Int, userId: String): Boolean

    suspend fun startClass(classId: Int, userId: String, tzOffset: Int, isLive: Boolean): ClassSessionResponseModel

    /**
     * durationSec defaults to null, so callers may leave it out.
     */
    suspend fun completeClass(classId: Int, userId: String, tzOffset: Int, durationSec: Int? = null): ClassSessionResponseModel

    suspend fun rateClass(classId: Int, userId: String, tzOffset: Int, rating: Int, comment: String): ClassRatingResponseModel

    suspend fun getProviderLanguages(sessionDeliveryType: String): List<LanguageModel>

    suspend fun checkGroupCode(groupCode: String): GroupCodeModel

    suspend fun cancelBookingRequest(userId: String, bookingRequestId: Int, tzOffset: Long): Flow<Resource<Boolean>>

    @Throws(JSONException::class)
    suspend fun getFavoriteList(userId: String): List<TrackModel>

    suspend fun addFavorite(mediaId: Int, userId: String): Boolean

    suspend fun unFavorite(mediaId: Int, userId: String): Boolean

    suspend fun getLiveClasses(queries: Map<String, Any?>): Pair<List<ClassModel>, List<ClassCategoryModel>>

    suspend fun eapValidation(userId: String): Boolean

    suspend fun getTherapistInfoAndDatesAvailable(
        userId: String, therapistId: Int, tzOffset: Long
    ): Flow<Resource<EAPTherapistAndDatesAvailable>>

    suspend fun getBookingRequest(
        userId: String,
        duration: Int,
        therapistId: Int,
        topicIds: List<Int>,
        selectedCurrencyCode: String,
        sessionType: String,
        tzOffset: Long
    ):  Flow<Resource<EAPBookingRequestScreen>>

    /**
     * selectedTimeSlot, dateSelected and timezone are three consecutive Strings, so they should be
     * passed by name; duration may be null.
     */
    suspend fun getTimeslots(
        userId: String,
        therapistId: Int,
        selectedTimeSlot: String,
        dateSelected: String,
        duration: Int?,
        timezone: String,
        tzOffset: Long
    ):  Flow<Resource<List<EAPTimeslot>>>

    /**
     * timezone and frequency default to null and can be left out, but bookingId is nullable with
     * no default, so callers must pass it even when it is null.
     */
    suspend fun getBookingConfirmation(
        userId: String,
        timezone: String? = null,
        bookingId: Int?,
        therapistId: Int,
        dateSelected: String,
        timeslotId: String,
        topicIds: List<Int>,
        selectedCurrencyCode: String,
        tzOffset: Long,
        frequency: String? = null
    ):  Flow<Resource<EAPBookingConfirmationScreen>>

    /**
     * The sixteen parameters include many adjacent Strings, and frequency is nullable without a
     * default here, unlike in getBookingConfirmation, so it must be passed explicitly.
     */
    suspend fun submitBookingConfirmation(
        userId: String,
        timezone: String ,
        therapistId: Int,
        dateSelected: String,
        timeslotId: String,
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
        duration: Int
    ):  Flow<Resource<EAPBookingConfirmationPayment>>

    suspend fun getGoals(userId: String): Flow<Resource<GoalsModel>>

    @Throws(JSONException::class)
    suspend fun getGroupCode(email: String): String

    suspend fun skipOnBoarding(userId: String, skipOnBoarding: Boolean):  Flow<Resource<Boolean>>

    suspend fun saveSelectedGoals(userId: String, selectedGoals: List<Int>, tzOffset: Long):  Flow<Resource<Boolean>>

    /**
     * properties must be a java.util.HashMap, so a map built with mapOf needs converting before
     * the call.
     */
    @Throws(JSONException::class)
    suspend fun userClick(
        eventName: String,
        properties: HashMap<String, String>,
        uuid: String,
        userId: String,
        tzOffset: Long
    ): DynamicHomeItemClickDataModel

    suspend fun getHomeLayout(userId: String, tzOffset: Long): List<DynamicHomeSectionsModel>?

    suspend fun getMainEAPScreen(userId: String, tzOffset: Long): Flow<Resource<EAPMainScreen>>

    suspend fun getBookingPaymentInfo(
        userId: String,
        bookingRequestId: Int,
        tzOffset: Long
    ):  Flow<Resource<EAPBookingPayment>>

    suspend fun getBookingRequestInfo(
        userId: String,
        bookingRequestId: Int,
        tzOffset: Long
    ):  Flow<Resource<EAPBookingRequest>>

    /**
     * The only booking call that takes no userId.
     */
    suspend fun confirmFollowUpBooking(
        sessionId: Int,
        tzOffset: Long
    ):  Flow<Resource<FollowUpBookingConfirmationResponse>>

    /**
     * tzOffset is an Int here, and the payload inside Resource may itself be null.
     */
    suspend fun getRecommendedTherapistList(userId: String, tzOffset: Int):  Flow<Resource<RecommendedTherapistListModel?>>

    suspend fun getTopics(userId: String, tzOffset: Long): Flow<Resource<TopicsResponse>>

    suspend fun getTherapists(
        userId: String,
        topicIds: List<Int>,
        tzOffset: Long,
        sessionType: String,
        language: String?
    ):  Flow<Resource<EAPTherapists?>>

    /**
     * Returns the model directly, while getTopics returns a Flow of Resource.
     */
    suspend fun getRequestTopics(userId: String): RequestTopicResponseModel
}
