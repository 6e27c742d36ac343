/*
 * Turns screen-level requests about circles, posts, comments and therapists into repository calls,
 * adding the user id and a timezone offset to each. Simple reads build a key/value parameter map,
 * while writes pass their arguments straight through. uploadPost and editPost run a chain: request
 * a signed upload, send the file using the fields it returns, then add or edit the post with the
 * resulting upload path. Each step runs the repository flow in an async block on the main
 * dispatcher, waits for its last emission, and the outcome is reported as a Resource flow. Offsets
 * come from two places: appOffset, and minutes computed from the device zone with
 * kotlinx-datetime.
 */
package com.dravinix.domain.usecases

import android.net.Uri
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.ClassModel
import com.dravinix.domain.models.PaginationModel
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetAt
import org.json.JSONObject
import timber.log.Timber

/**
 * Holds no state beyond the repository, so its methods are independent of each other and can be
 * called in any order.
 */
class CirclesUseCase(private val repository: CircleRepository) {

    suspend fun getCircles(userId: String): List<CircleModel> {

        // getCircles, getCircleList and getCircleListOnBoarding send the same two keys and differ
        // only in which repository method they call.
        val paramsMap: MutableMap<String, Any> = HashMap()
        // Stored with appOffset's own type, whereas the tzOffset parameters elsewhere convert it
        // with toLong().
        paramsMap["tz_offset"] = appOffset
        paramsMap["user_id"] = userId

        return repository.getCircles(paramsMap)
    }

    suspend fun getCircleList(userId: String): List<CircleCategoryModel> {

        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["tz_offset"] = appOffset
        paramsMap["user_id"] = userId

        return repository.getCircleList(paramsMap)
    }

    suspend fun getCircleListOnBoarding(userId: String): List<CircleCategoryModel> {

        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["tz_offset"] = appOffset
        paramsMap["user_id"] = userId

        return repository.getCircleListOnBoarding(paramsMap)
    }

    suspend fun followCircle(
        userId: String,
        circleId: String,
        tzOffset: Long = appOffset.toLong()
    ): String {
        return repository.followCircle(userId, circleId, tzOffset)
    }

    suspend fun unFollowCircle(
        userId: String,
        circleId: String,
        tzOffset: Long = appOffset.toLong()
    ): String {
        return repository.unFollowCircle(userId, circleId, tzOffset)
    }

    suspend fun getPosts(
        userId: String,
        tzOffset: Long = appOffset.toLong(),
        circleId: String = "",
        requestedUserId: String = "",
        page: Int,
        pageSize: Int,
        isHome: Boolean = false,
        sortBy: String = "trending"
    ): Pair<List<CirclePostModel>, PaginationModel> {

        // Optional filters are added only when non-empty, so the "" defaults omit the keys
        // entirely. For example, getPosts("7", page = 1, pageSize = 20) sends user_id, tz_offset,
        // page=1, page_size=20, is_home=false and sort_by="trending", with no circle_id or
        // requested_user_id.
        val requestData = buildMap<String, Any> {
            put("user_id", userId)
            put("tz_offset", tzOffset)
            put("page", page)
            put("page_size", pageSize)
            put("is_home", isHome)
            put("sort_by", sortBy)
            if (circleId.isNotEmpty()) put("circle_id", circleId)
            if (requestedUserId.isNotEmpty()) put("requested_user_id", requestedUserId)
        }

        return repository.getPosts(requestData)
    }

    suspend fun getMyPosts(
        userId: String,
        tzOffset: Long = appOffset.toLong(),
        circleId: String = "",
        requestedUserId: String = "",
        page: Int,
        pageSize: Int
    ): Pair<List<CirclePostModel>, PaginationModel> {


        // Same request as getPosts but without is_home and sort_by, and sent to
        // repository.getMyPosts.
        val requestData = buildMap<String, Any> {
            put("user_id", userId)
            put("tz_offset", tzOffset)
            put("page", page)
            put("page_size", pageSize)
            if (circleId.isNotEmpty()) put("circle_id", circleId)
            if (requestedUserId.isNotEmpty()) put("requested_user_id", requestedUserId)
        }

        return repository.getMyPosts(requestData)
    }

    suspend fun getPostDetails(postId: String, userId: String): CirclePostModel {

        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["tz_offset"] = appOffset
        paramsMap["user_id"] = userId
        // The post id goes into the same map as the user and offset rather than being passed as a
        // separate argument.
        paramsMap["post_id"] = postId

        return repository.getPostDetails(paramsMap)
    }

