/*
 * Loads a circle post with its comments for the reply screen and handles the screen's other
 * actions: translating, searching users to tag, building a link preview and voting in polls. Each
 * public method starts its own coroutine in viewModelScope and reports back through the single
 * state LiveData as a different CommentReplyViewState subtype, so observers must branch on the
 * type. Tagging has its own LiveData, kept apart from that stream. Failures are mostly logged with
 * Timber and produce no state, except the initial load, which posts Error.
 */
package com.dravinix.circles.presentation.post_detail.comment_reply

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.circles.CircleCommentModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.CommunityUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import io.github.ponnamkarthik.richlinkpreview.MetaData
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import timber.log.Timber

class CommentReplyViewModel @Inject constructor(
    private val circlesUseCase: CirclesUseCase,
    private val userManager: UserManager,
    private val appUseCase: AppUseCase,
    private val communityUseCase: CommunityUseCase,
    private val useCaseDispatchers: UseCaseDispatchers,
) : ViewModel() {

    /**
     * Values are set with postValue because the coroutines run on the IO dispatcher; if several
     * are posted before the main thread runs, LiveData delivers only the latest, so a quick result
     * can be hidden by the one after it.
     */
    private val _state = MutableLiveData<CommentReplyViewState>()
    val state: LiveData<CommentReplyViewState>
        get() = _state

    private val _isTagging = MutableLiveData<Boolean>()
    /**
     * Holds the last requested tagging value, because _isTagging.value still shows the old value
     * until the posted one reaches the main thread; it stays null until the first call.
     */
    @Volatile
    private var requestedTagging: Boolean? = null
    val isTagging: LiveData<Boolean>
        get() = _isTagging

    fun getDataPostDetail(postId: String) {
        // Loading is posted before the coroutine starts, so the screen can show progress at once.
        _state.postValue(CommentReplyViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Takes only the current user id and stops collecting, so later user changes do
                // not reload the post.
                val userId = userManager.getUserId().first()
                val circlePostModel = circlesUseCase.getPostDetails(postId, userId)

                val listData = mutableListOf<CircleCommentModel>()
                // Builds a flat list where each top-level comment is followed directly by its
                // replies, in order; only one level of replies is flattened, and replies of
                // replies are not added.
                circlePostModel.comments.forEach { commentParent ->
                    listData.add(commentParent)
                    // Each reply gets its parent's id, and only the last reply of a parent gets
                    // isEnd true. With 3 replies, index 2 is true and indexes 0 and 1 are
                    // false.
                    commentParent.replies.forEachIndexed { index, circleCommentModel ->
                        listData.add(
                            circleCommentModel.copy(
                                commentParentId = commentParent.commentId,
                                isEnd = (index == commentParent.replies.size - 1) //add parent's left line
                            )
                        )
                    }
                }
                // The comment list is posted before the link preview is fetched, so the screen
                // never waits on the network fetch of a page; the preview arrives later as its own
                // state.
                _state.postValue(CommentReplyViewState.ResultData(circlePostModel, listData))
                if (circlePostModel.isPostUrl()) {
                    getPreviewLink(
                        circlePostModel,
                        url = circlePostModel.postDetails.linkPreview
                    )
                }
            } catch (e: Exception) {
                _state.postValue(CommentReplyViewState.Error)
            }
        }
    }

    fun translatePost(postId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val result =
                    circlesUseCase.translatePost(postId)
                // The post id goes with the result so the screen can tell which post to update; on
                // failure nothing is posted.
                _state.postValue(CommentReplyViewState.onSuccessTranslationPost(postId, result))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun translateCommentId(commentId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val result =
                    circlesUseCase.translateComment(commentId)
                // As with posts, the comment id is passed back with the result, and errors are
                // only logged.
                _state.postValue(CommentReplyViewState.onSuccessTranslationComment(commentId, result))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private var searchJob: Job? = null
    fun searchUsers(postId: Int, query: String) {
        // Cancels the previous search so that a result for an older query is less likely to
        // overwrite the one for the latest query.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val result =
                    communityUseCase.searchUsers(postId, query)
                // A null result is posted as an empty list, so observers never receive null.
                _state.postValue(CommentReplyViewState.SearchUserSuccess(result.orEmpty()))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun updateIsTagging(isTagging: Boolean) {
        // Skips the call if it matches the value last requested, or the current LiveData value
        // when nothing was requested yet. Two quick calls with true post only once, even before
        // the first post is delivered. On the first call both are null, so any value is posted.
        if (isTagging == (requestedTagging ?: _isTagging.value)) {
            return
        }
        requestedTagging = isTagging
        _isTagging.postValue(isTagging)
    }

    /*
      * This method is used to fetch the meta data of the link
      * @param data the post the link belongs to
      * @param url the link to fetch
      */
    private fun getPreviewLink(data: CirclePostModel, url: String) {
        // An invalid URL ends the preview silently, leaving the already posted post data without a
        // preview.
        if (!URLUtil.isValidUrl(url)) {
            return
        }
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {

            try {
                val metaData = MetaData()
                var imageMetaMedium = ""
                // A blocking network fetch and parse with a 30 second timeout, which is why this
                // runs on the IO dispatcher.
                val document: Document = Jsoup.connect(url).timeout(30 * 1000).get()
                val elements = document.getElementsByTag("meta")
                // The title comes from og:title, falling back to the page's title element.
                var title = document.select("meta[property=og:title]").attr("content")
                if (title.isEmpty())
                    title = document.title()
                metaData.title = title

                // The description is tried from three sources in turn: meta name description, then
                // Description, then og:description; the first that is not empty is used.
                var description = document.select("meta[name=description]").attr("content")
                if (description.isEmpty()) {
                    description = document.select("meta[name=Description]").attr("content")
                }
                description =
                    if (description.isEmpty()) document.select("meta[property=og:description]")
                        .attr("content") else description
                metaData.description = description

                // A medium meta tag gives the media type, with "image" mapped to "photo"; without
                // that tag, og:type is used.
                val mediumElements = document.select("meta[name=medium]")
                if (mediumElements.size > 0) {
                    imageMetaMedium = mediumElements.attr("content")
                    imageMetaMedium = if (imageMetaMedium == "image") {
                        "photo"
                    } else {
                        mediumElements.attr("content")
                    }
                } else {
                    imageMetaMedium = document.select("meta[property=og:type]").attr("content")
                }

                metaData.mediatype = imageMetaMedium

                // The image is taken from og:image; if that is empty, from image_src, then
                // apple-touch-icon, then icon. Each is resolved against the page URL.
                val imageElements = document.select("meta[property=og:image]")

                if (imageElements.size > 0) {
                    val imageMetaImg = imageElements.attr("content")
                    if (imageMetaImg.isNotEmpty()) {
                        metaData.imageurl = resolveURL(url, imageMetaImg)
                    }
                }

                if (metaData.imageurl.isEmpty()) {
                    val imgRel = document.select("link[rel=image_src]").attr("href")

                    if (imgRel.isNotEmpty()) {
                        metaData.imageurl = resolveURL(url, imgRel)
                    } else {
                        val icon = document.select("link[rel=apple-touch-icon]").attr("href")
                        if (icon.isNotEmpty()) {
                            metaData.imageurl = resolveURL(url, icon)
                            metaData.favicon = resolveURL(url, icon)
                        } else {
                            val icon2 = document.select("link[rel=icon]").attr("href")
                            if (icon2.isNotEmpty()) {
                                metaData.imageurl = resolveURL(url, icon2)
                                metaData.favicon = resolveURL(url, icon2)
                            }
                        }
                    }
                }
                // The favicon is worked out separately from the image, so it is set even when
                // og:image supplied the image; apple-touch-icon wins over icon.
                val icon = document.select("link[rel=apple-touch-icon]").attr("href")
                if (icon.isNotEmpty()) {
                    metaData.favicon = resolveURL(url, icon)
                } else {
                    val icon2 = document.select("link[rel=icon]").attr("href")
                    if (icon2.isNotEmpty()) {
                        metaData.favicon = resolveURL(url, icon2)
                    }
                }


                // Scans every meta tag for og:url and og:site_name; if a property appears more
                // than once, the last one wins.
                for (published in elements) {
                    if (published.hasAttr("property")) {
                        val content: String = published.attr("property").toString().trim { it <= ' ' }
                        if (content == "og:url") {
                            metaData.url = published.attr("content").toString()
                        }
                        if (content == "og:site_name") {
                            metaData.sitename = published.attr("content").toString()
                        }
                    }
                }
                // Without og:url, only the host of the requested URL is kept, so the path and
                // query are dropped; if the URL cannot be parsed, url becomes null.
                if (metaData.url.isEmpty()) {
                    var uri: URI? = null
                    uri = try {
                        URI(url)
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                        null
                    }
                    metaData.url = uri?.host
                }
                // The post goes with the preview so the screen can attach the preview to the right
                // post.
                _state.postValue(CommentReplyViewState.onSuccessPreviewLink(data, metaData))
            } catch (e: IOException) {
                Timber.e(e)
            }
        }
    }

    /*
    * This method is used to resolve the path of an image inside the document
    * @param rootURL the root URL of the document
    * @param part the path of the image to be resolved
    */
    private fun resolveURL(rootURL: String, part: String): String {
        // A part that is already a valid URL is returned unchanged. Otherwise it is resolved
        // against the page URL, so "img/x.png" on a page at path /news/a.html becomes
        // /news/img/x.png. If resolution throws, the part is returned as it was.
        var result = part
        if (!URLUtil.isValidUrl(part)) {
            var rootRes: URI? = null
            try {
                rootRes = URI(rootURL)
                result = rootRes.resolve(part).toString()
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun votePoll(postId: Int, optionId: Int, userId: Int) {
        // Unlike the other methods, this launches on viewModelScope's default dispatcher, not the
        // IO dispatcher. Flow errors are logged in catch, and only a SUCCESS result with non-null
        // data posts state; loading and error statuses are ignored.
        viewModelScope.launch {
            try {
                circlesUseCase.votePollOption(postId, optionId, userId)
                    .catch { e ->
                        Timber.e("Error catch ${e.message} ${e.cause}")
                    }
                    .collect { result ->
                        when (result.status) {
                            Resource.Status.SUCCESS -> {
                                result.data?.let {
                                    _state.postValue(CommentReplyViewState.onSuccessVotedPoll(it))
                                }
                            }
                            else -> {}
                        }
                    }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
