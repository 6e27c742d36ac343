/*
 * Adapts a remote data source to the domain repository interface, so callers get domain models
 * rather than network responses. Most methods make one call on the held remote source, convert the
 * response or its nested lists with map(), and replace missing fields with defaults such as empty
 * lists, zero, false or a freshly constructed model. The therapy-booking, goal and onboarding
 * methods instead return the remote result unchanged, including Flow<Resource> streams built in
 * the remote layer. Only refreshAccessToken builds its own flow, reporting loading, success or
 * error. No state is kept between calls beyond the remote reference, so methods can be called in
 * any order.
 */
package com.dravinix.data.sources.respositories

import com.dravinix.data.sources.remote.app.AppDataRemoteRepository
import com.dravinix.domain.models.AssessmentModel
import com.dravinix.domain.models.AnswerModel
import com.dravinix.domain.models.AssessmentsAnswerHistoryModel
import com.dravinix.domain.models.BonsaiAssetModel
import com.dravinix.domain.models.CategoryModel
import com.dravinix.domain.models.ClassCategoryModel
import com.dravinix.domain.models.ClassModel
import com.dravinix.domain.models.FocusSessionModel
import com.dravinix.domain.models.GoalsModel
import com.dravinix.domain.models.GroupCodeModel
import com.dravinix.domain.models.LanguageModel
import com.dravinix.domain.models.OfflineSessionModel
import com.dravinix.domain.models.QuizModel
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.SeriesModel
import com.dravinix.domain.models.SpecialModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.WebinarModel
import com.dravinix.domain.models.ZoomMeetingModel
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPRequestTimeslot
import com.dravinix.domain.models.eap.EAPTherapistAndDatesAvailable
import com.dravinix.domain.models.eap.GetTimeZoneResponseModel
import com.dravinix.domain.models.eap.RecommendedTherapistListModel
import com.dravinix.domain.models.eap.RequestTopicResponseModel
import com.dravinix.domain.models.home.DynamicHomeItemClickDataModel
import com.dravinix.domain.models.home.DynamicHomeSectionsModel
import com.dravinix.domain.models.live.ClassSessionResponseModel
import com.dravinix.domain.models.rating.ClassRatingResponseModel
import com.dravinix.domain.models.setting.FAQModel
import com.dravinix.domain.models.setting.SettingModel
import com.dravinix.domain.repositories.AppRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.HashMap

/**
 * Exceptions thrown by the remote source are not caught anywhere in this class except inside
 * refreshAccessToken, so every other caller must handle them.
 */
class AppRepositoryImpl(private val remote: AppDataRemoteRepository) : AppRepository {

    /**
     * Each series entry goes through map(). A null series list yields an empty list rather than
     * null, so callers can iterate without checks.
     */
    override suspend fun getCourseTracks(userId: String) =
        remote.getCourseTracks(userId).series?.map { it.map() } ?: emptyList()

    /**
     * The two halves of the pair fall back independently. A missing seriesInfo becomes a default
     * SeriesModel while tracks may still be filled, and the reverse also holds.
     */
    override suspend fun getCourseTracksById(userId: String, id: String): Pair<SeriesModel, List<TrackModel>> {
        val response = remote.getCourseTracksById(userId, id)
        return (response.seriesInfo?.map() ?: SeriesModel()) to (response.tracks?.map { it.map() } ?: emptyList())
    }

    /**
     * Same shape as getCourseTracksById: a null special becomes a default SpecialModel and null
     * tracks become an empty list, each decided separately. The overload taking only userId and
     * tzOffset further down calls a different remote method.
     */
    override suspend fun getRecommendation(
        userId: Int,
        categoryId: Int,
        tzOffset: Long,
        mood: String
    ): Pair<SpecialModel, List<TrackModel>> {
        val response = remote.getRecommendation(userId, categoryId, tzOffset, mood)
        return (response.special?.map() ?: SpecialModel()) to (response.tracks?.map { it.map() } ?: emptyList())
    }

