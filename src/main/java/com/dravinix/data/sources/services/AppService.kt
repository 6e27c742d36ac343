/*
 * Declares the app's HTTP endpoints for Retrofit as suspend functions, so each call runs on the
 * caller's coroutine and resumes once the reply is decoded. Every path starts with a slash, so
 * Retrofit resolves it from the root of the base URL's host and drops any path the base URL
 * carries. Failures come back in two ways. Methods that return ApiResponse hand the failure back
 * as a value. Every other method throws on a non-2xx status or a transport error. A RequestBody
 * argument is sent byte for byte, so its caller sets the content type and encoding; request
 * classes are left to the configured converter.
 */
package com.dravinix.data.sources.services

import com.dravinix.data.bases.BaseResponse
import com.dravinix.data.bases.BaseResponseWithErrorObject
import com.dravinix.data.models.AnswerDto
import com.dravinix.data.models.AppVersionDto
import com.dravinix.data.models.AssessmentAnswerHistoryDto
import com.dravinix.data.models.FocusSessionDto
import com.dravinix.data.models.GoalsDto
import com.dravinix.data.models.GroupCodeDto
import com.dravinix.data.models.ProviderLanguagesDto
import com.dravinix.data.models.SessionHistoryDto
import com.dravinix.data.models.TrackDto
import com.dravinix.data.models.eap.GetTimeZonesDto
import com.dravinix.data.models.eap.RequestTopicResponseDto
import com.dravinix.data.models.eap.UpcomingSessionsDataResponseDto
import com.dravinix.data.models.home.DynamicHomeResponseDto
import com.dravinix.data.models.home.DynamicHomeUserClickDto
import com.dravinix.data.models.requests.CompleteSessionRequest
import com.dravinix.data.models.requests.RatingRequest
import com.dravinix.data.models.requests.SendRequestSessionRequest
import com.dravinix.data.models.requests.StartSessionRequest
import com.dravinix.data.models.response.AddAnswerResponse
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
import com.dravinix.data.models.response.eap.BookingConfirmationResponse
import com.dravinix.data.models.response.eap.BookingPaymentResponse
import com.dravinix.data.models.response.eap.BookingRequestInfoResponse
import com.dravinix.data.models.response.eap.BookingRequestResponse
import com.dravinix.data.models.response.eap.CancelBookingResponse
import com.dravinix.data.models.response.eap.ChangeBookingResponse
import com.dravinix.data.models.response.eap.ConfirmedBookingInfoResponse
import com.dravinix.data.models.response.eap.EAPValidationResponse
import com.dravinix.data.models.response.eap.EditBookingResponse
import com.dravinix.data.models.response.eap.MainEAPScreenResponse
import com.dravinix.data.models.response.eap.RatingSessionResponse
import com.dravinix.data.models.response.eap.RecommendedTherapistListResponseDto
import com.dravinix.data.models.response.eap.RequestBookingResponse
import com.dravinix.data.models.response.eap.SubmitBookingConfirmationResponse
import com.dravinix.data.models.response.eap.TherapistAndDatesAvailableResponse
import com.dravinix.data.models.response.eap.TherapistListResponse
import com.dravinix.data.models.response.eap.TimeslotListResponse
import com.dravinix.data.models.response.eap.TopicListResponse
import com.dravinix.data.models.response.live.ClassSessionDto
import com.dravinix.data.models.response.rating.ClassRatingDto
import com.dravinix.domain.models.eap.FollowUpBookingConfirmationResponse
import com.skydoves.sandwich.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit reads these annotations when it builds a proxy for the interface; a wrong annotation or
 * a mismatched placeholder fails when that method is first used, not at compile time.
 */
interface AppService {
    @GET("/api/v2/app/version/")
    suspend fun getAppVersion(): AppVersionDto

    @GET("/api/v1/users/settings/")
    suspend fun getSettings(@Query("user_id") userId: String): SettingResponse

    @GET("/api/v1/explore/meditations")
    suspend fun getExploreMediation(@QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): QueryAssessmentResponse

    @GET("/api/v1/explore/assessments")
    suspend fun getAllAssessment(@QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): QueryAssessmentResponse

