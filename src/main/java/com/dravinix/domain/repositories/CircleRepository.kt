/*
 * Declares the data contract for circles and their posts, comments, polls and therapists. List
 * reads take a query map of nullable values, while detail and write calls take explicit ids, a
 * user id and often a tzOffset. Some methods return a Flow of Resource that the caller collects
 * for each state. Others suspend for a plain model, Pair or String. For images,
 * getSignedUrlImageUpload yields a SignedUrlPayload for a file name, and uploadImageToS3 sends a
 * file using a SignedAwsField.
 */
package com.dravinix.domain.repositories

import android.net.Uri
import com.dravinix.domain.models.ClassModel
import com.dravinix.domain.models.PaginationModel
import com.dravinix.domain.models.SignedAwsField
import com.dravinix.domain.models.SignedUrlPayload
import com.dravinix.domain.models.TherapistCircleModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.circles.CircleCategoryModel
import com.dravinix.domain.models.circles.CircleCommentModel
import com.dravinix.domain.models.circles.CircleDetail
import com.dravinix.domain.models.circles.CircleModel
import com.dravinix.domain.models.circles.CirclePostModel
import java.io.File
import kotlinx.coroutines.flow.Flow
import org.json.JSONException
import org.json.JSONObject

interface CircleRepository {
    /**
     * Which map keys are read, and how null values are treated, is defined by the implementation,
     * not by this interface.
     */
    suspend fun getCircles(map: Map<String, Any?>): List<CircleModel>
    suspend fun getCircleList(map: Map<String, Any?>): List<CircleCategoryModel>
    suspend fun getCircleListOnBoarding(map: Map<String, Any?>): List<CircleCategoryModel>
    suspend fun getSignedUrlImageUpload(userId: String, fileName: String, tzOffset: Long): Flow<Resource<SignedUrlPayload>>
    suspend fun getCircleDetails(circleId: Int, userId: String, tzOffset: Long): Flow<Resource<CircleDetail>>
    /**
     * Returns the page of posts together with a PaginationModel, so paging state travels with the
     * items; getMyPosts has the same shape.
     */
    suspend fun getPosts(queries: Map<String, Any?>): Pair<List<CirclePostModel>, PaginationModel>
    suspend fun getMyPosts(queries: Map<String, Any?>): Pair<List<CirclePostModel>, PaginationModel>
    suspend fun getPostDetails(queries: Map<String, Any?>): CirclePostModel
    suspend fun getTherapistProfile(therapistId: String, userId: String, tzOffset: Long): UserModel
    suspend fun getTherapistClasses(therapistId: String, queries: Map<String, Any?>): Pair<List<ClassModel>, PaginationModel>
    suspend fun getAllTherapistInCircle(circleId: Int, userId: String, tzOffset: Long): TherapistCircleModel
    /**
     * Takes the same arguments as getCircleDetails but suspends for one CircleDetail, with no
     * Resource wrapper to carry a loading or error state.
     */
    suspend fun getCircleDetail(circleId: Int, userId: String, tzOffset: Long): CircleDetail
    /**
     * fileUri may be null but file may not, so a File is required on every call.
     */
    suspend fun uploadImageToS3(awsField: SignedAwsField, fileUri: Uri?, file: File): Flow<Resource<Boolean>>
    /**
     * postUrl and imagePath are optional, but pollOptions is not nullable, so a caller with no
     * poll still passes a list.
     */
    suspend fun addPostToCircle(userId: String, circleId: Int, body: String, postUrl: String?, imagePath: String?, isAnonymous: Boolean, tzOffset: Long, pollOptions: List<String>): Flow<Resource<CirclePostModel>>
    /**
     * Needs the postId being edited and has no pollOptions parameter, so a poll cannot be changed
     * through this call.
     */
    suspend fun editPostToCircle(userId: String, circleId: Int, postId: Int, body: String, postUrl: String?, imagePath: String?, isAnonymous: Boolean, tzOffset: Long): Flow<Resource<CirclePostModel>>
    /**
     * userId is an Int here, unlike the String user ids elsewhere in this interface.
     */
    suspend fun votePollOption(postId: Int, pollOptionId: Int, userId: Int): Flow<Resource<CirclePostModel>>
    @Throws(JSONException::class)
    suspend fun unFollowTherapist(userId: String, followerUserId: String, tzOffset: Long): String
    @Throws(JSONException::class)
    suspend fun followTherapist(userId: String, followerUserId: String, tzOffset: Long): String
    @Throws(JSONException::class)
    suspend fun unFollowCircle(userId: String, circleId: String, tzOffset: Long): String
    @Throws(JSONException::class)
    suspend fun followCircle(userId: String, circleId: String, tzOffset: Long): String
    /**
     * Takes the whole post as a prebuilt JSONObject, so its keys are the caller's responsibility.
     */
    suspend fun createPost(post: JSONObject): String
    @Throws(JSONException::class)
    suspend fun translatePost(postId: String): String
    @Throws(JSONException::class)
    suspend fun translateComment(commentId: String): String
    /**
     * issue is an Int code that caller and implementation must agree on.
     */
    @Throws(JSONException::class)
    suspend fun reportPost(userId: String, postId: String, issue: Int): String
    @Throws(JSONException::class)
    suspend fun likePost(userId: String, postId: String): String
    @Throws(JSONException::class)
    suspend fun unLikePost(userId: String, postId: String): String
    @Throws(JSONException::class)
    suspend fun deletePost(userId: String, postId: String, tzOffset: Long): String
    @Throws(JSONException::class)
    suspend fun reportComment(userId: String, commentId: String, issue: Int): String
    @Throws(JSONException::class)
    suspend fun deleteMyComment(userId: String, commentId: String): String
    @Throws(JSONException::class)
    suspend fun sendComment(userId: String, postId: String, comment: String, isAnonymous: Boolean): CircleCommentModel
    /**
     * Needs both the postId and the parent commentId, and returns the new CircleCommentModel as
     * sendComment does.
     */
    @Throws(JSONException::class)
    suspend fun sendSubComment(userId: String, postId: String, commentId: String, comment: String, isAnonymous: Boolean): CircleCommentModel
    @Throws(JSONException::class)
    suspend fun editComment(userId: String, commentId: String, comment: String, isAnonymous: Boolean): CircleCommentModel
}