    suspend fun votePollOption(
        postId: Int,
        pollOptionId: Int,
        userId: Int
    ): Flow<Resource<CirclePostModel>> = flow {

        // Runs the repository flow on the main dispatcher and waits for its last emission. If that
        // flow completes without emitting, last() throws and the exception reaches the collector
        // of this flow.
        val response = CoroutineScope(Dispatchers.Main).async {
            repository.votePollOption(postId, pollOptionId, userId).last()
        }.await()
        // Emits success carrying the data of that final emission, or an error if it failed.
        if (response.status == Resource.Status.SUCCESS) {
            emit(Resource.success(data = response.data))
        } else {
            // The repository's own error message is replaced by a fixed one, and no data is passed
            // on.
            emit(Resource.error("Fail to vote. Please try again.", null))
        }
    }

    suspend fun likePost(userId: String, postId: String): String {
        return repository.likePost(userId, postId)
    }

    suspend fun unLikePost(userId: String, postId: String): String {
        return repository.unLikePost(userId, postId)
    }

    suspend fun sendComment(
        userId: String,
        postId: String,
        comment: String,
        isAnonymous: Boolean
    ): CircleCommentModel {
        return repository.sendComment(userId, postId, comment, isAnonymous)
    }

    suspend fun sendSubComment(
        userId: String,
        postId: String,
        commentId: String,
        comment: String,
        isAnonymous: Boolean
    ): CircleCommentModel {
        return repository.sendSubComment(userId, postId, commentId, comment, isAnonymous)
    }

    suspend fun editComment(
        userId: String,
        commentId: String,
        comment: String,
        isAnonymous: Boolean
    ): CircleCommentModel {
        return repository.editComment(userId, commentId, comment, isAnonymous)
    }

    suspend fun createPost(post: JSONObject): String {
        return repository.createPost(post)
    }

    suspend fun getCircleDetails(
        circleId: Int,
        userId: String
    ): Flow<Resource<CircleDetail>> {
        // Offset in minutes from the device zone at this instant: UTC+05:30 gives 19800 seconds,
        // so 19800 / 60 = 330, and UTC-03:00 gives -180.
        val offsetSeconds: Int = TimeZone.currentSystemDefault()
            .offsetAt(Clock.System.now())
            .totalSeconds
        // Returns the repository flow unchanged, unlike getCircleDetail below, which returns a
        // single value.
        return repository.getCircleDetails(circleId, userId, offsetSeconds / 60L)
    }

    suspend fun getCircleDetail(
        circleId: Int,
        userId: String
    ): CircleDetail {
        // Computes the same device-zone minutes as getCircleDetails inline, rather than using
        // appOffset.
        return repository.getCircleDetail(circleId, userId, TimeZone.currentSystemDefault()
            .offsetAt(Clock.System.now()).totalSeconds / 60L)
    }


    suspend fun getAllTherapistInCircle(
        circleId: Int,
        userId: String
    ): TherapistCircleModel {
        // The offset is read again on each call, so a change of device zone between calls is
        // reflected.
        return repository.getAllTherapistInCircle(circleId, userId, TimeZone.currentSystemDefault()
            .offsetAt(Clock.System.now()).totalSeconds / 60L)
    }

    suspend fun getTherapistProfile(
        therapistId: String,
        userId: String
    ): UserModel {
        return repository.getTherapistProfile(
            therapistId,
            userId,
            TimeZone.currentSystemDefault().offsetAt(Clock.System.now()).totalSeconds / 60L
        )
    }

    suspend fun followTherapist(
        userId: String,
        followerUserId: String,
        tzOffset: Long = appOffset.toLong()
    ): String {
        // Passes the default or supplied offset through without converting it.
        return repository.followTherapist(userId, followerUserId, tzOffset)
    }

    suspend fun unFollowTherapist(
        userId: String,
        followerUserId: String,
        tzOffset: Long = appOffset.toLong()
    ): String {
        return repository.unFollowTherapist(userId, followerUserId, tzOffset)
    }