    /**
     * Shares its name with the GET overload further down. Kotlin picks between them by the second
     * argument: a RequestBody selects this POST and a Long selects the GET. The two go to
     * different endpoints and decode different reply types.
     */
    @POST("/api/v1/recommendation/{user_id}/tracks/")
    suspend fun getRecommendation(
        @Path("user_id") userId: String,
        @Body body: RequestBody
    ): RecommendationResponse

    @GET("/api/v1/media/{media_id}/")
    suspend fun getMediaDetails(
        @Path("media_id")mediaId: Int,
        @Query("user_id")userId: String
    ): TrackDto

    @GET("/api/v1/explore/meditation/tracks/")
    suspend fun getPractiseCategory(
        @Query("user_id") userId: String,
        @Query("category_id") categoryId: Int
    ): GetPractiseCategoryResponse

    @POST("/api/v1/assets/bonsai/")
    suspend fun getBonsaiAssets(): BonsaiAssetResponse

    @POST("/api/v1/users/classes/register/")
    suspend fun registerClass(@Body body: RequestBody): RegisterResponse

    @POST("/api/v1/users/{user_id}/sessions/focusmode/")
    suspend fun createFocusSession(@Path("user_id") userId: String,
                                   @Body body: RequestBody): FocusSessionDto

    @POST("/api/v1/users/{user_id}/sessions/focusmode/completed/")
    suspend fun syncFocusSessionAPI(@Path("user_id") userId: String,
                                    @Body body: RequestBody): SessionResponse

    @POST("/api/v1/users/{user_id}/sessions/{stresslevelSessionId}/feeling-index/")
    suspend fun syncSessionRating(@Path("user_id") userId: String,
                                  @Path("stresslevelSessionId")stressLevelSessionId: Int,
                                  @Body body: RequestBody
    ): SessionResponse

    @GET("/api/v1/users/class/{class_id}/")
    suspend fun getClassDetail(@Path("class_id") classId: Int,
                               @Query("user_id") userId: String, @Query("tz_offset") tzOffset: Long
    ): ClassDetailResponse

    @POST("/api/v1/users/click/")
    suspend fun userClick(@Body body: RequestBody): DynamicHomeUserClickDto

    @GET("/api/v1/class/{class_id}/meeting/info/")
    suspend fun getMeetingInfo(
        @Path("class_id") classId: Int, @Query("user_id") userId: String,
    ): ZoomMeetingResponse

    @POST("/api/v1/users/classes/unregister/")
    suspend fun unregisterClass(@Body body: RequestBody): UnregisterResponse

    /**
     * Unlike most calls here, the body is a request class rather than a prebuilt RequestBody. Its
     * wire form depends on the converter factory given to Retrofit, not on the caller; the same
     * holds for completeClass and rateClass below.
     */
    @POST("/api/v1/users/{user_id}/sessions/class/")
    suspend fun startClass(@Path("user_id") userId: String,
                           @Body body: StartSessionRequest
    ): ClassSessionDto

    @POST("/api/v1/users/{user_id}/sessions/class/completed/")
    suspend fun completeClass(@Path("user_id") userId: String,
                              @Body body: CompleteSessionRequest
    ): ClassSessionDto

    @POST("/api/v1/users/class/rating/")
    suspend fun rateClass(@Body body: RatingRequest): ClassRatingDto

    /**
     * The id is percent-encoded as a path segment, so a slash inside it is escaped instead of
     * adding segments. The path has no trailing slash, unlike most here, and Retrofit sends it
     * exactly as written.
     */
    @GET("/api/v1/users/class/category/{id}")
    suspend fun getCategoryById(
        @Path("id") id: String,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): CategoryByIdResponse

    @GET("/api/v1/faq/")
    suspend fun getFAQs(): FAQResponse

    @GET("/api/v1/users/classes")
    suspend fun getLiveClasses(@QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): LiveClassResponse

    @GET("/api/v1/users/{user_id}/plans/series")
    suspend fun getCourseTracks(@Path("user_id") userId: String): CourseTrackListResponse

    @GET("/api/v1/users/{user_id}/plans/series/{id}")
    suspend fun getCourseTracksById(@Path("user_id") userId: String, @Path("id") id: String): CourseTrackDetailsResponse

