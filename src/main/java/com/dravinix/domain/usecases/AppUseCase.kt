/*
 * Exposes the app's content, session, class, therapy-booking and onboarding operations as suspend
 * functions over one AppRepository. Most methods pass their arguments through unchanged. The rest
 * do one small step first: adding a UTC offset in minutes, mapping a breathing-type id to a
 * pattern string, prefixing a token, or reshaping a result list. Offsets come from one of three
 * sources: a caller argument, getAppOffset(), or the system time zone read at call time. The class
 * keeps no state beyond the repository reference, so its calls need no particular order here.
 */
package com.dravinix.domain.usecases

import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.AnswerModel
import com.dravinix.domain.models.AppVersionModel
import com.dravinix.domain.models.AssessmentModel
import com.dravinix.domain.models.AssessmentsAnswerHistoryModel
import com.dravinix.domain.models.BonsaiAssetModel
import com.dravinix.domain.models.CategoryModel
import com.dravinix.domain.models.ClassCategoryModel
import com.dravinix.domain.models.ClassModel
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
import com.dravinix.domain.models.eap.EAPMainScreen
import com.dravinix.domain.models.eap.EAPRequestTimeslot
import com.dravinix.domain.models.eap.FollowUpBookingConfirmationResponse
import com.dravinix.domain.models.eap.GetTimeZoneResponseModel
import com.dravinix.domain.models.eap.RequestTopicResponseModel
import com.dravinix.domain.models.home.DynamicHomeItemClickDataModel
import com.dravinix.domain.models.home.DynamicHomeSectionsModel
import com.dravinix.domain.models.live.ClassSessionResponseModel
import com.dravinix.domain.models.rating.ClassRatingResponseModel
import com.dravinix.domain.models.setting.FAQModel
import com.dravinix.domain.models.setting.SettingModel
import com.dravinix.domain.repositories.AppRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetAt

import org.json.JSONException

/**
 * Holds only the repository. Each method either forwards directly or prepares one argument or
 * result before forwarding.
 */
class AppUseCase(private val repository: AppRepository) {
    suspend fun getCourseTracks(userId: String): List<SeriesModel> = repository.getCourseTracks(userId)

    suspend fun getCourseTracksById(userId: String, id: String): Pair<SeriesModel, List<TrackModel>>  =
      repository.getCourseTracksById(userId, id)
    @Throws(JSONException::class)
    suspend fun getRecommendation(userId: Int, categoryId: Int, tzOffset: Long, mood: String): Pair<SpecialModel, List<TrackModel>> =
      repository.getRecommendation(userId, categoryId, tzOffset, mood)


    /**
     * All five purchase strings are forwarded as given, with no parsing or checks. The Boolean is
     * whatever the repository reports.
     */
    @Throws(JSONException::class)
    suspend fun syncAndroidPurchase(userId:String,transactionID:String, transactionDate:String, productID:String, receiptData:String): Boolean =
        repository.syncAndroidPurchase(userId,transactionID, transactionDate, productID, receiptData)

    suspend fun getAssessmentAnswerHistory(userId: String, quizId: String): AssessmentsAnswerHistoryModel =
      repository.getAssessmentAnswerHistory(userId, quizId)

    /**
     * The answer payload is typed Any, so this layer checks nothing about its shape and passes it
     * on as is. The onboarding variant below behaves the same.
     */
    @Throws(JSONException::class)
    suspend fun addAssessmentAnswers(any:Any):AnswerModel = repository.addAssessmentAnswers(any)
    @Throws(JSONException::class)
    suspend fun addAssessmentAnswersOnBoarding(any:Any):AnswerModel = repository.addAssessmentAnswersOnBoarding(any)

    suspend fun getAssessmentQuiz(userId: String, quizId: String): QuizModel =
      repository.getAssessmentQuiz(userId, quizId)

    suspend fun getAssessmentQuizOnBoarding(userId: String, quizId: String): QuizModel =
      repository.getAssessmentQuizOnBoarding(userId, quizId)

    suspend fun getAllAssessment(queries: Map<String, Any>): AssessmentModel =
      repository.getAllAssessment(queries)

    suspend fun getExploreMediation(queries: Map<String, Any>): Pair<List<CategoryModel>,List<CategoryModel>> =
      repository.getExploreMediation(queries)

    /**
     * Despite its name, this forwards to repository.getPractiseCategory and returns the whole
     * CategoryModel.
     */
    suspend fun getPractiseCategoryTracks(userId: String,practiseId: Int): CategoryModel =
      repository.getPractiseCategory(userId,practiseId)

    suspend fun getAppVersion(): AppVersionModel = repository.getAppVersion()