    /**
     * No default is supplied here; the whole response object goes through map().
     */
    override suspend fun getAssessmentAnswerHistory(
        userId: String,
        quizId: String,
    ): AssessmentsAnswerHistoryModel = remote.getAssessmentAnswerHistory(userId, quizId).map()

    /**
     * The Any payload is not inspected here; it is forwarded unchanged to the remote source.
     */
    override suspend fun addAssessmentAnswers(any: Any): AnswerModel =
        remote.addAssessmentAnswers(any).map()

    /**
     * Onboarding counterpart of addAssessmentAnswers, with its return type inferred from the
     * mapped remote response.
     */
    override suspend fun addAssessmentAnswersOnBoarding(any: Any) =
        remote.addAssessmentAnswersOnBoarding(any).map()

    /**
     * A missing payload falls back to a default QuizModel.
     */
    override suspend fun getAssessmentQuiz(
        userId: String,
        quizId: String,
    ): QuizModel =
        remote.getAssessmentQuiz(userId, quizId).data?.map() ?: QuizModel()

    /**
     * Like getAssessmentQuiz, missing data becomes a default QuizModel rather than null.
     */
    override suspend fun getAssessmentQuizOnBoarding(
        userId: String,
        quizId: String
    ): QuizModel = remote.getAssessmentQuizOnBoarding(userId, quizId).data?.map()
        ?: QuizModel()

    /**
     * Like the quiz getters, missing data becomes a default AssessmentModel.
     */
    override suspend fun getAllAssessment(queries: Map<String, Any?>) =
        remote.getAllAssessment(queries).data?.map() ?: AssessmentModel()

    /**
     * When data is null, both lists come back empty. Otherwise categories and featured are mapped
     * separately. For example, data with three categories and null featured yields a pair of three
     * items and an empty list.
     */
    override suspend fun getExploreMediation(queries: Map<String, Any?>): Pair<List<CategoryModel>, List<CategoryModel>> {
        val data = remote.getExploreMediation(queries).data
        val categories = data?.categories?.map { it.map() } ?: emptyList()
        val featured = data?.featured?.map { it.map() } ?: emptyList()
        return categories to featured
    }

    /**
     * The response data is returned without mapping. The !! makes a null data field throw a
     * NullPointerException to the caller instead of returning a default.
     */
    override suspend fun getPractiseCategory(userId: String, practiseId: Int): CategoryModel =
        remote.getPractiseCategory(userId, practiseId).data!!

    override suspend fun getMediaDetails(userId: String, mediaId: Int) = remote.getMediaDetails(userId, mediaId).map()

    /**
     * Walks through activity and then media with !!, so a response lacking either one throws a
     * NullPointerException. Only a present media object reaches map().
     */
    override suspend fun getDeepwork(userId: String, time: String) = remote.getDeepWork(userId, time).activity!!.media!!.map()

    override suspend fun getAppVersion() = remote.getAppVersion().map()

    /**
     * Only the response's success flag is returned; the rest of the response is dropped.
     */
    override suspend fun syncAndroidPurchase(
        userId: String,
        transactionID: String,
        transactionDate: String,
        productID: String,
        receiptData: String,
    ): Boolean {
        val response = remote.syncAndroidPurchase(userId, transactionID, transactionDate, productID, receiptData)
        return response.success
    }

    /**
     * success is compared with true, so both false and null count as failure and produce two empty
     * lists. On success, each list falls back to empty on its own; for example, live classes
     * present with null past categories gives n items paired with an empty list.
     */
    override suspend fun getLiveClasses(queries: Map<String, Any?>): Pair<List<ClassModel>, List<ClassCategoryModel>> {
        val response = remote.getLiveClasses(queries)
        return if (response.success == true) {
            val liveClasses = response.data?.liveClasses?.map { it.map() } ?: emptyList()
            val pastClasses = response.data?.pastClassesCategories?.map { it.map() } ?: emptyList()
            liveClasses to pastClasses
        } else {
            mutableListOf<ClassModel>() to mutableListOf<ClassCategoryModel>()
        }
    }

