/*
 * Holds the state of a post detail screen. It loads one post with its comments, handles comments,
 * likes, class attendance, reports, translation and poll votes through the use cases, and sends
 * the results to observers as PostDetailViewState values. The loaded post is kept in data, and the
 * comment methods change that object in place. Each comment method then rebuilds a flat list in
 * which every shown top-level comment is followed by its replies. getDataPostDetail must therefore
 * have filled data before sending, editing or deleting comments; otherwise those methods work on
 * the empty default post. Most calls run on the IO dispatcher and publish with postValue, and some
 * results are passed to the main dispatcher through a nested launch.
 */
package com.dravinix.circles.presentation.post_detail

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CircleCommentModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUser
import com.dravinix.foundation.manager.getUserId
import java.net.URI
import java.net.URISyntaxException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class PostDetailViewModel(
    private val circlesUseCase: CirclesUseCase,
    private val userManager: UserManager,
    private val appUseCase: AppUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    /**
     * All screen results go through this single stream. Values are posted from background threads,
     * and LiveData keeps only the latest posted value until the main thread runs, so a Loading
     * followed closely by a result may reach observers as the result alone.
     */
    internal val _state = MutableLiveData<PostDetailViewState>()
    val state: LiveData<PostDetailViewState> = _state

    /**
     * Starts as true, so replies are anonymous until updateReplyAsAnon changes it.
     */
    private val _replyAsAnon = MutableLiveData(true)
    val replyAsAnon: LiveData<Boolean> = _replyAsAnon

    /**
     * Stays null until getUserInfo has read the user.
     */
    var myProfile:UserModel? = null
    /**
     * Begins as an empty default post. getDataPostDetail replaces it, and the comment methods
     * change its comments and commentCount in place.
     */
    var data = CirclePostModel()

    /**
     * Posts Loading, reads the current user id, fetches the post and flattens its comments.
     * Success posts ResultData and may start a link preview; any exception posts Error instead.
     */
    fun getDataPostDetail(postId: String) {
        _state.postValue(PostDetailViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // first() takes only the current value of the user id flow and then stops
                // collecting.
                val userId = userManager.getUserId().first()
                data = circlesUseCase.getPostDetails(postId, userId)
                val newDataComments = ArrayList<CircleCommentModel>()
                data.comments.forEach {
                    // A deleted top-level comment is shown only while it still has replies. Each
                    // listed comment is followed by its replies, and only the last reply gets
                    // isEnd set to true. For example, comment A with replies r1 and r2
                    // flattens to [A, r1(false), r2(true)], and both replies carry commentParentId =
                    // A's id.
                    if (!(it.isDeleted && it.replies.size == 0) ) {
                        newDataComments.add(it)
                        it.replies.forEachIndexed { i, j ->
                            newDataComments.add(j.copy(
                                isEnd = i == it.replies.size - 1,
                                commentParentId = it.commentId
                            ))
                        }
                    }
                }
                // Observers get both the raw post and the flat list built from it.
                _state.postValue(PostDetailViewState.ResultData(data, newDataComments))
                // The preview is started only after the main result is posted, so the post is
                // shown before its link data arrives.
                if (data.isPostUrl())
                    getPreviewLink(data, url = data.postDetails.linkPreview)
            } catch (e: Exception) {
                _state.postValue(PostDetailViewState.Error)
            }
        }
    }

    /**
     * Stores the first user value from the manager in myProfile and posts it as ResultUserInfo; a
     * failure posts Error.
     */
    fun getUserInfo() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                myProfile = userManager.getUser().first()
                _state.postValue(PostDetailViewState.ResultUserInfo(myProfile!!))
            } catch (e: Exception) {
                _state.postValue(PostDetailViewState.Error)
            }
        }
    }

    /**
     * A non-empty errorSend means the server rejected the comment. In that case onErrorComment
     * carries that text and data is left unchanged.
     */
    fun sendComment(postId: String, comment: String, isAnon: Boolean) {
        _state.postValue(PostDetailViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.getUserId().first()
                val dataRes = circlesUseCase.sendComment(userId, postId, comment, isAnon)
                if (dataRes.errorSend.isEmpty()) {
                    // The new comment goes to the end of the top-level list, so it is flattened
                    // after every earlier comment and its replies.
                    data.comments.add(dataRes)
                    // Only this one top-level comment is added, so the stored count rises by
                    // exactly one.
                    data.commentCount++
                    val newDataComments = ArrayList<CircleCommentModel>()
                    data.comments.forEach {
                        if (!(it.isDeleted && it.replies.size == 0) ) {
                            newDataComments.add(it)
                            it.replies.forEachIndexed { i, j ->
                                newDataComments.add(j.copy(
                                    isEnd = i == it.replies.size - 1,
                                    commentParentId = it.commentId
                                ))
                            }
                        }
                    }
                    // The list is built on the IO thread, and this nested launch hands it and the
                    // server result to sendCommentSuccess on the main dispatcher.
                    viewModelScope.launch(useCaseDispatchers.mainDispatcher) {
                        sendCommentSuccess(
                            comment = newDataComments,
                            result =  dataRes
                        )
                    }
                } else  _state.postValue(PostDetailViewState.onErrorComment(dataRes.errorSend))
            } catch (e: Exception) {
                _state.postValue(PostDetailViewState.Error)
            }
        }
    }

    /**
     * Looks through top-level comments and their replies for the given id, with ids compared in
     * string form. An empty commentId matches nothing. A matching top-level element is replaced
     * whole by dataRes, so its replies become whatever dataRes carries.
     */
    fun editComment(comment: String, commentId: String, isAnon: Boolean) {
        _state.postValue(PostDetailViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.getUserId().first()
                val dataRes = circlesUseCase.editComment(userId, commentId, comment, isAnon)
                if (dataRes.errorSend.isEmpty()) {
                    data.comments.forEachIndexed { i, cmd ->
                        if(cmd.commentId.toString() == commentId && commentId.isNotEmpty()) {
                            data.comments[i] = dataRes
                            viewModelScope.launch(useCaseDispatchers.mainDispatcher) {
                                editCommentUpdated(dataRes)
                            }
                        }
                        // Replies are checked too, so a matching reply is swapped inside its
                        // parent's replies list.
                        cmd.replies.forEachIndexed { i2, rep ->
                            if (rep.commentId.toString() == commentId && commentId.isNotEmpty()) {
                                // The edited reply is copied with the same isEnd and
                                // commentParentId values the flattening would give it. This keeps
                                // its row position flags unchanged.
                                val newRes = dataRes.copy(
                                    isEnd = i2 == cmd.replies.size -1,
                                    commentParentId = cmd.commentId
                                )
                                // This writes into the list held by data, so later flattening
                                // includes the edit.
                                data.comments[i].replies[i2] = newRes
                                viewModelScope.launch(useCaseDispatchers.mainDispatcher) {
                                    editCommentChildUpdated(newRes)
                                }
                            }
                        }
                    }
                } else  _state.postValue(PostDetailViewState.onErrorComment(dataRes.errorSend))
            } catch (e: Exception) {
                _state.postValue(PostDetailViewState.Error)
            }
        }
    }

    /**
     * Appends the reply to the first top-level comment whose id matches; break stops after that
     * match. commentCount rises only when a parent is found, but the list is rebuilt and the
     * success path runs either way.
     */
    fun sendSubComment(postId: String, comment: String, commentId: String, isAnon: Boolean) {
        _state.postValue(PostDetailViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.getUserId().first()
                val dataRes = circlesUseCase.sendSubComment(userId, postId, commentId, comment, isAnon)
                if (dataRes.errorSend.isEmpty()) {
                    for (it in data.comments) {
                        if (it.commentId.toString() == commentId) {
                            it.replies.add(dataRes)
                            data.commentCount++
                            break
                        }
                    }
                    // The flattening rule is the same as in getDataPostDetail, so the new reply
                    // gets isEnd and commentParentId like its siblings.
                    val newDataComments = ArrayList<CircleCommentModel>()
                    data.comments.forEach {
                        if (!(it.isDeleted && it.replies.size == 0) ) {
                            newDataComments.add(it)
                            it.replies.forEachIndexed { i, j ->
                                newDataComments.add(j.copy(
                                    isEnd = i == it.replies.size - 1,
                                    commentParentId = it.commentId
                                ))
                            }
                        }
                    }

                    // The flat list and the returned reply are passed to sendSubCommentSuccess on
                    // the main dispatcher.
                    viewModelScope.launch(useCaseDispatchers.mainDispatcher) {
                        sendSubCommentSuccess(
                            comment = newDataComments,
                            result =  dataRes
                        )
                    }
                } else  _state.postValue(PostDetailViewState.onErrorComment(dataRes.errorSend))
            } catch (e: Exception) {
                _state.postValue(PostDetailViewState.Error)
            }
        }
    }

    /**
     * After a successful server delete, a reply is removed from its parent. A top-level comment
     * that still has replies is only marked isDeleted so its thread stays visible, and one with no
     * replies is removed. commentCount is then recounted from what remains.
     */
    fun deleteMyComment(commentId: String) {
        _state.postValue(PostDetailViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Here the id comes from the full user model rather than getUserId.
                val userId = userManager.getUser().first().userId
                val errStr = circlesUseCase.deleteMyComment(userId, commentId)
                if(errStr.isEmpty()) {
                    var indexC = 0
                    var indexR = 0
                    var isCheckReply = false
                    // A top-level match stops the scan. A reply match records both indexes and
                    // continue@loop moves to the next top-level comment, so the scan goes on.
                    loop@ for ((index, it) in data.comments.withIndex()) {
                        if (it.commentId.toString() == commentId) {
                            indexC = index
                            isCheckReply = false
                            break
                        }
                        for ((i, j) in it.replies.withIndex()) {
                            if (j.commentId.toString() == commentId) {
                                indexC = index
                                indexR = i
                                isCheckReply = true
                                continue@loop
                            }
                        }
                    }
                    if (isCheckReply)
                        data.comments[indexC].replies.removeAt(indexR)
                    else {
                        if (data.comments[indexC].replies.size != 0) {
                            data.comments[indexC].isDeleted = true
                        } else {
                            data.comments.removeAt(indexC)
                        }
                    }
                    // Tallies every row put into the flat list, including kept deleted parents;
                    // the existing adjustment below removes those. For example, deleted A with
                    // replies r1 and r2 plus B with none gives 4 rows and a count of 3.
                    var count = 0
                    val newDataComments = ArrayList<CircleCommentModel>()
                    data.comments.forEach {
                        if (!(it.isDeleted && it.replies.size == 0) ) {
                            newDataComments.add(it)
                            count++
                            it.replies.forEachIndexed { i, j ->
                                newDataComments.add(j.copy(
                                    isEnd = i == it.replies.size - 1,
                                    commentParentId = it.commentId
                                ))
                                count++
                            }
                        }
                    }
                    // a deleted comment kept for its replies is listed but not counted
                    count -= data.comments.count { it.isDeleted && it.replies.size != 0 }
                    // The count is recomputed rather than decremented, so it matches the rebuilt
                    // list.
                    data.commentCount = count

                    viewModelScope.launch(useCaseDispatchers.mainDispatcher) {
                        deleteMyCommentSuccess(
                            comment = newDataComments,
                        )
                    }
                } else _state.postValue(PostDetailViewState.onErrorComment(errStr))
            } catch (e: Exception) {
                Timber.e("Delete "+e)
                _state.postValue(PostDetailViewState.Error)
            }
        }
    }

    /**
     * The report is sent without further action: the result is ignored, failures are only logged
     * and no state is posted. The caller supplies userId instead of reading it from userManager.
     */
    fun reportPost(postId: String, userId: String, issue: Int) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                circlesUseCase.reportPost(userId, postId, issue)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun reportComment(commentId: String, userId: String, issue: Int) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                circlesUseCase.reportComment(userId, commentId, issue)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * An invalid URL returns before any coroutine starts. Otherwise loadPreviewLink gets the url
     * and the post on the IO dispatcher. This also holds when it is called from inside
     * getDataPostDetail, which starts a second coroutine.
     */
    fun getPreviewLink(data: CirclePostModel, url: String) {
        if (!URLUtil.isValidUrl(url)) return
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            loadPreviewLink(
                url = url,
                post = data
            )
        }
    }

    /**
     * A relative value that is already a valid URL is returned unchanged. Otherwise it is resolved
     * against base with java.net.URI rules: for example, a relative path "c" against a base path
     * ending "/a/b" gives a path ending "/a/c".
     */
    internal fun resolveURL(base: String?, relative: String): String {
        if (URLUtil.isValidUrl(relative))
            return relative
        var url: URI? = null
        try {
            url = URI(base)
            return url.resolve(relative).toString()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            // URI.resolve(String) builds its argument with URI.create, which reports parse errors
            // as IllegalArgumentException, so both exception types are caught.
            e.printStackTrace()
        }
        // If base or relative fails to parse, the relative value is returned as it is.
        return relative
    }

    /**
     * onSuccessLikeState is posted only when the use case returns an empty error string. A
     * non-empty error is dropped without any state.
     */
    fun likePost(postId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.getUserId().first()
                val errStr = circlesUseCase.likePost(userId, postId)
                if (errStr.isEmpty()) _state.postValue(PostDetailViewState.onSuccessLikeState(postId))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Unliking posts the same onSuccessLikeState type as liking, so the state carries only the
     * post id, not the direction.
     */
    fun unLikePost(postId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.getUserId().first()
                val errStr = circlesUseCase.unLikePost(userId, postId)
                if (errStr.isEmpty()) _state.postValue(PostDetailViewState.onSuccessLikeState(postId))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * registerClass returns a Boolean, and onSuccessAttendState is posted only when it is true.
     * False and exceptions post nothing.
     */
    fun attendClass(classId: Int) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.getUserId().first()
                val isRegisterClass = appUseCase.registerClass(classId, userId)
                if (isRegisterClass) _state.postValue(PostDetailViewState.onSuccessAttendState(classId))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Mirrors attendClass and posts the same onSuccessAttendState type for a true result.
     */
    fun unAttendClass(classId: Int) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.getUserId().first()
                val isUnregisterClass = appUseCase.unregisterClass(classId, userId)
                if (isUnregisterClass) _state.postValue(PostDetailViewState.onSuccessAttendState(classId))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Success is posted as soon as deletePost returns without throwing; its return value is not
     * examined.
     */
    fun deletePost(postId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.getUser().first().userId
                circlesUseCase.deletePost(userId, postId)
                _state.postValue(PostDetailViewState.onSuccessDeletePost(postId))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * This uses the value setter rather than postValue, so LiveData requires it to be called on
     * the main thread.
     */
    fun updateReplyAsAnon(value: Boolean) {
        _replyAsAnon.value = value
    }

    /**
     * The translation is posted together with the post id so observers can match it to its post.
     * Failures are only logged.
     */
    fun translatePost(postId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val result = circlesUseCase.translatePost(postId)
                _state.postValue(PostDetailViewState.onSuccessTranslationPost(postId, result))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Works like translatePost but for one comment id.
     */
    fun translateCommentId(commentId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val result = circlesUseCase.translateComment(commentId)
                _state.postValue(PostDetailViewState.onSuccessTranslationComment(commentId, result))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Unlike the other methods, ids arrive as Ints and userId is passed in. collect hands each
     * value the flow emits to votePollCollected until the flow completes or the ViewModel scope is
     * cancelled.
     */
    fun votePoll(postId: Int, optionId: Int, userId: Int) {
        // This coroutine runs on viewModelScope's default dispatcher rather than the IO
        // dispatcher. Errors inside the flow go to votePollError, and the try block catches
        // anything thrown when the flow is created.
        viewModelScope.launch {
            try {
                circlesUseCase.votePollOption(postId, optionId, userId).catch { votePollError(it) }
                    .collect { votePollCollected(it) }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