    suspend fun uploadPost(
        userId: String,
        circleId: Int,
        body: String,
        postUrl: String?,
        imageUri: Uri?,
        file: File?,
        isAnonymous: Boolean,
        pollOptions: List<String>
    ): Flow<Resource<CirclePostModel>> = flow {

        // Logs the post body and attachment details at error level on every call.
        Timber.e("body: $body, postUrl: $postUrl, imageUri: $imageUri")
        // The collector always sees loading first, then at most one success or error; an
        // exception is reported as an error.
        emit(Resource.loading())
        try {
            // A failed image upload leaves the response null, which is reported as a failed post too
            val uploadResponse = if (imageUri != null) {

                // Step one of the image path: ask for a signed upload for this file name.
                val s3ResponseDeferred = CoroutineScope(Dispatchers.Main).async {

                    // Uses the last path segment as the file name, so a path of
                    // "/storage/emulated/0/DCIM/a.jpg" gives "a.jpg". A null path throws, and the
                    // catch below turns that into an error.
                    val fileName = imageUri.path!!.split("/").lastOrNull() ?: ""

                    repository.getSignedUrlImageUpload(
                        userId = userId,
                        fileName = fileName,
                        tzOffset = TimeZone.currentSystemDefault()
                            .offsetAt(Clock.System.now()).totalSeconds / 60L
                    )
                        .last()
                }
                val s3Response = s3ResponseDeferred.await()

                // A failed signed-URL request emits the image error here. The null result then
                // also leads to the create-post error below.
                if (s3Response.status != Resource.Status.SUCCESS) {
                    emit(Resource.error("Fail to upload image. Please try again later", null))
                    null
                } else {

                    // The file must be non-null whenever imageUri is set. A null file or missing
                    // fields throws, and the catch below logs it and emits an error.
                    val fileResponseDeferred = CoroutineScope(Dispatchers.Main).async {
                        // Step two: upload the file using the fields returned with the signed URL.
                        repository.uploadImageToS3(
                            s3Response.data?.fields!!,
                            imageUri,
                            file!!
                        )
                            .last()
                    }

                    val fileResponse = fileResponseDeferred.await()

                    if (fileResponse.status == Resource.Status.SUCCESS) {

                        // With an image attached, the post is created with the signed upload's
                        // uploadPath and a null postUrl, so the postUrl argument is not sent.
                        uploadPostJob(
                            userId,
                            circleId,
                            body,
                            null,
                            s3Response.data!!.uploadPath,
                            isAnonymous,
                            pollOptions
                        )

                    } else {
                        emit(Resource.error("Fail to upload image. Please try again later!", null))
                        null
                    }
                }

            } else {

                // Without an image, the link (possibly null) is sent and the image path is null.
                uploadPostJob(
                    userId, circleId, body, postUrl, null, isAnonymous, pollOptions
                )
            }

            // Logs the final Resource at error level whatever its status.
            Timber.e("uploadPostResponse: $uploadResponse")

            // Success needs both a non-null result and SUCCESS status, and only the data is passed
            // on, not the repository's message.
            if (uploadResponse != null && uploadResponse.status == Resource.Status.SUCCESS) {
                emit(Resource.success(data = uploadResponse.data))
            } else {
                emit(Resource.error("Fail to create post. Please try again.", null))
            }
        } catch (e: Exception) {
            // Any exception in the steps above, including a failed non-null assertion, ends here
            // as the same create-post error.
            Timber.e("Error submitting post: $e")
            emit(Resource.error("Fail to create post. Please try again.", null))
        }
    }

    suspend fun editPost(
        userId: String,
        circleId: Int,
        body: String,
        postUrl: String?,
        postId: Int,
        imageUri: Uri?,
        file: File?,
        isAnonymous: Boolean
    ): Flow<Resource<CirclePostModel>> = flow {

        Timber.e("body: $body, postUrl: $postUrl, imageUri: $imageUri")
        emit(Resource.loading())
        try {

            // A failed image upload leaves the response null, which is reported as a failed post too
            val uploadResponse = if (imageUri != null) {

                // A URI starting with http (in any letter case) is treated as an image that is
                // already uploaded. It is not uploaded again, and the edit is sent with null link
                // and null image path.
                if (imageUri.toString().startsWith("http", ignoreCase = true)) {
                    editPostJob(userId, circleId, postId, body, null, null, isAnonymous)
                } else {

                    // A local image follows the same two upload steps as uploadPost before the
                    // edit is sent.
                    val s3ResponseDeferred = CoroutineScope(Dispatchers.Main).async {

                        val fileName = imageUri.path!!.split("/").lastOrNull() ?: ""

                        repository.getSignedUrlImageUpload(
                            userId = userId,
                            fileName = fileName,
                            tzOffset = TimeZone.currentSystemDefault()
                                .offsetAt(Clock.System.now()).totalSeconds / 60L
                        )
                            .last()
                    }
                    val s3Response = s3ResponseDeferred.await()

                    if (s3Response.status != Resource.Status.SUCCESS) {
                        emit(Resource.error("Fail to upload image. Please try again later", null))
                        null
                    } else {

                        val fileResponseDeferred = CoroutineScope(Dispatchers.Main).async {
                            repository.uploadImageToS3(
                                s3Response.data?.fields!!,
                                imageUri,
                                file!!
                            )
                                .last()
                        }

                        val fileResponse = fileResponseDeferred.await()

                        if (fileResponse.status == Resource.Status.SUCCESS) {

                            // The edit uses the new uploadPath and drops the postUrl argument,
                            // just as uploadPost does.
                            editPostJob(
                                userId,
                                circleId,
                                postId,
                                body,
                                null,
                                s3Response.data!!.uploadPath,
                                isAnonymous
                            )
                        } else {
                            emit(Resource.error("Fail to upload image. Please try again later!", null))
                            null
                        }
                    }
                }
            } else if (postUrl != null) {
                // With no image but a link, only the link is sent.
                editPostJob(userId, circleId, postId, body, postUrl, null, isAnonymous)
            } else {
                // With neither image nor link, empty strings are passed instead of the nulls used
                // in the branches above.
                editPostJob(userId, circleId, postId, body, "", "", isAnonymous)
            }

            Timber.e("uploadPostResponse: $uploadResponse")

            if (uploadResponse != null && uploadResponse.status == Resource.Status.SUCCESS) {
                emit(Resource.success(data = uploadResponse.data))
            } else {
                // The failure message says "create" even though this flow edits a post.
                emit(Resource.error("Fail to create post. Please try again.", null))
            }
        } catch (e: Exception) {
            Timber.e("Error submitting post: $e")
            emit(Resource.error("Fail to create post. Please try again.", null))
        }
    }