    /**
     * A null data field yields a default WebinarModel instead of null.
     */
    override suspend fun getClassDetail(classId: Int, userId: String, tzOffset: Long): WebinarModel {
        return remote.getClassDetail(classId, userId, tzOffset).data?.map() ?: WebinarModel()
    }

    /**
     * Returns the response's success flag as it is; unregisterClass follows the same pattern.
     */
    override suspend fun registerClass(classId: Int, userId: String, tzOffset: Long): Boolean {
        val response = remote.registerClass(classId, userId, tzOffset)
        return response.success
    }

    override suspend fun unregisterClass(classId: Int, userId: String): Boolean {
        val response = remote.unregisterClass(classId, userId)
        return response.success
    }

    /**
     * Null data becomes a default ZoomMeetingModel.
     */
    override suspend fun getMeetingInfo(classId: Int, userId: String): ZoomMeetingModel {
        return remote.getMeetingInfo(classId, userId).data?.map() ?: ZoomMeetingModel()
    }

    /**
     * The queries map is forwarded untouched, and the whole response is mapped with no fallback.
     */
    override suspend fun getCategoryById(id: String, queries: Map<String, Any?>): CategoryModel {
        return remote.getCategoryById(id, queries).map()
    }

    /**
     * A null faqs list yields an empty list.
     */
    override suspend fun getFAQs(): List<FAQModel> {
        return remote.getFAQs().faqs?.map { it.map() } ?: emptyList()
    }

    override suspend fun checkGroupCode(groupCode: String): GroupCodeModel {
        return remote.checkGroupCode(groupCode).map()
    }

    /**
     * A successful response maps to the literal string "success". Otherwise the result is the
     * error message from the remote, or "Error" when the error or its message is null. Callers
     * therefore compare against "success" to detect success.
     */
    override suspend fun getGroupCode(email: String): String {
        return if (remote.getGroupCode(email).success)
            "success"
        else
            remote.getGroupCode(email).error?.message ?: "Error"
    }

    /**
     * The named arguments pass userID on as the remote's userId. The whole response goes through
     * map() with no fallback.
     */
    override suspend fun createFocusSession(
        userID: String,
        focusMinutes: Int,
        isHardCore: Boolean,
        goal: String,
        tzOffset: Long,
        uuid: String
    ): FocusSessionModel {
        val response = remote.createFocusSession(
            userId = userID,
            focusMinutes = focusMinutes,
            isHardCore = isHardCore,
            goal = goal,
            tzOffset = tzOffset,
            uuid = uuid
        )
        return response.map()
    }

    /**
     * audioSessionId may be null and is passed on unchanged; only the success flag is returned.
     */
    override suspend fun syncFocusSessionAPI(
        userID: String, focusSessionId: Int, audioSessionId: Int?, tzOffset: Long
    ): Boolean {
        val response = remote.syncFocusSessionAPI(
            userId = userID,
            focusSessionId = focusSessionId,
            audioSessionId = audioSessionId,
            tzOffset = tzOffset
        )
        return response.success
    }

    /**
     * Forwards the rating fields by name and returns only the success flag.
     */
    override suspend fun syncSessionRating(
        userId: String, stressLevelSessionId: Int, feelingIndex: Int, isPreSession: Boolean
    ): Boolean {
        return remote.syncSessionRating(
            userId = userId,
            stressLevelSessionId = stressLevelSessionId,
            feelingIndex = feelingIndex,
            isPreSession = isPreSession
        ).success
    }

    /**
     * Returns the new breathwork session id, or 0 when the response carries none.
     */
    override suspend fun createBreatheSession(
        userId: String,
        selectedDuration: Int,
        breatheType: String,
        tzOffset: Long,
        uuid: String
    ): Int {
        return remote.createBreatheSession(
            userId = userId, selectedDuration = selectedDuration,
            breatheType = breatheType, tzOffset = tzOffset, uuid = uuid
        ).breathworkSessionId ?: 0
    }