    /**
     * Forwards to repository.getDeepwork. The time string is passed unparsed.
     */
    @Throws(JSONException::class)
    suspend fun getDeepWorkTrack(userId: String,time:String): TrackModel = repository.getDeepwork(userId,time)

    suspend fun getMediaDetails(userId: String,mediaId: Int): TrackModel = repository.getMediaDetails(userId,mediaId)

    /**
     * The return type is inferred from repository.createFocusSession. The caller's uuid and
     * tzOffset go through untouched.
     */
    @Throws(JSONException::class)
    suspend fun createFocusSession(userId:String,focusMinutes:Int,isHardCore:Boolean,goal:String, tzOffset: Long,uuid:String)=
        repository.createFocusSession(userId,focusMinutes,isHardCore,goal, tzOffset,uuid)

    /**
     * audioSessionId may be null and is then forwarded as null.
     */
    @Throws(JSONException::class)
    suspend fun syncFocusSessionAPI(userId: String,focusSessionId:Int,audioSessionId:Int?, tzOffset: Long) =
        repository.syncFocusSessionAPI(userId,focusSessionId,audioSessionId,tzOffset)

    @Throws(JSONException::class)
    suspend fun syncSessionRating(userId:String, stressLevelSessionId:Int, feelingIndex:Int, isPreSession: Boolean): Boolean =
        repository.syncSessionRating(userId, stressLevelSessionId, feelingIndex, isPreSession)
    @Throws(JSONException::class)
    suspend fun createBreatheSession(userId: String,
                                     selectedDuration : Int,
                                     breatheType: String, tzOffset: Long, uuid: String): Int{
        // Map the breathing type id to its pattern; unknown ids become "0"
        var mType = "0"
        when(breatheType){
            "1"->{mType = "4-7-8"}
            "2"->{mType = "4-4-4"}
            "3"->{mType = "2-2"}
        }
        // Only mType reaches the repository, never the raw breatheType. For example, "1" is sent
        // as "4-7-8" and "7" as "0". The Int the repository returns is handed back as is.
        return repository.createBreatheSession(userId, selectedDuration,mType, tzOffset,uuid)
    }

    @Throws(JSONException::class)
    suspend fun completeBreatheSession(userId: String,
                                       breathworkSessionId: Int, tzOffset: Long): Boolean =
        repository.completeBreatheSession(userId, breathworkSessionId, tzOffset)

    /**
     * When tzOffset is omitted, getAppOffset() is evaluated at each call and widened from Int to
     * Long. recommendationUniqueId is forwarded even when the caller leaves it at its default.
     */
    @Throws(JSONException::class)
    suspend fun createAudioSession(userId: String,
                                   mediaIds: ArrayList<Int>,
                                   tzOffset: Long = getAppOffset().toLong(),
                                   uuid: String,
        recommendationUniqueId: String = ""): Int =
        repository.createAudioSession(userId, mediaIds, tzOffset,uuid,recommendationUniqueId)

    /**
     * The offset here is not a parameter. It is read from the system zone at call time:
     * totalSeconds of the current UTC offset divided by 60L gives minutes as a Long. For UTC+05:30
     * that is 19800 / 60 = 330; for UTC-08:00 it is -28800 / 60 = -480.
     */
    @Throws(JSONException::class)
    suspend fun completeAudioSession(userId: String,
                                     sessionId: Int,
                                     isCompleted:Boolean): Boolean =
        repository.completeAudioSession(userId, sessionId,isCompleted, TimeZone.currentSystemDefault().offsetAt(
            Clock.System.now()).totalSeconds / 60L)


    suspend fun getLiveClasses(queries: HashMap<String, Any>): Pair<List<ClassModel>,List<ClassCategoryModel>> {
        // Writes tz_offset into the caller's own map, replacing any existing entry, so the caller
        // sees the change after the call. Both operands are Int here, so the stored value is an
        // Int such as 330, not a Long as in the other offset calculations.
        queries["tz_offset"] =TimeZone.currentSystemDefault().offsetAt(
            Clock.System.now()).totalSeconds / 60

        return repository.getLiveClasses(queries)
    }

    /**
     * Same system-zone minute offset as completeAudioSession, computed fresh on every call.
     */
    suspend fun getClassDetail(classID: Int,userId: String): WebinarModel = repository.getClassDetail(classID,userId ,TimeZone.currentSystemDefault().offsetAt(
        Clock.System.now()).totalSeconds / 60L)
    /**
     * registerClass sends the system-zone offset, but unregisterClass below sends none.
     */
    @Throws(JSONException::class)
    suspend fun registerClass(classID: Int, userId: String): Boolean = repository.registerClass(
        classID, userId,TimeZone.currentSystemDefault().offsetAt(
            Clock.System.now()).totalSeconds / 60L)