    /**
     * Shared by both branches of uploadPost. It always uses appOffset for the offset, not the
     * device-zone minutes used for the signed URL, and returns the flow's last Resource whatever
     * its status.
     */
    private suspend fun uploadPostJob(
        userId: String,
        circleId: Int,
        body: String,
        postUrl: String?,
        imagePath: String?,
        isAnonymous: Boolean,
        pollOptions: List<String>
    ): Resource<CirclePostModel> {
        // If the repository flow throws or emits nothing, await() rethrows, and the caller's
        // try/catch handles it.
        return CoroutineScope(Dispatchers.Main).async {
            repository.addPostToCircle(
                userId,
                circleId,
                body,
                postUrl,
                imagePath,
                isAnonymous,
                appOffset.toLong(),
                pollOptions
            ).last()
        }.await()
    }

    /**
     * Same wait-for-last pattern as uploadPostJob, sending postId so the repository edits an
     * existing post instead of adding one.
     */
    private suspend fun editPostJob(
        userId: String,
        circleId: Int,
        postId: Int,
        body: String,
        postUrl: String?,
        imagePath: String?,
        isAnonymous: Boolean
    ): Resource<CirclePostModel> {
        return CoroutineScope(Dispatchers.Main).async {
            repository.editPostToCircle(
                userId,
                circleId,
                postId,
                body,
                postUrl,
                imagePath,
                isAnonymous,
                appOffset.toLong()
            ).last()
        }.await()
    }

    suspend fun getTherapistClasses(
        userId: String,
        tzOffset: Long = appOffset.toLong(),
        therapistId: String,
        page: Int,
        pageSize: Int
    ): Pair<List<ClassModel>, PaginationModel> {

        // The therapist id is passed to the repository as its own argument and is not placed in
        // this map.
        val requestData = buildMap<String, Any> {
            put("user_id", userId)
            put("tz_offset", tzOffset)
            put("page", page)
            put("page_size", pageSize)
        }

        return repository.getTherapistClasses(
            therapistId,
            requestData
        )
    }

    /**
     * The issue code is forwarded unchanged; this class does not check its range.
     */
    suspend fun reportPost(userId: String, postId: String, issue: Int): String {
        return repository.reportPost(userId, postId, issue)
    }

    suspend fun reportComment(userId: String, commentId: String, issue: Int): String {
        return repository.reportComment(userId, commentId, issue)
    }

    /**
     * Like the follow calls, the offset defaults to appOffset at call time.
     */
    suspend fun deletePost(
        userId: String,
        postId: String,
        tzOffset: Long = appOffset.toLong()
    ): String {
        return repository.deletePost(userId, postId, tzOffset)
    }

    /**
     * Unlike deletePost, no offset is sent when deleting a comment.
     */
    suspend fun deleteMyComment(
        userId: String,
        commentId: String
    ): String {
        return repository.deleteMyComment(userId, commentId)
    }

    /**
     * Only the post id is sent; neither the user id nor an offset is included.
     */
    suspend fun translatePost(postId: String): String {
        return repository.translatePost(postId)
    }

    /**
     * Mirrors translatePost, sending just the comment id and returning the repository's string.
     */
    suspend fun translateComment(commentId: String): String {
        return repository.translateComment(commentId)
    }

}
