/*
 * Adapts a remote circle data source to the domain CircleRepository: each method calls the
 * matching remote method and turns its response envelope into domain values. Action calls return
 * an empty string on success and the server's error message on failure. Fetches map the response
 * data to domain models, and fall back to empty lists, default models or a default PaginationModel
 * when the call fails or data is absent. Comment writes carry failure text in errorSend, and
 * several methods return the remote Flow of Resource unchanged. Apart from the injected remote, no
 * state is kept, so calls need no particular order.
 */
package com.dravinix.data.sources.respositories

import android.net.Uri
import com.dravinix.data.sources.remote.circle.CircleDataRemoteRepository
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
import com.dravinix.domain.repositories.CircleRepository
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * All network work goes through the injected remote; this class only inspects the success flag,
 * error and data of each response.
 */
class CircleRepositoryImpl(
    private val remote: CircleDataRemoteRepository
) : CircleRepository {

    /**
     * JSONException is only declared here, and nothing in this method catches it, so any such
     * exception from the remote reaches the caller.
     */
    @Throws(JSONException::class)
    override suspend fun reportComment(
        userId: String,
        commentId: String,
        issue: Int
    ): String {
        // An empty result means success. A failure whose error or message is null also returns an
        // empty string, so callers see the same value as on success.
        val response = remote.reportComment(userId,commentId,issue)
        if (response.success) {
            return ""
        } else {
            return response.error?.message ?: ""
        }
    }

    @Throws(JSONException::class)
    override suspend fun reportPost(userId: String, postId: String, issue: Int): String {
        val response = remote.reportPost(userId,postId,issue)
        if (response.success) {
            return ""
        } else {
            return response.error?.message ?: ""
        }
    }

    /**
     * Success is compared with true, so a null success flag counts as failure and gives an empty
     * list.
     */
    override suspend fun getCircles(map: Map<String, Any?>): List<CircleModel> {
        val response = remote.getCircles(map)
        if (response.success == true){
            // Each raw item is converted with its own map(); missing data on a successful response
            // still yields an empty list rather than null.
            return response.data?.map { it.map() }?: listOf()
        } else {
            return listOf()
        }
    }

    /**
     * Follows the same empty-list fallback as getCircles, but returns category models.
     */
    override suspend fun getCircleList(map: Map<String, Any?>): List<CircleCategoryModel> {
        val response = remote.getCircleList(map)
        if (response.success == true){
            return response.data?.map { it.map() }?: listOf()
        } else {
            return listOf()
        }
    }

    /**
     * Same shape as getCircleList, backed by a separate remote call.
     */
    override suspend fun getCircleListOnBoarding(map: Map<String, Any?>): List<CircleCategoryModel> {
        val response = remote.getCircleListOnBoarding(map)
        if (response.success == true){
            return response.data?.map { it.map() }?: listOf()
        } else {
            return listOf()
        }
    }

    /**
     * On failure the caller gets a default CirclePostModel rather than an exception, so an empty
     * post stands in for "not loaded".
     */
    override suspend fun getPostDetails(queries: Map<String, Any?>): CirclePostModel {
        val response = remote.getPostDetails(queries)
        if (response.success) {
            return response.data.map()
        } else {
            return CirclePostModel()
        }
    }

    /**
     * The remote Flow is returned as is; loading, success and error states come from the remote,
     * not from this class.
     */
    override suspend fun votePollOption(
        postId: Int,
        pollOptionId: Int,
        userId: Int
    ): Flow<Resource<CirclePostModel>> =
        remote.votePollOption(postId,pollOptionId,userId)


    /**
     * Like, unlike, follow, unfollow and delete all share the string contract described for
     * reportComment.
     */
    @Throws(JSONException::class)
    override suspend fun likePost(userId: String, postId: String): String {
        val response = remote.likePost(userId,postId)
        if (response.success) {
            return ""
        } else {
            return response.error?.message ?: ""
        }
    }

    @Throws(JSONException::class)
    override suspend fun unLikePost(userId: String, postId: String): String {
        val response = remote.unLikePost(userId,postId)
        if (response.success) {
            return ""
        } else {
            return response.error?.message ?: ""
        }
    }

    @Throws(JSONException::class)
    override suspend fun sendComment(
        userId: String,
        postId: String,
        comment: String,
        isAnonymous: Boolean
    ): CircleCommentModel {
        val response = remote.sendComment(userId,postId,comment,isAnonymous)
        if (response.success) {
            // A success with no data returns a default comment whose errorSend is empty.
            return response.data?.map() ?: CircleCommentModel()
        } else {
            // On failure the error text travels in the errorSend field of an otherwise empty
            // comment; callers check that field to detect the failure.
            return CircleCommentModel(errorSend = response.error?.message ?: "")
        }
    }

    @Throws(JSONException::class)
    override suspend fun sendSubComment(
        userId: String,
        postId: String,
        commentId: String,
        comment: String,
        isAnonymous: Boolean
    ): CircleCommentModel {
        // Differs from sendComment only in also passing commentId; the errorSend convention is the
        // same.
        val response = remote.sendSubComment(userId,postId,commentId,comment,isAnonymous)
        if (response.success) {
            return response.data?.map() ?: CircleCommentModel()
        } else {
            return CircleCommentModel(errorSend = response.error?.message ?: "")
        }
    }

    @Throws(JSONException::class)
    override suspend fun editComment(
        userId: String,
        commentId: String,
        comment: String,
        isAnonymous: Boolean
    ): CircleCommentModel {
        // Edits use the same success and failure handling as sendComment.
        val response = remote.editComment(userId,commentId,comment,isAnonymous)
        if (response.success) {
            return response.data?.map() ?: CircleCommentModel()
        } else {
            return CircleCommentModel(errorSend = response.error?.message ?: "")
        }
    }

    /**
     * Takes a caller-built JSONObject as the whole request body and applies the usual
     * empty-string-on-success contract.
     */
    override suspend fun createPost(post: JSONObject): String {
        val response = remote.createPost(post)
        if (response.success) {
            return ""
        } else {
            return response.error?.message ?: ""
        }
    }

    @Throws(JSONException::class)
    override suspend fun followCircle(
        userId: String,
        circleId: String,
        tzOffset: Long
    ): String {
        // tzOffset is passed straight to the remote untouched; this class does not interpret it.
        val response = remote.followCircle(userId,circleId,tzOffset)
        if (response.success) {
            return ""
        } else {
            return response.error?.message ?: ""
        }
    }

    @Throws(JSONException::class)
    override suspend fun unFollowCircle(userId: String, circleId: String,tzOffset: Long): String {
        val response = remote.unFollowCircle(userId,circleId,tzOffset)
        if (response.success) {
            return ""
        } else {
            return response.error?.message ?: ""
        }
    }

    /**
     * Returns posts and pagination together. For example, a successful response with posts but no
     * pagination gives the mapped list paired with a default PaginationModel. Any failure gives an
     * empty list plus a default PaginationModel.
     */
    override suspend fun getPosts(queries: Map<String, Any?>): Pair<List<CirclePostModel>, PaginationModel> {
        val response = remote.getPosts(queries)
        if (response.success) {
            return Pair(response.data.posts?.map { it.map() } ?: listOf(), response.data.pagination?.map() ?: PaginationModel())
        } else {
            return Pair(listOf(), PaginationModel())
        }
    }

    /**
     * Identical mapping to getPosts, applied to the remote's getMyPosts response.
     */
    override suspend fun getMyPosts(queries: Map<String, Any?>): Pair<List<CirclePostModel>, PaginationModel> {
        val response = remote.getMyPosts(queries)
        if (response.success) {
            return Pair(response.data.posts?.map { it.map() } ?: listOf(), response.data.pagination?.map() ?: PaginationModel())
        } else {
            return Pair(listOf(), PaginationModel())
        }
    }

    @Throws(JSONException::class)
    override suspend fun followTherapist(
        userId: String,
        followerUserId: String,
        tzOffset: Long
    ): String {
        val response = remote.followTherapist(userId,followerUserId,tzOffset)
        if (response.success) {
            return ""
        } else {
            return response.error?.message ?: ""
        }
    }

    @Throws(JSONException::class)
    override suspend fun unFollowTherapist(
        userId: String,
        followerUserId: String,
        tzOffset: Long
    ): String {
        val response = remote.unFollowTherapist(userId,followerUserId,tzOffset)
        if (response.success) {
            return ""
        } else {
            return response.error?.message ?: ""
        }
    }

    @Throws(JSONException::class)
    override suspend fun deletePost(
        userId: String,postId:String,tzOffset: Long
    ): String {
        val response = remote.deletePost(userId,postId,tzOffset)
        if (response.success) {
            return ""
        } else {
            return response.error?.message ?: ""
        }
    }

    /**
     * Uses the same list-plus-pagination fallback as getPosts, but over the classes field of the
     * response.
     */
    override suspend fun getTherapistClasses(
        therapistId: String,
        queries: Map<String, Any?>
    ): Pair<List<ClassModel>, PaginationModel> {
        val response = remote.getTherapistClasses(therapistId,queries)
        if (response.success) {
            return Pair(response.data.classes?.map { it.map() } ?: listOf(), response.data.pagination?.map() ?: PaginationModel())
        } else {
            return Pair(listOf(), PaginationModel())
        }
    }

    /**
     * Plain suspend variant: a failure, or success with no data, both produce a default
     * CircleDetail, so the two cases cannot be told apart.
     */
    override suspend fun getCircleDetail(
        circleId: Int,
        userId: String,
        tzOffset: Long
    ): CircleDetail {
        val response = remote.getCircleDetail(circleId, userId, tzOffset)
        if (response.success) {
            return response.data?.map() ?: CircleDetail()
        } else {
            return CircleDetail()
        }
    }
    /**
     * Flow variant of getCircleDetail over the same remote call, but it reports failures as error
     * resources instead of default models.
     */
    override suspend fun getCircleDetails(
        circleId: Int,
        userId: String,
        tzOffset: Long
    ): Flow<Resource<CircleDetail>> = flow {
        // Any exception thrown by the remote call is caught below, so the flow emits one error
        // resource instead of failing the collector.
        try {
            val response = remote.getCircleDetail(circleId,userId,tzOffset)
            if (response.success) {
              // If the response has no data, a success resource with a null payload is emitted.
              emit(Resource.success(response.data?.map()))
            } else {
                // A server failure without a message falls back to the fixed text used in the
                // catch block.
                emit(Resource.error(response.error.message ?: "Error fetching Circle details", null))
            }
        } catch (e: Exception) {
            // The exception is logged before the generic error is emitted, because the emitted
            // error carries only the fixed text.
            Timber.e(e)
            emit(Resource.error("Error fetching Circle details", null))
        }
    }

    /**
     * Fails soft to a default TherapistCircleModel, in the same way as getCircleDetail.
     */
    override suspend fun getAllTherapistInCircle(
        circleId: Int,
        userId: String,
        tzOffset: Long
    ): TherapistCircleModel {
        val response = remote.getAllTherapistInCircle(circleId,userId,tzOffset)
        if (response.success) {
            return response.data?.map() ?: TherapistCircleModel()
        } else {
            return TherapistCircleModel()
        }
    }

    /**
     * Passes the remote's signed-URL flow through unchanged; its payload feeds the SignedAwsField
     * expected by uploadImageToS3.
     */
    override suspend fun getSignedUrlImageUpload(
        userId: String,
        fileName: String,
        tzOffset: Long
    ): Flow<Resource<SignedUrlPayload>> =
        remote.getSignedUrlImageUpload(userId,fileName,tzOffset)


    /**
     * Both the optional Uri and the File are forwarded, and the remote decides which one to read;
     * the Boolean in the resource reports the upload outcome.
     */
    override suspend fun uploadImageToS3(
        awsField: SignedAwsField,
        fileUri: Uri?,
        file: File
    ): Flow<Resource<Boolean>> = remote.uploadImageToS3(awsField,fileUri,file)

    /**
     * pollOptions is forwarded with the other post fields; the remote flow's result is returned
     * without any mapping here.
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
        return remote.addPostToCircle(userId,circleId,body,postUrl,imagePath,isAnonymous,tzOffset,pollOptions)
    }

    /**
     * Unlike addPostToCircle, this takes a postId and no poll options.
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
        return remote.editPostToCircle(userId,circleId,postId,body,postUrl,imagePath,isAnonymous,tzOffset)
    }

    /**
     * A failed lookup returns a default UserModel, so callers must detect failure from the model's
     * contents.
     */
    override suspend fun getTherapistProfile(
        therapistId: String,
        userId: String,
        tzOffset: Long
    ): UserModel {
        val response = remote.getTherapistProfile(therapistId,userId,tzOffset)
        if (response.success) {
            return response.data.map()
        } else {
            return UserModel()
        }
    }

    /**
     * Uses the same empty-string-on-success contract as the other action calls.
     */
    @Throws(JSONException::class)
    override suspend fun deleteMyComment(
        userId: String,
        commentId: String
    ): String {
        val response = remote.deleteMyComment(userId,commentId)
        if (response.success) {
            return ""
        } else {
            return response.error?.message ?: ""
        }
    }

    @Throws(JSONException::class)
    override suspend fun translatePost(postId: String): String {
        val response = remote.translatePost(postId)
        if (response.success) {
            return response.data ?: ""
        } else {
            return response.error.message ?: ""
        }
    }

    @Throws(JSONException::class)
    override suspend fun translateComment(commentId: String): String {
        val response = remote.translateComment(commentId)
        if (response.success) {
            return response.data ?: ""
        } else {
            return response.error.message ?: ""
        }
    }
}
