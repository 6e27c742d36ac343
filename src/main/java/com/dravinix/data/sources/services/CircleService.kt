/*
 * Declares the Retrofit endpoints for circle feeds, posts, comments, votes, translation,
 * reporting, following circles and therapists, and media upload. List and detail reads take a
 * QueryMap, so callers choose the query parameters, while most writes post a caller-built
 * RequestBody. uploadToS3 sends the access key id, key, policy and signature as separate form
 * parts together with the file. Methods that return sandwich's ApiResponse give back success and
 * failure as values, while the others throw on a non-2xx reply.
 */
package com.dravinix.data.sources.services

import com.dravinix.data.bases.BaseResponse
import com.dravinix.data.bases.BaseResponseWithErrorObject
import com.dravinix.data.models.CirclePostDto
import com.dravinix.data.models.UserDto
import com.dravinix.data.models.response.CircleDetailResponse
import com.dravinix.data.models.response.ClassesListResponse
import com.dravinix.data.models.response.CommentResponse
import com.dravinix.data.models.response.CommonResponseWithErrorObject
import com.dravinix.data.models.response.GetCircleHeaderResponse
import com.dravinix.data.models.response.GetCircleResponse
import com.dravinix.data.models.response.PostListResponse
import com.dravinix.data.models.response.TherapistCircleResponse
import com.dravinix.data.models.response.circles.AddPostResponse
import com.dravinix.data.models.response.circles.GetSignedUrlResponse
import com.skydoves.sandwich.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CircleService {
    @GET("/api/v1/circle/post/all")
    suspend fun getPosts(
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<PostListResponse>

    @GET("/api/v1/circle/post/my_post")
    suspend fun getMyPosts(
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<PostListResponse>

    @POST("/api/v1/circle/post/translate/")
    suspend fun translatePost(@Body body: RequestBody): BaseResponseWithErrorObject<String>

    @POST("/api/v1/circle/post/report/")
    suspend fun reportPost(@Body requestBody: RequestBody): CommonResponseWithErrorObject

    @POST("/api/v1/circle/post/delete/")
    suspend fun deletePost(@Body requestBody: RequestBody): CommonResponseWithErrorObject

    @POST("/api/v1/circle/post/vote/")
    suspend fun voteOption(@Body requestBody: RequestBody): ApiResponse<CirclePostDto>

    @GET("/api/v1/circle/post/detail")
    suspend fun getPostDetails(
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<CirclePostDto>

    /**
     * Shares its path with createPost. This variant decodes the reply into AddPostResponse and
     * reports failure as an ApiResponse value instead of throwing.
     */
    @POST("/api/v1/circle/post/add/")
    suspend fun addPostToCircle(@Body body: RequestBody): ApiResponse<AddPostResponse>

    @POST("/api/v1/circle/post/like")
    suspend fun likePost(@Body requestBody: RequestBody): CommonResponseWithErrorObject

    @POST("/api/v1/circle/post/unlike")
    suspend fun unLikePost(@Body requestBody: RequestBody): CommonResponseWithErrorObject

    @POST("/api/v1/circle/post/comment/")
    suspend fun sendComment(@Body requestBody: RequestBody): CommentResponse

    @POST("/api/v1/circle/post/add/")
    suspend fun createPost(@Body requestBody: RequestBody): CommonResponseWithErrorObject

    @POST("/api/v1/circle/comment/translate/")
    suspend fun translateComment(@Body body: RequestBody): BaseResponseWithErrorObject<String>

    @POST("/api/v1/circle/comment/report/")
    suspend fun reportComment(@Body requestBody: RequestBody): CommonResponseWithErrorObject

    @POST("/api/v1/circle/unfollow/")
    suspend fun unFollowCircle(@Body requestBody: RequestBody): CommonResponseWithErrorObject

    @PUT("/api/v1/circle/post/edit/")
    suspend fun editPostToCircle(@Body body: RequestBody): ApiResponse<AddPostResponse>

    @POST("/api/v1/circle/follow/")
    suspend fun followCircle(@Body requestBody: RequestBody): CommonResponseWithErrorObject

    @HTTP(method = "DELETE", path = "/api/v1/circle/post/comment/", hasBody = true)
    suspend fun deleteMyComment(@Body requestBody: RequestBody): CommonResponseWithErrorObject

    @PUT("/api/v1/circle/post/comment/edit/")
    suspend fun editComment(@Body requestBody: RequestBody): CommentResponse

    /**
     * Each argument becomes its own query parameter, and Retrofit percent-encodes file_name, so a
     * name containing spaces is escaped.
     */
    @GET("/api/v1/circle/post/add/get_upload_url/")
    suspend fun getSignedUrl(
        @Query("user_id") userId: String,
        @Query("tz_offset") tzOffset: Long,
        @Query("file_name") filename : String
    ) : ApiResponse<GetSignedUrlResponse>


    @Multipart
    @POST("https://ugc-media.example/")
    @Headers("isAuthorizable: false", "setVersion: false")
    suspend fun uploadToS3(
        @Part("AWSAccessKeyId") AWSAccessKeyId: RequestBody,
        @Part("key") key: RequestBody,
        @Part("policy") policy: RequestBody,
        @Part("signature") signature: RequestBody,
        @Part file: MultipartBody.Part
    ): ApiResponse<Boolean>

    /**
     * getCircles, getCircleList and getCircleListOnBoarding follow the same QueryMap null rule as
     * getPosts; the last two read the GetCircleResponse shape from different paths.
     */
    @GET("/api/v1/circle")
    suspend fun getCircles(
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any?>
    ): GetCircleHeaderResponse

    @GET("/api/v1/circle/list")
    suspend fun getCircleList(
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any?>
    ): GetCircleResponse

    @GET("/api/v2/home/circles/list/")
    suspend fun getCircleListOnBoarding(
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any?>
    ): GetCircleResponse

    @GET("/api/v1/circle/therapists/")
    suspend fun getAllTherapistInCircle(
        @Query("user_id") userId: String,
        @Query("tz_offset") tzOffset: Long,
        @Query("circle_id") circleId: Int,
    ): TherapistCircleResponse

    @GET("/api/v1/circle/detail")
    suspend fun getCircleDetail(
        @Query("circle_id") circleId: Int,
        @Query("user_id") userId: String,
        @Query("tz_offset") timezoneOffset: Long,
    ): CircleDetailResponse

    @POST("/api/v1/circle/therapist/follow")
    suspend fun followTherapist(@Body body: RequestBody): CommonResponseWithErrorObject

    @POST("/api/v1/circle/therapist/unfollow")
    suspend fun unFollowTherapist(@Body body: RequestBody): CommonResponseWithErrorObject

    /**
     * therapist_id is substituted into the path and URL-encoded, while user_id and tz_offset go
     * into the query string.
     */
    @GET("/api/v1/circle/therapists/{therapist_id}/profile")
    suspend fun getTherapistProfile(
        @Path("therapist_id") therapistId: String,
        @Query("user_id") userId: String,
        @Query("tz_offset") tzOffset: Long,
    ): BaseResponse<UserDto>

    @GET("/api/v1/circle/therapists/{therapist_id}/classes")
    suspend fun getTherapistClasses(
        @Path("therapist_id") therapistId: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<ClassesListResponse>
}
