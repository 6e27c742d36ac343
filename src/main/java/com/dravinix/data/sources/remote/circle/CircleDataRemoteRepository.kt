/*
 * Declares the suspend network calls for circles: listing circles and posts, following circles and
 * therapists, liking, reporting, translating and commenting, and creating, editing, voting on and
 * deleting posts. Most calls return a response object directly, but the signed URL, upload, add,
 * vote and edit calls return a Flow of Resource, so callers collect those rather than read one
 * value. Ids are not typed the same across calls: circle ids are Int in some calls and String in
 * the follow calls, most user and post ids are String, but votePollOption and editPostToCircle
 * take Int post ids and votePollOption takes an Int user id.
 */
package com.dravinix.data.sources.remote.circle

import android.net.Uri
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
import com.dravinix.domain.models.SignedAwsField
import com.dravinix.domain.models.SignedUrlPayload
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.circles.CirclePostModel
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import java.io.File

interface CircleDataRemoteRepository {
    /**
     * getCircles yields a GetCircleHeaderResponse, unlike the two list calls below, which both
     * yield GetCircleResponse; each takes its filters only through a map whose values may be null.
     */
    suspend fun getCircles(queries: Map<String, Any?>): GetCircleHeaderResponse
    suspend fun getCircleList(queries: Map<String, Any?>): GetCircleResponse
    suspend fun getCircleListOnBoarding(queries: Map<String, Any?>): GetCircleResponse
    /**
     * getMyPosts and getPosts share one signature and one result type, so they differ only in the
     * call made, not in what the caller passes or parses.
     */
    suspend fun getMyPosts(queries: Map<String, Any?>): BaseResponse<PostListResponse>
    suspend fun getPosts(queries: Map<String, Any?>): BaseResponse<PostListResponse>
    suspend fun getPostDetails(queries: Map<String, Any?>): BaseResponse<CirclePostDto>
    /**
     * followCircle and unFollowCircle take the same three arguments, so a toggle can pass one set
     * of values to either call.
     */
    suspend fun followCircle(
        userId: String,
        circleId: String,
        tzOffset: Long
    ): CommonResponseWithErrorObject

    suspend fun unFollowCircle(
        userId: String,
        circleId: String,
        tzOffset: Long
    ): CommonResponseWithErrorObject

    /**
     * In the therapist pair the second id is followerUserId instead of a circle id; otherwise they
     * match the circle follow pair.
     */
    suspend fun followTherapist(
        userId: String,
        followerUserId: String,
        tzOffset: Long
    ): CommonResponseWithErrorObject

    suspend fun unFollowTherapist(
        userId: String,
        followerUserId: String,
        tzOffset: Long
    ): CommonResponseWithErrorObject

    /**
     * issue is an Int code rather than text, and reportPost takes the same kind of Int.
     */
    suspend fun reportComment(
        userId: String,
        commentId: String,
        issue: Int,
    ): CommonResponseWithErrorObject

    suspend fun reportPost(
        userId: String,
        postId: String,
        issue: Int,
    ): CommonResponseWithErrorObject

    /**
     * Translation takes only the post or comment id, with no user id, and returns the result as a
     * String inside BaseResponseWithErrorObject.
     */
    suspend fun translatePost(
        postId: String,
    ): BaseResponseWithErrorObject<String>

    suspend fun translateComment(
        commentId: String,
    ): BaseResponseWithErrorObject<String>

    suspend fun deleteMyComment(
        userId: String,
        commentId: String,
    ): CommonResponseWithErrorObject

    /**
     * circleId is an Int here and in getCircleDetail, while followCircle takes it as a String.
     */
    suspend fun getAllTherapistInCircle(
        circleId: Int,
        userId: String,
        tzOffset: Long
    ): TherapistCircleResponse

    /**
     * likePost and unLikePost take only the user and post ids, with no tzOffset.
     */
    suspend fun likePost(
        userId: String,
        postId: String
    ): CommonResponseWithErrorObject

    suspend fun unLikePost(
        userId: String,
        postId: String
    ): CommonResponseWithErrorObject

    suspend fun getCircleDetail(
        circleId: Int,
        userId: String,
        tzOffset: Long
    ): CircleDetailResponse

    suspend fun getTherapistProfile(
        therapistId: String,
        userId: String,
        tzOffset: Long
    ): BaseResponse<UserDto>

    suspend fun getTherapistClasses(
        therapistId: String,
        queries: Map<String, Any?>
    ): BaseResponse<ClassesListResponse>

    suspend fun sendComment(
        userId: String,
        postId: String,
        comment: String,
        isAnonymous: Boolean
    ): CommentResponse

    /**
     * sendSubComment adds commentId so the new comment is tied to an existing one on the same
     * post.
     */
    suspend fun sendSubComment(
        userId: String,
        postId: String,
        commentId: String,
        comment: String,
        isAnonymous: Boolean
    ): CommentResponse

    /**
     * editComment identifies the comment by commentId alone, with no postId.
     */
    suspend fun editComment(
        userId: String,
        commentId: String,
        comment: String,
        isAnonymous: Boolean
    ): CommentResponse

    /**
     * createPost takes a ready JSONObject and leaves its fields to the caller, unlike
     * addPostToCircle, which takes each field as a parameter.
     */
    suspend fun createPost(body: JSONObject): CommonResponseWithErrorObject

    suspend fun getSignedUrlImageUpload(
        userId: String,
        fileName: String,
        tzOffset: Long
    ): Flow<Resource<SignedUrlPayload>>

    /**
     * Like the signed URL call, the upload reports through a Flow; it takes a SignedAwsField and a
     * File, with a Uri that may be null.
     */
    suspend fun uploadImageToS3(
        awsField: SignedAwsField,
        fileUri: Uri?,
        file: File
    ): Flow<Resource<Boolean>>

    /**
     * postUrl and imagePath may be null, and pollOptions is the only way to attach poll options,
     * since editPostToCircle has no such parameter.
     */
    suspend fun addPostToCircle(
        userId: String,
        circleId: Int,
        body: String,
        postUrl: String?,
        imagePath: String?,
        isAnonymous: Boolean,
        tzOffset: Long,
        pollOptions: List<String>
    ): Flow<Resource<CirclePostModel>>

    /**
     * All three ids are Int here, including userId, which is a String in the other calls.
     */
    suspend fun votePollOption(
        postId: Int,
        pollOptionId: Int,
        userId: Int
    ): Flow<Resource<CirclePostModel>>

    suspend fun editPostToCircle(
        userId: String,
        circleId: Int,
        postId: Int,
        body: String,
        postUrl: String?,
        imagePath: String?,
        isAnonymous: Boolean,
        tzOffset: Long
    ): Flow<Resource<CirclePostModel>>

    /**
     * Unlike deleteMyComment, deletePost also takes tzOffset.
     */
    suspend fun deletePost(
        userId: String,
        postId: String,
        tzOffset: Long
    ): CommonResponseWithErrorObject
}