    /**
     * A null success flag counts as false.
     */
    override suspend fun completeBreatheSession(userId: String, breathworkSessionId: Int, tzOffset: Long): Boolean {
        return remote.completeBreatheSession(
            userId = userId,
            breathworkSessionId = breathworkSessionId,
            tzOffset = tzOffset
        ).success ?: false
    }

    /**
     * Returns the created session id, or 0 when the response lacks one, the same as
     * createBreatheSession.
     */
    override suspend fun createAudioSession(
        userId: String, mediaIds: ArrayList<Int>, tzOffset: Long, uuid: String, recommendationUniqueId: String
    ): Int {
        return remote.createAudioSession(
            userId = userId, mediaIds = mediaIds,
            tzOffset = tzOffset, uuid = uuid, recommendationUniqueId = recommendationUniqueId ?: ""
        ).sessionId ?: 0
    }

    /**
     * As in completeBreatheSession, a null success flag becomes false.
     */
    override suspend fun completeAudioSession(userId: String, sessionId: Int, isCompleted: Boolean, tzOffset: Long): Boolean {
        return remote.completeAudioSession(
            userId = userId, sessionId = sessionId,
            isCompleted = isCompleted, tzOffset =tzOffset
        ).success ?: false
    }
    /**
     * The booking methods from here to submitRatingSession return the remote result unchanged,
     * with their return types inferred from the remote layer. A change to a remote signature
     * therefore changes these overrides' types, which must still match the AppRepository
     * interface.
     */
    override suspend fun getMainEAPScreen(userId: String, tzOffset: Long) = remote.getMainEAPScreen(userId, tzOffset)
    override suspend fun confirmFollowUpBooking(
        sessionId: Int,
        tzOffset: Long
    ) = remote.confirmFollowUpBooking(sessionId, tzOffset)

    override suspend fun getTopics(userId: String, tzOffset: Long) = remote.getTopics(userId, tzOffset)

    override suspend fun getTherapists(
        userId: String,
        topicIds: List<Int>,
        tzOffset: Long,
        sessionType: String,
        language: String?,
    ) = remote.getTherapists(userId, topicIds, tzOffset, sessionType, language)

    override suspend fun getUpcomingSessions(userId: String, providerId: Int, tzOffset: Long) =
        remote.getUpcomingSessions(userId, providerId, tzOffset)

    /**
     * Unlike its neighbours, this method states its Flow<Resource> type explicitly, and it calls
     * the remote method getTherapistAndDatesAvailable.
     */
    override suspend fun getTherapistInfoAndDatesAvailable(userId: String, therapistId: Int, tzOffset: Long): Flow<Resource<EAPTherapistAndDatesAvailable>> =
        remote.getTherapistAndDatesAvailable(userId, therapistId, tzOffset)

    /**
     * Arguments are forwarded by position, so their order must match the remote signature exactly.
     * selectedTimeSlot and dateSelected are both Strings, so swapping them would still compile.
     * duration may be null.
     */
    override suspend fun getTimeslots(
        userId: String,
        therapistId: Int,
        selectedTimeSlot: String,
        dateSelected: String,
        duration: Int?,
        timezone: String,
        tzOffset: Long,
    ) = remote.getTimeslots(userId, therapistId, selectedTimeSlot, dateSelected, duration, timezone, tzOffset)

    override suspend fun eapValidation(userId: String) = remote.eapValidation(userId)

