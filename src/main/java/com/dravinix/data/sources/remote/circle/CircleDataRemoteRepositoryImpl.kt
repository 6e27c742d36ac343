/*
 * Implements the circle remote repository by turning each call's arguments into request data for
 * CircleService and passing back what the service returns. Most write operations build a
 * JSONObject, convert it with toRequestBody and return the service's response object unchanged.
 * Read operations forward a query map or path values as they are. The poll vote, signed URL, image
 * upload and add or edit post calls instead return a cold Flow of Resource. Each of these emits
 * loading first and then one success or error, mapped from Sandwich's ApiResponse. The class keeps
 * no state beyond the injected service, so calls may be made in any order.
 */
package com.dravinix.data.sources.remote.circle

import android.net.Uri
import android.os.Build
import com.dravinix.data.bases.BaseResponse
import com.dravinix.data.bases.BaseResponseWithErrorObject
import com.dravinix.data.common.toRequestBody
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
import com.dravinix.data.sources.services.CircleService
import com.dravinix.domain.models.SignedAwsField
import com.dravinix.domain.models.SignedUrlPayload
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.circles.CirclePostModel
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.StatusCode
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds only the service reference, so each method is independent and repeated calls send repeated
 * requests.
 */
class CircleDataRemoteRepositoryImpl(
    private val service: CircleService
) : CircleDataRemoteRepository {


    /**
     * Sends the reporter, the comment and the numeric issue code as one JSON body. The issue value
     * is passed through unchecked, so its range is whatever the server accepts.
     */
    override suspend fun reportComment(
        userId: String,
        commentId: String,
        issue: Int
    ): CommonResponseWithErrorObject {
        val json = JSONObject()
        json.put("user_id", userId)
        json.put("comment_id", commentId)
        json.put("issue", issue)
        return service.reportComment(json.toRequestBody())
    }

    /**
     * Same body shape as reportComment, but keyed by post_id and sent to the post report endpoint.
     */
    override suspend fun reportPost(
        userId: String,
        postId: String,
        issue: Int
    ): CommonResponseWithErrorObject {
        val json = JSONObject()
        json.put("user_id", userId)
        json.put("post_id", postId)
        json.put("issue", issue)
        return service.reportPost(json.toRequestBody())
    }

    /**
     * The query map goes straight to the service, so key names and value formats are defined by
     * the caller and the service declaration.
     */
    override suspend fun getCircles(queries: Map<String, Any?>): GetCircleHeaderResponse {
        return service.getCircles(queries)
    }


    /**
     * Same passthrough as getCircles, but it yields the circle list response type.
     */
    override suspend fun getCircleList(queries: Map<String, Any?>): GetCircleResponse {
        return service.getCircleList(queries)
    }

    /**
     * Uses the same response type as getCircleList but calls the onboarding variant of the
     * endpoint.
     */
    override suspend fun getCircleListOnBoarding(queries: Map<String, Any?>): GetCircleResponse {
        return service.getCircleListOnBoarding(queries)
    }

    /**
     * The result is wrapped in BaseResponse and left unmapped, so callers convert the
     * CirclePostDto themselves.
     */
    override suspend fun getPostDetails(queries: Map<String, Any?>): BaseResponse<CirclePostDto> {
        return service.getPostDetails(queries)
    }

    /**
     * Returns a cold flow: no request is made until a collector subscribes, and each new
     * collection sends a new vote.
     */
    override suspend fun votePollOption(
        postId: Int,
        pollOptionId: Int,
        userId: Int
    ): Flow<Resource<CirclePostModel>> {
        return flow {
            // Loading is emitted before the body is built, so collectors can show progress even if
            // the request fails at once.
            emit(Resource.Companion.loading())
            val json = JSONObject()
            json.put("post_id", postId)
            json.put("option_id", pollOptionId)
            json.put("user_id", userId)
            // The ids go out as JSON numbers because the parameters are Int, unlike the String ids
            // used by most other bodies here.
            val voteOptionResponse = service.voteOption(json.toRequestBody())
            // A successful vote emits the model; a failure emits an error after loading
            if (voteOptionResponse is ApiResponse.Success) {
                emit(
                    Resource.Companion.success(
                        voteOptionResponse.data.map()
                    )
                )
            } else if (voteOptionResponse is ApiResponse.Failure.Error) {
                // An HTTP error carries only the status code in its message, for example "Error: "
                // followed by the code's string form.
                emit(Resource.Companion.error("Error: ${voteOptionResponse.statusCode}", null))
            } else if (voteOptionResponse is ApiResponse.Failure.Exception) {
                // A thrown exception, such as a network failure, is reported by its toString and
                // does not propagate out of the flow.
                emit(Resource.Companion.error(voteOptionResponse.exception.toString(), null))
            }
        }
    }

    /**
     * likePost and unLikePost send identical bodies and differ only in the endpoint they call.
     */
    override suspend fun likePost(
        userId: String,
        postId: String,
    ): CommonResponseWithErrorObject {
        val json = JSONObject()
        json.put("user_id", userId)
        json.put("post_id", postId)
        return service.likePost(json.toRequestBody())
    }

    override suspend fun unLikePost(
        userId: String,
        postId: String,
    ): CommonResponseWithErrorObject {
        val json = JSONObject()
        json.put("user_id", userId)
        json.put("post_id", postId)
        return service.unLikePost(json.toRequestBody())
    }

    /**
     * The anonymity flag is written as a JSON boolean, not as a string or number.
     */
    override suspend fun sendComment(
        userId: String,
        postId: String,
        comment: String,
        isAnonymous: Boolean
    ): CommentResponse {
        val json = JSONObject()
        json.put("user_id", userId)
        json.put("post_id", postId)
        json.put("comment", comment)
        json.put("is_anonymous", isAnonymous)
        return service.sendComment(json.toRequestBody())
    }

    /**
     * Keyed by comment_id rather than post_id, so it targets an existing comment; the other fields
     * match sendComment.
     */
    override suspend fun editComment(
        userId: String,
        commentId: String,
        comment: String,
        isAnonymous: Boolean
    ): CommentResponse {
        val json = JSONObject()
        json.put("user_id", userId)
        json.put("comment_id", commentId)
        json.put("comment", comment)
        json.put("is_anonymous", isAnonymous)
        return service.editComment(json.toRequestBody())
    }

    /**
     * Adds comment_id to the sendComment body so the new comment is tied to an existing one. The
     * order of keys in the JSON carries no meaning.
     */
    override suspend fun sendSubComment(
        userId: String,
        postId: String,
        commentId: String,
        comment: String,
        isAnonymous: Boolean
    ): CommentResponse {
        val json = JSONObject()
        json.put("user_id", userId)
        json.put("post_id", postId)
        json.put("comment", comment)
        json.put("comment_id", commentId)
        json.put("is_anonymous", isAnonymous)
        return service.sendComment(json.toRequestBody())
    }

    /**
     * The caller owns the whole JSON body, so no fields are added or checked here.
     */
    override suspend fun createPost(body: JSONObject): CommonResponseWithErrorObject {
        return service.createPost(body.toRequestBody())
    }

    /**
     * followCircle and unFollowCircle build the same three-field body and differ only in the
     * service method called.
     */
    override suspend fun followCircle(
        userId: String,
        circleId: String,
        tzOffset: Long
    ): CommonResponseWithErrorObject {
        val json = JSONObject()
        json.put("user_id", userId)
        json.put("tz_offset", tzOffset)
        json.put("circle_id", circleId)
        return service.followCircle(json.toRequestBody())
    }

    override suspend fun unFollowCircle(
        userId: String,
        circleId: String,
        tzOffset: Long
    ): CommonResponseWithErrorObject {
        val json = JSONObject()
        json.put("user_id", userId)
        json.put("tz_offset", tzOffset)
        json.put("circle_id", circleId)
        return service.unFollowCircle(json.toRequestBody())
    }

    /**
     * getPosts and getMyPosts share the query map shape and response type but call different
     * endpoints.
     */
    override suspend fun getPosts(queries: Map<String, Any?>): BaseResponse<PostListResponse> {
        return service.getPosts(queries)
    }


    override suspend fun getMyPosts(queries: Map<String, Any?>): BaseResponse<PostListResponse> {
        return service.getMyPosts(queries)
    }

    /**
     * Circle id, user id and offset are passed as separate service arguments, not as a JSON body.
     */
    override suspend fun getCircleDetail(
        circleId: Int,
        userId: String,
        tzOffset: Long
    ): CircleDetailResponse {
        return service.getCircleDetail(circleId, userId, tzOffset)
    }


    override suspend fun getAllTherapistInCircle(
        circleId: Int,
        userId: String,
        tzOffset: Long
    ): TherapistCircleResponse {
        // The service takes these arguments in a different order than this method, so a reorder on
        // either side must be matched on the other.
        return service.getAllTherapistInCircle(userId, tzOffset, circleId)
    }

    override suspend fun getSignedUrlImageUpload(
        userId: String,
        fileName: String,
        tzOffset: Long
    ): Flow<Resource<SignedUrlPayload>> {
        // Like the other flows, it runs only on collection and emits loading followed by exactly
        // one outcome.
        return flow {
            emit(Resource.Companion.loading())
            val signedUrlResponse = service.getSignedUrl(userId, tzOffset, fileName)
            when (signedUrlResponse) {
                is ApiResponse.Success -> {
                    // The outer data is the decoded response wrapper and its inner data is the
                    // SignedUrlPayload handed to collectors.
                    emit(Resource.Companion.success(signedUrlResponse.data.data))
                }

                is ApiResponse.Failure.Error -> {
                    // 500 and 502 get fixed messages. Any other status, for example a 403, falls
                    // through to "Error: " plus the code's string form.
                    when (signedUrlResponse.statusCode) {
                        StatusCode.InternalServerError ->
                            emit(Resource.Companion.error("InternalServerError", null))

                        StatusCode.BadGateway ->
                            emit(Resource.Companion.error("BadGateway", null))

                        else ->
                            emit(Resource.Companion.error("Error: ${signedUrlResponse.statusCode}", null))
                    }
                }

                is ApiResponse.Failure.Exception ->
                    emit(Resource.Companion.error(signedUrlResponse.exception.toString(), null))
            }
        }
    }

    /**
     * Expects the signed form fields from getSignedUrlImageUpload and posts the image as multipart
     * form data.
     */
    override suspend fun uploadImageToS3(
        awsField: SignedAwsField,
        fileUri: Uri?,
        file: File
    ): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.Companion.loading())
            // The upload name is the last path segment; for a path ending in "/images/photo.jpg"
            // the split gives "photo.jpg". The !! throws when the uri or its path is null, so
            // callers must pass a uri with a path.
            val fileNameS3 = fileUri?.path!!.split("/").lastOrNull()

            // This part reads the bytes from a File built from the uri's path string and labels
            // them with an image media type.
            var filePart: MultipartBody.Part =
                MultipartBody.Part.createFormData(
                    "file",
                    fileNameS3 ?: "",
                    File(fileUri?.path.toString()).asRequestBody(
                        "image/*".toMediaTypeOrNull()
                    )
                )
            // From Android 13 the passed file is uploaded instead of the path from the uri
            if (Build.VERSION.SDK_INT >= 33) {
                // Recomputes the same name from the uri, so the part name stays the same while
                // only the byte source changes to the file argument.
                val fileNameS3V2 = fileUri?.path!!.split("/").lastOrNull()
                filePart =
                    MultipartBody.Part.createFormData(
                        "file",
                        fileNameS3V2 ?: "",
                        file!!.asRequestBody(
                            "image/*".toMediaTypeOrNull()
                        )
                    )
            }
            // Each signed field is sent as its own text/plain part, and the file part goes last.
            // Form-based uploads to S3 generally need the policy fields to come before the file,
            // so this order should be kept.
            val uploadResponse = service.uploadToS3(
                awsField!!.awsAccessKeyId.toRequestBody(
                    "text/plain".toMediaTypeOrNull()
                ),
                awsField.key.toRequestBody("text/plain".toMediaTypeOrNull()),
                awsField.policy.toRequestBody(
                    "text/plain".toMediaTypeOrNull()
                ),
                awsField.signature.toRequestBody(
                    "text/plain".toMediaTypeOrNull()
                ),
                filePart
            )
            when (uploadResponse) {
                is ApiResponse.Success -> {
                    // Success reports only true, because no response body is read.
                    emit(Resource.Companion.success(true))
                }

                is ApiResponse.Failure.Error -> {
                    // Uses the same status-to-message mapping as the signed URL request.
                    when (uploadResponse.statusCode) {
                        StatusCode.InternalServerError ->
                            emit(Resource.Companion.error("InternalServerError", null))

                        StatusCode.BadGateway ->
                            emit(Resource.Companion.error("BadGateway", null))

                        else ->
                            emit(Resource.Companion.error("Error: ${uploadResponse.statusCode}", null))
                    }
                }

                is ApiResponse.Failure.Exception ->
                    emit(Resource.Companion.error(uploadResponse.exception.toString(), null))
            }
        }

    }

    /**
     * Builds the full post body inside the flow, so each collection builds and sends the post
     * again.
     */
    override suspend fun addPostToCircle(
        userId: String,
        circleId: Int,
        body: String,
        postUrl: String?,
        imagePath: String?,
        isAnonymous: Boolean,
        tzOffset: Long,
        pollOptions: List<String>
    ): Flow<Resource<CirclePostModel>> {
        return flow {
            emit(Resource.Companion.loading())
            val json = JSONObject()
            json.put("user_id", userId)
            json.put("circle_id", circleId)
            json.put("is_anonymous", isAnonymous)
            json.put("body", body)
            // org.json's put removes the key when the value is null, so a null post URL or image
            // path leaves that field out rather than sending a JSON null.
            json.put("post_url", postUrl)
            json.put("image_path", imagePath)
            json.put("tz_offset", tzOffset)
            // pollOptions is a non-null List, so this check is always true and poll_options is
            // always sent; an empty list becomes an empty JSON array.
            if (pollOptions != null) {
                json.put("poll_options", JSONArray(pollOptions))
            }
            val addPostResponse = service.addPostToCircle(json.toRequestBody())
            when (addPostResponse) {
                is ApiResponse.Success -> {
                    // The inner post is nullable, so a successful response with no post emits a
                    // success holding null, not an error.
                    emit(Resource.Companion.success(addPostResponse.data.data?.map()))
                }

                is ApiResponse.Failure.Error -> {
                    when (addPostResponse.statusCode) {
                        StatusCode.InternalServerError ->
                            emit(Resource.Companion.error("InternalServerError", null))

                        StatusCode.BadGateway ->
                            emit(Resource.Companion.error("BadGateway", null))

                        else ->
                            emit(Resource.Companion.error("Error: ${addPostResponse.statusCode}", null))
                    }
                }

                is ApiResponse.Failure.Exception ->
                    emit(Resource.Companion.error(addPostResponse.exception.toString(), null))
            }
        }
    }

    /**
     * Same body as addPostToCircle plus post_id, with no poll_options, so editing never changes
     * poll choices.
     */
    override suspend fun editPostToCircle(
        userId: String,
        circleId: Int,
        postId: Int,
        body: String,
        postUrl: String?,
        imagePath: String?,
        isAnonymous: Boolean,
        tzOffset: Long
    ): Flow<Resource<CirclePostModel>> {
        return flow {
            emit(Resource.Companion.loading())
            val json = JSONObject()
            json.put("user_id", userId)
            json.put("circle_id", circleId)
            json.put("post_id", postId)
            json.put("is_anonymous", isAnonymous)
            json.put("body", body)
            json.put("post_url", postUrl)
            json.put("image_path", imagePath)
            json.put("tz_offset", tzOffset)

            // Editing reuses the add flow's result handling: the mapped post on success, or the
            // same status-based messages on failure.
            val addPostResponse = service.editPostToCircle(json.toRequestBody())
            when (addPostResponse) {
                is ApiResponse.Success -> {
                    emit(Resource.Companion.success(addPostResponse.data.data?.map()))
                }

                is ApiResponse.Failure.Error -> {
                    when (addPostResponse.statusCode) {
                        StatusCode.InternalServerError ->
                            emit(Resource.Companion.error("InternalServerError", null))

                        StatusCode.BadGateway ->
                            emit(Resource.Companion.error("BadGateway", null))

                        else ->
                            emit(Resource.Companion.error("Error: ${addPostResponse.statusCode}", null))
                    }
                }

                is ApiResponse.Failure.Exception ->
                    emit(Resource.Companion.error(addPostResponse.exception.toString(), null))
            }
        }
    }

    /**
     * Returns the profile unmapped as a UserDto inside BaseResponse.
     */
    override suspend fun getTherapistProfile(
        therapistId: String,
        userId: String,
        tzOffset: Long
    ): BaseResponse<UserDto> {
        return service.getTherapistProfile(therapistId, userId, tzOffset)
    }

    /**
     * follower_user_id identifies the therapist to follow, while user_id is the acting user.
     * unFollowTherapist sends the same fields.
     */
    override suspend fun followTherapist(
        userId: String,
        followerUserId: String,
        tzOffset: Long
    ): CommonResponseWithErrorObject {
        val json = JSONObject()
        json.put("user_id", userId)
        json.put("tz_offset", tzOffset)
        json.put("follower_user_id", followerUserId)
        return service.followTherapist(json.toRequestBody())
    }

    /**
     * Deletion is sent as a JSON body that includes the offset, not as a path parameter.
     */
    override suspend fun deletePost(
        userId: String,
        postId: String,
        tzOffset: Long
    ): CommonResponseWithErrorObject {
        val json = JSONObject()
        json.put("user_id", userId)
        json.put("tz_offset", tzOffset)
        json.put("post_id", postId)
        return service.deletePost(json.toRequestBody())
    }

    override suspend fun unFollowTherapist(
        userId: String,
        followerUserId: String,
        tzOffset: Long
    ): CommonResponseWithErrorObject {
        val json = JSONObject()
        json.put("user_id", userId)
        json.put("tz_offset", tzOffset)
        json.put("follower_user_id", followerUserId)
        return service.unFollowTherapist(json.toRequestBody())
    }

    /**
     * The therapist id is sent separately from the query map, so it should not also be put in
     * queries.
     */
    override suspend fun getTherapistClasses(
        therapistId: String,
        queries: Map<String, Any?>
    ): BaseResponse<ClassesListResponse> {
        return service.getTherapistClasses(therapistId, queries)
    }

    /**
     * Sends only the user and comment ids. Whether the user owns the comment is decided by the
     * server, not here.
     */
    override suspend fun deleteMyComment(
        userId: String,
        commentId: String
    ): CommonResponseWithErrorObject {
        val json = JSONObject()
        json.put("user_id", userId)
        json.put("comment_id", commentId)
        return service.deleteMyComment(json.toRequestBody())
    }

    /**
     * The translated text arrives as the String payload of the response wrapper, and its errors
     * use the error-object variant.
     */
    override suspend fun translatePost(postId: String): BaseResponseWithErrorObject<String> {
        val json = JSONObject()
        json.put("post_id", postId)
        return service.translatePost(json.toRequestBody())
    }

    /**
     * Mirrors translatePost, but the body holds comment_id instead of post_id.
     */
    override suspend fun translateComment(commentId: String): BaseResponseWithErrorObject<String> {
        val json = JSONObject()
        json.put("comment_id", commentId)
        return service.translateComment(json.toRequestBody())
    }

}