    /**
     * Although it returns session history, this is a POST, so any filters travel in the request
     * body rather than in the query string.
     */
    @POST("/api/v1/users/{user_id}/sessions/")
    suspend fun getUserSessions(
        @Path("user_id") userId: String,
        @Body body: RequestBody
    ): SessionHistoryDto

    @POST("/api/v1/users/{user_id}/context/deep-work/")
    suspend fun getDeepWork(@Path("user_id") userId: String, @Body body: RequestBody): DeepworkResponse

    /**
     * The fixed isAuthorizable: false header is attached to every call of this method. It goes
     * next to an Authorization header whose whole value comes from the argument. Retrofit inserts
     * that string as given, so any scheme prefix must already be part of it.
     */
    @POST("/api/v1/users/login/refresh/")
    @Headers("isAuthorizable: false")
    suspend fun refreshToken(
        @Header("Authorization") authorization: String,
        @Body body: RequestBody
    ): RefreshAccessTokenResponse

    @POST("/api/v2/users/onesignal/player_id/")
    suspend fun addOneSignalPlayer(@Body body: RequestBody): CommonResponse

    @POST("/api/v1/users/changepassword/")
    suspend fun changePassword(@Body body: RequestBody): CommonResponse

    @GET("/api/v1/explore/assessments/{quiz_id}/")
    suspend fun getAssessmentQuiz(
        @Path("quiz_id")quizId:  String,
        @Query("user_id")userId: String
    ): SpecificAssessmentQuizResponse

    @GET("/api/v1/explore/assessments/answer/history")
    suspend fun getAssessmentAnswerHistory(
        @Query("user_id")userId: String,
        @Query("quiz_ref_id")quizId: String
    ): AssessmentAnswerHistoryDto

    @POST("/api/v2/home/quiz/submit/")
    suspend fun addAssessmentAnswersOnBoarding(
        @Body body: RequestBody
    ): AnswerDto

    /**
     * Takes the same arguments and decodes the same type as getAssessmentQuiz, but goes to the v2
     * home path instead of the v1 explore path.
     */
    @GET("/api/v2/home/assessments/{quiz_id}")
    suspend fun getAssessmentQuizOnBoarding(
        @Path("quiz_id")quizId:  String,
        @Query("user_id")userId: String
    ): SpecificAssessmentQuizResponse
    /**
     * Goes to a different endpoint from addAssessmentAnswersOnBoarding and decodes
     * AddAnswerResponse rather than AnswerDto, so the two submit paths are not interchangeable.
     */
    @POST("/api/v1/explore/assessments/answer/")
    suspend fun addAssessmentAnswers(
        @Body body: RequestBody
    ): AddAnswerResponse

    /**
     * From here most counselling-booking calls return ApiResponse, so a failed status or a broken
     * connection arrives as a value the caller must inspect. The exceptions below, such as
     * getTimeZoneList and eapValidation, still throw.
     */
    @GET("/api/v1/eap/")
    suspend fun getMainEAPScreen(@Query("user_id") userId: String,
                                 @Query("tz_offset") tzOffset: Long
    ): ApiResponse<MainEAPScreenResponse>

    @GET("/api/v1/eap/book/topics/")
    suspend fun getTopics(@Query("user_id") userId: String,
                          @Query("tz_offset") tzOffset: Long
    ): ApiResponse<TopicListResponse>


    /**
     * encoded = true tells Retrofit that topicIds is already percent-encoded, so an existing
     * escape such as %2C is passed on rather than encoded again; building that form is the
     * caller's job. The last two parameters default to null, and Retrofit leaves a null query
     * parameter out of the URL entirely.
     */
    @GET("/api/v1/eap/book/therapists/")
    suspend fun getTherapists(
        @Query("user_id") userId: String,
        @Query("topic_ids", encoded = true) topicIds: String,
        @Query("tz_offset") tzOffset: Long,
        @Query("session_delivery_type") deliveryType: String? = null,
        @Query("language") language: String? = null
    ): ApiResponse<TherapistListResponse>