    /**
     * Ten arguments are forwarded by position. dateSelected, timeslotId and selectedCurrencyCode
     * share the String type, so a reordered remote signature would still compile while sending the
     * wrong values. timezone, bookingId and frequency may be null.
     */
    override suspend fun getBookingConfirmation(
        userId: String,
        timezone: String?,
        bookingId: Int?,
        therapistId: Int,
        dateSelected: String,
        timeslotId: String,
        topicIds: List<Int>,
        selectedCurrencyCode: String,
        tzOffset: Long,
        frequency: String?,
    ) = remote.getBookingConfirmation(
        userId, timezone, bookingId, therapistId, dateSelected, timeslotId,
        topicIds, selectedCurrencyCode, tzOffset, frequency
    )

    /**
     * name, email, reason and currentLocation are all Strings passed by position after the booking
     * fields, so their order must line up with the remote signature. The birth month and year may
     * be null.
     */
    override suspend fun submitBookingConfirmation(
        userId: String,
        timezone: String,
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
        duration: Int,
    ) = remote.submitBookingConfirmation(
        userId, timezone, therapistId, dateSelected, timeslotId,
        topicIds, selectedCurrencyCode, name, email, reason, currentLocation, birthMonth, birthYear,
        tzOffset, frequency, duration
    )

    /**
     * A null isSingleView is sent to the remote as false.
     */
    override suspend fun getConfirmedBookingInfo(userId: String, isSingleView: Boolean?, bookingId: Int, tzOffset: Long) =
        remote.getConfirmedBookingInfo(userId, isSingleView ?: false, bookingId, tzOffset)

    override suspend fun getEditBookingInfo(userId: String, bookingId: Int, tzOffset: Long) =
        remote.getEditBookingInfo(userId, bookingId, tzOffset)

    override suspend fun cancelBooking(userId: String, bookingId: Int, reason: String) =
        remote.cancelBooking(userId, bookingId, reason)

    /**
     * timezone and duration may be null and are forwarded as such.
     */
    override suspend fun changeBooking(
        userId: String,
        timezone: String?,
        bookingId: Int,
        dateSelected: String,
        timeslotId: String,
        duration: Int?,
        tzOffset: Long,
    ) = remote.changeBooking(
        userId, timezone, bookingId,
        dateSelected, timeslotId, duration, tzOffset)

    override suspend fun getBookingRequest(
        userId: String,
        duration: Int,
        therapistId: Int,
        topicIds: List<Int>,
        selectedCurrencyCode: String,
        sessionType: String,
        tzOffset: Long,
    ) = remote.getBookingRequest(
        userId, duration, therapistId,
        topicIds, selectedCurrencyCode, sessionType, tzOffset)