    @Throws(JSONException::class)
    suspend fun unregisterClass(classID: Int, userId: String): Boolean = repository.unregisterClass(classID, userId)

    suspend fun getMeetingInfo(classID: Int, userId: String): ZoomMeetingModel = repository.getMeetingInfo(classID, userId)

    /**
     * Builds the query map inline. tz_offset comes from getAppOffset() rather than the system
     * zone, user_id is the given string, and id is passed as a separate argument.
     */
    suspend fun getCategoryById(id:String,userId:String):CategoryModel = repository.getCategoryById(id, mapOf("tz_offset" to getAppOffset(),
                                                                                                                "user_id" to userId
    ))


    /**
     * selectedDate is forwarded as a plain string. The offset is again the system-zone minutes as
     * a Long.
     */
    @Throws(JSONException::class)
    suspend fun getUserSessions(userId: String,selectedDate:String):SessionHistoryModel = repository.getUserSessions(userId,selectedDate,
        TimeZone.currentSystemDefault().offsetAt(
            Clock.System.now()).totalSeconds / 60L
    )

    /**
     * The result type is nullable, so callers must handle null as distinct from an empty list.
     */
    suspend fun getBonsaiAsset():List<BonsaiAssetModel>? =
        repository.getBonsaiAssets()

    suspend fun getSettings(userId: String):SettingModel =
        repository.getSettings(userId)

    suspend fun getFAQs():List<FAQModel> =repository.getFAQs()
    suspend fun checkGroupCode(groupCode:String):GroupCodeModel = repository.checkGroupCode(groupCode)

    @Throws(JSONException::class)
    suspend fun getGroupCode(email:String):String = repository.getGroupCode(email)

    /**
     * Returns the repository's Flow itself. Nothing is collected here; the caller collects it to
     * receive the Resource values.
     */
    suspend fun getEAPMainScreen(id: String, tzOffset: Long):Flow<Resource<EAPMainScreen>> =
      repository.getMainEAPScreen(id, tzOffset)

    suspend fun confirmFollowUpBooking(sessionId: Int, tzOffset: Long):Flow<Resource<FollowUpBookingConfirmationResponse>> =
      repository.confirmFollowUpBooking(sessionId,tzOffset)

    /**
     * tzOffset is an Int defaulting to getAppOffset() and is widened to Long only when forwarded.
     */
    suspend fun getTopics(id: String, tzOffset:Int = getAppOffset()) =repository.getTopics(id, tzOffset.toLong())


    suspend fun getTherapistAndDatesAvailable(userId: String,therapistId:Int,tzOffset:Long) = repository.getTherapistInfoAndDatesAvailable(userId,therapistId, tzOffset)

    /**
     * duration defaults to 60 only when omitted. Its type is Int?, so an explicit null is
     * forwarded as null, not replaced by 60.
     */
    suspend fun getTimeslots(userId:String, therapistId:Int,selectedTimeSlot:String,  dateSelected:String, duration:Int?=60,timezone:String, tzOffset: Long) = repository.getTimeslots(userId, therapistId, selectedTimeSlot,  dateSelected, duration,timezone, tzOffset)

    suspend fun eapValidation(userId: String) = repository.eapValidation(userId)

    /**
     * bookingId is nullable and frequency defaults to null; both reach the repository as given.
     */
    suspend fun getBookingConfirmation(
        userId:String, timezone:String,bookingId:Int?,
        therapistId:Int, dateSelected:String,
        timeslotId:String, topicIds:List<Int>,
        selectedCurrencyCode:String,tzOffset: Long,
        frequency: String? = null,
    ) = repository.getBookingConfirmation(userId, timezone,bookingId, therapistId, dateSelected, timeslotId, topicIds, selectedCurrencyCode, tzOffset,
      frequency)

    /**
     * All sixteen arguments are forwarded in the same order, including name, email and birth
     * fields, with no validation at this layer.
     */
    suspend fun submitBookingConfirmation(
            userId:String,timezone:String, therapistId:Int, dateSelected:String, timeslotId:String, topicIds:List<Int>,selectedCurrencyCode:String,name:String,email:String,reason:String,currentLocation:String,birthMonth:Int?,birthYear:Int?, tzOffset: Long, frequency: String?, duration: Int
    ) = repository.submitBookingConfirmation(userId,timezone,therapistId, dateSelected, timeslotId, topicIds,selectedCurrencyCode,name,email,reason,currentLocation, birthMonth, birthYear,tzOffset, frequency,duration)