    /**
     * Same path as getBookingRequest below. Only the method differs: this GET sends query
     * parameters and the POST sends a body, and each decodes its own reply type.
     */
    @GET("/api/v1/eap/book/request/")
    suspend fun getBookingRequestInfo(@Query("user_id") userId: String,
                          @Query("booking_request_id") bookingId: Int,
                          @Query("tz_offset") tzOffset: Long
    ): ApiResponse<BookingRequestInfoResponse>



    @POST("/api/v1/eap/book/request/")
    suspend fun getBookingRequest(
        @Body body: RequestBody
    ): ApiResponse<BookingRequestResponse>

    @GET("/api/v1/eap/book/therapist/")
    suspend fun getTherapistAndDatesAvailable(@Query("user_id") userId: String,
                                           @Query("therapist_id") therapistId: Int,
                                           @Query("tz_offset") tzOffset: Long
    ): ApiResponse<TherapistAndDatesAvailableResponse>

    /**
     * All seven parameters are non-null and always sent. The slot, date and timezone strings go
     * out as given, so their format is fixed by the caller.
     */
    @GET("/api/v1/eap/book/therapist/timeslots/")
    suspend fun getTimeslots(@Query("user_id") userId: String,
                             @Query("therapist_id") therapistId: Int,
                             @Query("selected_slot_id") selectedTimeSlot: String,
                             @Query("date_selected") dateSelected: String,
                             @Query("duration") duration: Int,
                             @Query("timezone") timezone: String,
                             @Query("tz_offset") tzOffset: Long
    ): ApiResponse<TimeslotListResponse>

    @POST("/api/v1/eap/book/summary/")
    suspend fun getBookingSummary(
        @Body body: RequestBody
    ): ApiResponse<BookingConfirmationResponse>

    @GET("/api/v1/eap/book/payment/")
    suspend fun getBookingPaymentInfo(@Query("user_id") userId: String,
                                      @Query("booking_id") bookingId: Int,
                                      @Query("tz_offset") tzOffset: Long
    ): ApiResponse<BookingPaymentResponse>

    /**
     * Unlike the ApiResponse calls around it, this returns BaseResponse directly, so a non-2xx
     * reply or a network error throws instead of coming back as a value.
     */
    @GET("/api/v1/eap/book/timezones/")
    suspend fun getTimeZoneList(
    ): BaseResponse<GetTimeZonesDto>

    @POST("/api/v1/eap/book/confirm/")
    suspend fun submitBooking(
        @Body body: RequestBody
    ): ApiResponse<SubmitBookingConfirmationResponse>

    /**
     * Returns the model directly, so failures throw here even though the neighbouring booking
     * calls wrap theirs in ApiResponse.
     */
    @GET("/api/v1/eap/assessment/validate/")
    suspend fun eapValidation(
        @Query("user_id") userId: String
    ): EAPValidationResponse

    /**
     * isSingleView is sent as the text true or false.
     */
    @GET("/api/v1/eap/booking/")
    suspend fun getConfirmedBookingInfo(@Query("user_id") userId: String,
                                        @Query("single_view") isSingleView: Boolean,
                                        @Query("booking_id") bookingId: Int,
                                        @Query("tz_offset") tzOffset: Long
    ): ApiResponse<ConfirmedBookingInfoResponse>

    @GET("/api/v1/eap/upcoming-sessions/")
    suspend fun getUpcomingSessions(@Query("user_id") userId: String,
                                    @Query("provider_id") providerId: Int,
                                    @Query("tz_offset") tzOffset: Long
    ): ApiResponse<UpcomingSessionsDataResponseDto>

    /**
     * Shares its path with changeBooking below. This GET reads through query parameters, while the
     * POST sends a body.
     */
    @GET("/api/v1/eap/booking/edit/")
    suspend fun getEditBookingInfo(@Query("user_id") userId: String,
                                   @Query("booking_id") bookingId: Int,
                                   @Query("tz_offset") tzOffset: Long
    ): ApiResponse<EditBookingResponse>

    @POST("/api/v1/eap/booking/edit/")
    suspend fun changeBooking(
        @Body body: RequestBody
    ): ApiResponse<ChangeBookingResponse>