    /**
     * requestTimeslot carries the proposed slots as a list. It and the other thirteen arguments go
     * to the remote in this same order.
     */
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
    ) = remote.requestBooking(
        userId, therapistId, topicIds,
        selectedCurrencyCode, name, email, reason, currentLocation,
        birthMonth, birthYear, requestTimeslot, sessionDeliveryType, tzOffset)

    override suspend fun getBookingRequestInfo(
        userId: String,
        bookingRequestId: Int,
        tzOffset: Long
    ) = remote.getBookingRequestInfo(userId, bookingRequestId, tzOffset)

    override suspend fun cancelBookingRequest(
        userId: String,
        bookingRequestId: Int,
        tzOffset: Long
    ) = remote.cancelBookingRequest(userId, bookingRequestId, tzOffset)

    override suspend fun getBookingPaymentInfo(
        userId: String,
        bookingId: Int,
        tzOffset: Long
    ) = remote.getBookingPaymentInfo(userId, bookingId, tzOffset)

    override suspend fun checkIfRatingRequired(
        userId: String,
        bookingId: Int,
        tzOffset: Long
    ) = remote.checkIfRatingRequired(userId, bookingId, tzOffset)

    /**
     * comment may be null and is passed through without change.
     */
    override suspend fun submitRatingSession(
        userId: String,
        bookingId: Int,
        rating: Int,
        comment: String?,
        tzOffset: Long,
    ) = remote.submitRatingSession(userId, bookingId, rating, comment, tzOffset)

    /**
     * Unlike the surrounding booking calls, this one maps the response before returning it.
     */
    override suspend fun getUserSessions(userId: String, selectedDate: String, tzOffset: Long) =
        remote.getUserSessions(userId, selectedDate, tzOffset).map()

    /**
     * Returns null, not an empty list, when images is missing, so callers must handle both the
     * null and the empty case.
     */
    override suspend fun getBonsaiAssets(): List<BonsaiAssetModel>? = remote.getBonsaiAssets().images?.map { it.map() }

    /**
     * takeIf turns a failed response into null, so both a failure and a null data field end in a
     * default SettingModel.
     */
    override suspend fun getSettings(userId: String): SettingModel {
        return remote.getSettings(userId).takeIf { it.success }?.data?.map() ?: SettingModel()
    }

    /**
     * Returns null when success is false. On success, data is asserted non-null, so a successful
     * response without data throws a NullPointerException.
     */
    override suspend fun getRecommendation(userId: String, tzOffset: Long): RecommendationItemModel? {
        val response = remote.getRecommendation(userId, tzOffset)
        if (!response.success) return null
        return response.data!!.map()
    }

    /**
     * Returns null on failure, and also when a successful response has no recommendations list. A
     * successful response with null data throws through the !!.
     */
    override suspend fun getMoodRecommendations(userId: String, moodId: Int, tzOffset: Long): List<RecommendationItemModel>? {
        val response = remote.getMoodRecommendations(userId, moodId, tzOffset)
        if (!response.success) return null
        return response.data!!.recommendations
            ?.map { it.map() }
    }

    /**
     * Returns null for a failed response. Otherwise it returns the sections of the mapped model,
     * which may themselves be null.
     */
    override suspend fun getHomeLayout(
        userId: String,
        tzOffset: Long
    ): List<DynamicHomeSectionsModel>? {
        return remote.getHomeLayout(userId, tzOffset).takeIf { it.success }?.map()?.sections
    }

    /**
     * Forwards the event and its properties by name and maps the reply into click data, with no
     * fallback.
     */
    override suspend fun userClick(
        eventName: String,
        properties: HashMap<String, String>,
        uuid: String,
        userId: String,
        tzOffset: Long
    ): DynamicHomeItemClickDataModel {
        return remote.userClick(
            eventName = eventName,
            properties = properties,
            uuid = uuid,
            userId = userId,
            tzOffset = tzOffset
        ).map()
    }

    /**
     * The argument order differs: the remote takes tzOffset before selectedGoals, the reverse of
     * this method's parameters.
     */
    override suspend fun saveSelectedGoals(
        userId: String,
        selectedGoals: List<Int>,
        tzOffset: Long
    ): Flow<Resource<Boolean>> = remote.saveSelectedGoals(
        userId, tzOffset, selectedGoals
    )

    /**
     * The remote flow is returned as it is, with no extra loading or error handling added here.
     */
    override suspend fun skipOnBoarding(userId: String, skipOnBoarding: Boolean): Flow<Resource<Boolean>> {
        return remote.skipOnBoarding(userId, skipOnBoarding)
    }

    override suspend fun getGoals(userId: String): Flow<Resource<GoalsModel>> {
        return remote.getGoals(userId)
    }

    /**
     * A null tracks list yields an empty list.
     */
    override suspend fun getFavoriteList(userId: String): List<TrackModel> {
        return remote.getFavoriteList(userId).tracks?.map { it.map() } ?: emptyList()
    }

    override suspend fun addFavorite(mediaId: Int, userId: String): Boolean {
        return remote.addFavorite(mediaId, userId).success
    }

    override suspend fun unFavorite(mediaId: Int, userId: String): Boolean {
        return remote.unFavorite(mediaId, userId).success
    }

    /**
     * Unlike addFavorite, this returns no success flag, so callers cannot tell from a return value
     * whether it worked. The same holds for unfavouriteTrack.
     */
    override suspend fun favouriteTrack(userId: String, mediaId: Int) {
        remote.favouriteTrack(userId, mediaId)
    }

    override suspend fun unfavouriteTrack(userId: String, mediaId: Int) {
        remote.unfavouriteTrack(userId, mediaId)
    }

    /**
     * The whole list of sessions goes to the remote in a single call.
     */
    override suspend fun syncOfflineSession(userId: String, sessions: List<OfflineSessionModel>) {
        remote.syncOfflineSession(userId, sessions)
    }

    /**
     * tzOffset is an Int here, unlike the Long offsets used by the session and booking methods
     * above.
     */
    override suspend fun rateClass(classId: Int, userId: String, tzOffset: Int, rating: Int, comment: String): ClassRatingResponseModel {
        return remote.rateClass(classId, userId, tzOffset, rating, comment).map()
    }

    override suspend fun startClass(classId: Int, userId: String, tzOffset: Int, isLive: Boolean): ClassSessionResponseModel {
        return remote.startClass(classId, userId, tzOffset, isLive).map()
    }

    override suspend fun completeClass(classId: Int, userId: String, tzOffset: Int, durationSec: Int?): ClassSessionResponseModel {
        return remote.completeClass(classId, userId, tzOffset, durationSec).map()
    }

    override suspend fun getRecommendedTherapistList(
        userId: String,
        tzOffset: Int
    ): Flow<Resource<RecommendedTherapistListModel?>> {
        return remote.getRecommendedTherapistList(
            userId=userId,
            tzOffset=tzOffset
        )
    }

    override suspend fun getBox(token: String, userId: String, tzOffset: Int): Pair<List<RecommendationItemModel>, String> {
        // A null data field throws here instead of yielding an empty box. A missing version comes
        // back as an empty string and missing recommendations as an empty list.
        val data = remote.getBox(token, userId, tzOffset).data
        return (data.recommends?.map { it.map() } ?: listOf()) to (data.version ?: "")
    }

    /**
     * userId may be null and is forwarded as such; only the success flag is returned.
     */
    override suspend fun addBoxAnswer(id: String, userId: String?, answerValue: String): Boolean {
        return remote.addBoxAnswer(
            id = id,
            userId = userId,
            answerValue = answerValue
        ).success
    }

    /**
     * Builds a cold flow: nothing runs until it is collected, and each collection repeats the
     * remote call.
     */
    override suspend fun refreshAccessToken(refreshToken: String, email: String): Flow<Resource<String>> = flow {
        // Loading is emitted before the request so collectors can show progress first.
        emit(Resource.loading())
        try {
            val response = remote.refreshToken(
                refreshToken = refreshToken,
                email = email
            )
            // An error string that is empty or made only of whitespace counts as success and emits
            // the access token. Any other text is emitted as the error message with null data.
            if (response.error.isBlank())
                emit(Resource.success(response.accessToken))
            else
                emit(Resource.error(response.error, null))
        } catch (e: Exception) {
            // An exception from the remote call is printed and replaced with a fixed message, so
            // collectors never receive the original cause.
            e.printStackTrace()
            emit(Resource.error("Error refreshing access token", null))
        }

    }

    override suspend fun getProviderLanguages(sessionDeliveryType: String): List<LanguageModel> {
        // A null payload throws to the caller.
        return remote.getProviderLanguages(sessionDeliveryType).data.map().languages
    }

    override suspend fun getRequestTopics(userId: String): RequestTopicResponseModel {
        // As above, a null payload throws rather than returning null.
        return remote.getRequestTopics(userId).data.map()
    }

    override suspend fun getTimeZoneList(): GetTimeZoneResponseModel {
        // A null payload throws.
        return remote.getTimeZoneList().data.map()
    }
    /**
     * The remote's Boolean is returned directly, with no response wrapper to unpack.
     */
    override suspend fun sendSessionRequest(userId: String, message: String, topicId: Int): Boolean = remote.sendSessionRequest(userId, message, topicId)
}