    /**
     * isSingleView defaults to false. Because required parameters follow it, a caller who omits it
     * must name bookingId and tzOffset.
     */
    suspend fun getConfirmedBookingInfo(userId: String, isSingleView: Boolean=false, bookingId:Int, tzOffset: Long) = repository.getConfirmedBookingInfo(userId, isSingleView, bookingId, tzOffset)

    suspend fun getEditBookingInfo(userId: String, bookingId:Int, tzOffset: Long) = repository.getEditBookingInfo(userId,bookingId,tzOffset)

    suspend fun cancelBooking(userId: String, bookingId:Int, reason: String) = repository.cancelBooking(userId,bookingId, reason)

    /**
     * timezone defaults to null but precedes required parameters, so omitting it requires naming
     * the later arguments.
     */
    suspend fun changeBooking(userId:String,timezone: String?=null,bookingId:Int,dateSelected:String,timeslotId:String,duration:Int?,tzOffset: Long) = repository.changeBooking(userId,timezone,bookingId,dateSelected,timeslotId,duration, tzOffset)

    suspend fun getBookingRequest(userId:String,duration:Int,therapistId:Int,topicIds:List<Int>,selectedCurrencyCode:String,sessionType:String,tzOffset: Long) = repository.getBookingRequest(userId, duration,therapistId, topicIds, selectedCurrencyCode,sessionType, tzOffset)

    /**
     * Unlike the direct booking calls, this takes a list of EAPRequestTimeslot rather than one
     * timeslot id and date.
     */
    suspend fun requestBooking(userId:String,therapistId:Int, topicIds:List<Int>,selectedCurrencyCode:String,name:String,email:String,reason:String, currentLocation:String,birthMonth:Int?,birthYear:Int?, requestTimeslots:List<EAPRequestTimeslot>,sessionDeliveryType:String, tzOffset: Long) = repository.requestBooking(userId, therapistId, topicIds,selectedCurrencyCode,name,email,reason, currentLocation,birthMonth,birthYear,requestTimeslots,sessionDeliveryType, tzOffset)

    suspend fun getBookingRequestInfo(userId: String, bookingRequestId:Int, tzOffset: Long) = repository.getBookingRequestInfo(userId, bookingRequestId, tzOffset)

    suspend fun cancelBookingRequest(userId: String, bookingRequestId:Int, tzOffset: Long) = repository.cancelBookingRequest(userId,bookingRequestId, tzOffset)

    suspend fun getBookingPaymentInfo(userId: String, bookingId:Int, tzOffset: Long) = repository.getBookingPaymentInfo(userId,bookingId, tzOffset)

    suspend fun checkIfRatingRequired(userId: String, bookingId:Int, tzOffset: Long) = repository.checkIfRatingRequired(userId,bookingId,tzOffset)

    suspend fun submitRatingSession(userId: String, bookingId:Int, rating: Int, comment:String, tzOffset: Long) = repository.submitRatingSession(userId,bookingId,rating, comment,tzOffset)

    /**
     * String-userId overload. It returns null when the repository does, rather than a Pair like
     * the overload above.
     */
    suspend fun getRecommendation(userId:String, tzOffset:Long):RecommendationItemModel?=
        repository.getRecommendation(userId, tzOffset)

    suspend fun getMoodRecommendations(userId:String,moodId:Int,tzOffset: Long):List<RecommendationItemModel>? =
        repository.getMoodRecommendations(userId, moodId,tzOffset)
    suspend fun getHomeLayout(userId:String,tzOffset: Long):List<DynamicHomeSectionsModel>? =
        repository.getHomeLayout(userId, tzOffset)

    /**
     * The properties map is forwarded by reference, and the click result model comes back from the
     * repository.
     */
    @Throws(JSONException::class)
    suspend fun userClick(eventName:String,properties: HashMap<String, String>,uuid:String, userId:String,tzOffset: Long): DynamicHomeItemClickDataModel =
        repository.userClick(eventName,properties, uuid,userId,tzOffset)

    /**
     * Like the other Flow methods, this only hands back the repository's flow; the save result
     * arrives through its Resource values.
     */
    suspend fun saveSelectedGoals(userId:String, selectedGoals:List<Int>,tzOffset: Long):Flow<Resource<Boolean>> =
        repository.saveSelectedGoals(userId, selectedGoals,tzOffset)

    suspend fun skipOnBoarding(userId:String,skipOnBoarding:Boolean):Flow<Resource<Boolean>> =
        repository.skipOnBoarding(userId, skipOnBoarding)