    @POST("/api/v1/eap/booking/cancel/")
    suspend fun cancelBooking(
        @Body body: RequestBody
    ): ApiResponse<CancelBookingResponse>

    /**
     * Differs from cancelBooking only by path, the request-cancel endpoint instead of the
     * booking-cancel one. It decodes the same reply type as requestBooking.
     */
    @POST("/api/v1/eap/book/request/cancel/")
    suspend fun cancelBookingRequest(
        @Body body: RequestBody
    ): ApiResponse<RequestBookingResponse>

    @POST("/api/v1/eap/book/request/confirm/")
    suspend fun requestBooking(
        @Body body: RequestBody
    ): ApiResponse<RequestBookingResponse>

    @GET("/api/v1/eap/booking/rating/")
    suspend fun checkIfRatingRequired(@Query("user_id") userId: String,
                                       @Query("booking_id") bookingId: Int,
                                       @Query("tz_offset") tzOffset: Long
    ): ApiResponse<RatingSessionResponse>

    /**
     * Fully qualified because a different CommonResponse, from the response package, is imported
     * and used by other methods here. The two types are not interchangeable.
     */
    @POST("/api/v1/eap/booking/rating/")
    suspend fun submitRatingSession(
        @Body body: RequestBody
    ): ApiResponse<com.dravinix.data.models.common.CommonResponse>

    @GET("/api/v1/product-request/topics")
    suspend fun getRequestTopics(@Query("user_id") userId: String):
            BaseResponse<RequestTopicResponseDto>

    /**
     * Takes a request class like startClass, and returns CommonResponseWithErrorObject without an
     * ApiResponse wrapper, so failures throw.
     */
    @POST("/api/v1/product-request/create/")
    suspend fun sendSessionRequest(
        @Body body: SendRequestSessionRequest
    ): CommonResponseWithErrorObject

    /**
     * The payload type is Unit, so callers can rely only on what BaseResponseWithErrorObject
     * itself carries.
     */
    @POST("/api/v2/home/users/skip_onboarding/")
    suspend fun skipOnBoarding(
        @Body body: RequestBody
    ): BaseResponseWithErrorObject<Unit>

    @GET("/api/v2/home/render/layout/")
    suspend fun getHomeLayout(@Query("user_id") userId: String,
                                  @Query("tz_offset") tzOffset: Long
    ): DynamicHomeResponseDto



    /**
     * The GET counterpart of the POST getRecommendation above, chosen when the second argument is
     * a Long.
     */
    @GET("/api/v2/home/recommendations")
    suspend fun getRecommendation(@Query("user_id") userId: String,
                                  @Query("tz_offset") tzOffset: Long
    ): GetRecommendationResponse

    @GET("/api/v2/home/moods")
    suspend fun getMoodRecommendation(@Query("user_id") userId: String,
                                      @Query("mood_id") moodId: Int,
                                      @Query("tz_offset") tzOffset: Long
    ): GetMoodRecommendationsResponse

    /**
     * tzOffset is an Int here and in getRecommendedTherapists, but a Long in the other calls. A
     * caller reusing one offset value for both must convert it.
     */
    @GET("/api/v2/home/daily/recommendations/")
    suspend fun getBox(@Query("user_id") userId: String,
                       @Query("tz_offset") tzOffset: Int
    ): BaseResponse<RecommendedBoxResponse>

    @POST("/api/v2/home/daily/recommendation/answer/")
    suspend fun addBoxAnswer(
        @Body body: RequestBody
    ): CommonResponseWithErrorObject

    @GET("/api/v2/home/daily/recommendations/therapists")
    suspend fun getRecommendedTherapists(@Query("user_id") userId: String,
                                         @Query("tz_offset") tzOffset: Int
    ): ApiResponse<RecommendedTherapistListResponseDto>

    /**
     * Shares its path with saveSelectedGoals. GET reads the goals by user id, and the POST below
     * sends a body to the same URL.
     */
    @GET("/api/v2/home/goals/")
    suspend fun getGoals(
        @Query("user_id") userId: String,
    ): ApiResponse<GoalsDto>