    suspend fun getGoals(userId: String):Flow<Resource<GoalsModel>> = repository.getGoals(userId)

    @Throws(JSONException::class)
    suspend fun getFavoriteList(userId: String):List<TrackModel> =
        repository.getFavoriteList(userId)

    suspend fun addFavorite(mediaId: Int,userId:String):Boolean=repository.addFavorite(mediaId, userId)

    suspend fun unFavorite(mediaId: Int,userId:String):Boolean=repository.unFavorite(mediaId,userId)

    /**
     * Picks one of two repository calls by the flag and returns Unit, so any result of those calls
     * is dropped. addFavorite and unFavorite above are separate repository calls that return a
     * Boolean instead.
     */
    @Throws(JSONException::class)
    suspend fun favouriteTrack(userId: String,mediaId: Int,isFavourite:Boolean){
        when(isFavourite){
            true-> {
                repository.favouriteTrack(userId, mediaId)
            }
            false->{
                repository.unfavouriteTrack(userId, mediaId)
            }
        }

    }
    @Throws(JSONException::class)
    suspend fun syncOfflineSession(userId:String,sessions:List<OfflineSessionModel>) {
        repository.syncOfflineSession(userId,sessions)
    }


    /**
     * This and the two class-session methods below take tzOffset as Int, unlike the Long offsets
     * elsewhere, and forward it unchanged.
     */
    suspend fun rateClass(classId:Int, userId:String, tzOffset: Int, rating:Int, comment:String):
        ClassRatingResponseModel = repository.rateClass(classId, userId, tzOffset, rating, comment)

    suspend fun startClass(classId:Int, userId:String, tzOffset: Int, isLive:Boolean): ClassSessionResponseModel =
        repository.startClass(classId, userId, tzOffset, isLive)
    /**
     * watchTimeInSec defaults to null and is forwarded as null when not given.
     */
    suspend fun completeClass(classId:Int, userId:String, tzOffset: Int, watchTimeInSec:Int? = null): ClassSessionResponseModel =
        repository.completeClass(classId, userId, tzOffset, watchTimeInSec)

    /**
     * language defaults to null, which is passed through as is.
     */
    suspend fun getTherapists(id: String,topicsIds:List<Int>,tzOffset: Long,sessionType:String,language:String? = null) = repository.getTherapists(id,topicsIds, tzOffset, sessionType,language)

    /**
     * getAppOffset() is passed directly as an Int, with no widening.
     */
    suspend fun getRecommendedTherapistList(userId: String) = repository.getRecommendedTherapistList(userId, getAppOffset())

    suspend fun getUpcomingSessions(userId: String, providerId:Int, tzOffset: Long) = repository.getUpcomingSessions(userId, providerId,tzOffset)

    suspend fun getBox( token:String, userId:String): Pair<List<RecommendationItemModel>,String>{
        // Prefixes the token with the HTTP Bearer scheme, so callers must pass the bare token:
        // "abc" is sent as "Bearer abc". The offset comes from getAppOffset().
        val (items, message) = repository.getBox("Bearer $token", userId,getAppOffset())

        // Drops every item whose contentData is null, then returns the inner content with
        // contentType copied from the wrapper. For example, a wrapper holding content X and
        // contentType T yields X.copy(contentType = T). The !! relies on the filter having already
        // removed nulls. Order is kept as the repository gave it, and an empty list yields an
        // empty list.
        val sortedItems: List<RecommendationItemModel> = items
            .filter { it.contentData != null }
            .map { it.contentData!!.copy(contentType = it.contentType) }

        // The message from the repository is returned unchanged alongside the reshaped items.
        return Pair(sortedItems, message)
    }


    @Throws(JSONException::class)
    suspend fun addBoxAnswer( id: String,userId: String,answerValue: String,): Boolean =
        repository.addBoxAnswer(id, userId,answerValue)

    /**
     * Forwards the refresh token and email as given. Unlike getBox, no Bearer prefix is added
     * here.
     */
    suspend fun refreshAccessToken(refreshToken: String,email: String) = repository.refreshAccessToken(refreshToken,email)

    suspend fun getProviderLanguages(sessionDeliveryType:String):List<LanguageModel> = repository.getProviderLanguages(sessionDeliveryType)

    suspend fun getRequestTopics(userId:String): RequestTopicResponseModel = repository.getRequestTopics(userId)

    suspend fun sendSessionRequest(userId:String,message: String,topicId: Int): Boolean = repository.sendSessionRequest(userId,message, topicId)

    suspend fun getTimeZoneList(): GetTimeZoneResponseModel = repository.getTimeZoneList()

}