    @POST("/api/v2/home/goals/")
    suspend fun saveSelectedGoals(
        @Body body: RequestBody
    ): BaseResponseWithErrorObject<Unit>

    /**
     * The reply is decoded as a bare list of tracks rather than as an object wrapping one.
     */
    @POST("/api/v2/explore/categories/tracks/")
    suspend fun getExploreCategoryTracks(
        @Body body: RequestBody
    ): List<TrackDto>

    @POST("/api/v1/media/favourites/")
    suspend fun getFavoriteList(
        @Body body: RequestBody
    ): RecommendationResponse

    /**
     * Same endpoint as favouriteTrack. This variant decodes the reply as CommentResponse, while
     * favouriteTrack declares no return type and discards the body, so its caller learns only
     * whether the call threw.
     */
    @POST("/api/v1/users/media/favourite/")
    suspend fun addFavorite(
        @Body body: RequestBody
    ): CommentResponse

    @POST("/api/v1/users/media/favourite/")
    suspend fun favouriteTrack(
        @Body body: RequestBody
    )

    @POST("/api/v1/users/media/unfavourite/")
    suspend fun unFavorite(
        @Body body: RequestBody
    ): CommentResponse

    /**
     * Mirrors the addFavorite and favouriteTrack pair for the unfavourite endpoint: unFavorite
     * decodes CommentResponse and this one discards the body.
     */
    @POST("/api/v1/users/media/unfavourite/")
    suspend fun unfavouriteTrack(
        @Body body: RequestBody
    )
    @POST("/api/v1/users/{user_id}/paywall/android/purchase/")
    suspend fun syncAndroidPurchase(
        @Path("user_id") userId: String,
        @Body body: RequestBody
    ): CommonResponseWithErrorObject

    @GET("/api/v2/users/group_code/")
    suspend fun checkGroupCode(
        @Query("code") code: String
    ): GroupCodeDto

    @POST("/api/v2/users/group_code/request/")
    suspend fun getGroupCode(
        @Body body: RequestBody
    ): CommonResponseWithErrorObject

    /**
     * Here the delivery type is required and always sent, whereas getTherapists makes the same
     * parameter optional.
     */
    @GET("/api/v1/eap/book/therapists/languages/")
    suspend fun getProviderLanguages(
        @Query("session_delivery_type") sessionDeliveryType: String
    ): BaseResponse<ProviderLanguagesDto>

    /**
     * Declares no return type, so the reply body is ignored. A non-2xx status still throws, so
     * returning normally means the server answered with success.
     */
    @POST("/api/v2/users/session/offline/sync/")
    suspend fun syncOfflineSession(
        @Body body: RequestBody
    )

    @POST("/api/v1/users/{user_id}/sessions/breathwork/completed/")
    suspend fun completeBreatheSession(
        @Path("user_id") userId: String,
        @Body body: RequestBody
    ): CompleteBreatheSessionResponse

    @POST("/api/v1/users/{user_id}/sessions/breathwork/")
    suspend fun createBreatheSession(
        @Path("user_id") userId: String,
        @Body body: RequestBody
    ): CreateBreatheSessionResponse

    /**
     * The path uses the singular segment session, unlike the sessions paths of the breathwork,
     * focus and completion calls. Retrofit sends it exactly as written.
     */
    @POST("/api/v1/users/{user_id}/session/")
    suspend fun createAudioSession(
        @Path("user_id") userId: String,
        @Body body: RequestBody
    ): CreateAudioSessionResponse

    @POST("/api/v1/users/{user_id}/sessions/{session_id}/completed/")
    suspend fun completeAudioSession(
        @Path("user_id") userId: String,
        @Path("session_id") sessionId: Int,
        @Body body: RequestBody
    ): CompleteAudioSessionResponse

    /**
     * The result has two layers. ApiResponse reports HTTP and transport failures, and
     * BaseResponseWithErrorObject is the decoded body. A success at the outer level only means a 2xx reply was
     * decoded into the inner type.
     */
    @POST("/api/v1/eap/external/book/confirm/")
    suspend fun confirmFollowUpBooking(@Body body: RequestBody): ApiResponse<BaseResponseWithErrorObject<FollowUpBookingConfirmationResponse>>
}
