/*
 * Serves a circle's post feed: it loads posts in pages of 10, scrapes link previews from posted
 * URLs, and sends likes, class attendance, reports, deletions, translations, poll votes and
 * post-visibility tracking to the use cases. Every result reaches the screen as a CircleViewState
 * variant on one LiveData stream. The loaders share the page counter, so a reset call must come
 * before further page calls. Each link preview is fetched in its own coroutine and posted as a
 * separate state, apart from the page result that triggered it. The tracking map persists between
 * analyzedPost calls so that visibility changes are reported once.
 */
package com.dravinix.circles.presentation.circle

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.circles.presentation.main.MainCirclesViewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import io.github.ponnamkarthik.richlinkpreview.MetaData
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import timber.log.Timber

/**
 * Most actions run on the IO dispatcher. Most failures are only logged, and only the two page
 * loaders turn a failure into an Error state.
 */
class CirclePostViewModel @Inject constructor(
    private val circlesUseCase: CirclesUseCase,
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers,
) : ViewModel() {

    /**
     * Keyed by postId. Holds the posts last reported with isVisible = true, so each one is
     * reported once until it is dropped. It is concurrent because analyzedPost touches it from IO
     * coroutines.
     */
    private val tracking = ConcurrentHashMap<Int, CirclePostModel>()

    /**
     * Index of the next page to request, shared by sortPosts and getPostData. For example, after
     * pages 0 and 1 both return posts it is 2. An empty page leaves it unchanged, so the next call
     * asks for the same page again.
     */
    private var page = 0

    /**
     * Every method writes here. Background coroutines use postValue, and the tracking events set
     * value from the main dispatcher.
     */
    private val _state = MutableLiveData<CircleViewState>()
    val state: LiveData<CircleViewState>
        get() = _state

    /**
     * Takes only the first emission of the user flow. A failure is logged and posts no state.
     */
    fun getUserProfile() {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                val profile = userManager.user.first()
                _state.postValue(CircleViewState.ResultUserProfile(profile))
            } catch (emit: Exception) {
                Timber.e(emit)

            }
        }
    }

    /**
     * Differs from getPostData only in passing sortBy and in defaulting isReset to true.
     */
    fun sortPosts(circleId: String, sortType: MainCirclesViewModel.SortType, isReset: Boolean = true) {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                // The reset happens before the request, so a reset call always fetches page 0.
                if (isReset) {
                    page = 0
                }
                val userId = userManager.userId.first()
                // The result is destructured into the post list and its meta. Both are passed on
                // unchanged in ResultData.
                val (data, meta) = circlesUseCase.getPosts(
                    userId,
                    circleId = circleId,
                    page = page,
                    pageSize = 10,
                    sortBy = sortType.type
                )
                // The page advances only when posts came back.
                if (data.isNotEmpty()) {
                    page++
                    data.filter { it.isPostUrl() }
                        .map {
                            // Each call only launches a fetch and returns, so ResultData is posted
                            // without waiting for previews. If a post passes isPostUrl with a null
                            // linkPreview, this line throws, and the catch posts Error instead of
                            // ResultData.
                            getPreviewLink(it.postId.toString(), it.postDetails.linkPreview!!)
                        }
                }
                _state.postValue(CircleViewState.ResultData(data, meta, isReset))
            } catch (emit: Exception) {
                Timber.e(emit)
                // Error carries no details; the exception itself only reaches the log.
                _state.postValue(CircleViewState.Error)
            }
        }
    }

    /**
     * Same flow as sortPosts, with the server's default order, and isReset defaults to false here.
     */
    fun getPostData(circleId: String, isReset: Boolean = false) {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                if (isReset) {
                    page = 0
                }
                val userId = userManager.userId.first()

                val (data, meta) = circlesUseCase.getPosts(
                    userId,
                    circleId = circleId,
                    page = page,
                    pageSize = 10
                )
                if (data.isNotEmpty()) {
                    page++
                    data.filter { it.isPostUrl() }
                        .map {
                            getPreviewLink(it.postId.toString(), it.postDetails.linkPreview!!)
                        }
                }
                _state.postValue(CircleViewState.ResultData(data, meta, isReset))
            } catch (emit: Exception) {
                Timber.e(emit)
                _state.postValue(CircleViewState.Error)
            }
        }
    }

    /**
     * Builds MetaData by scraping the page's HTML with jsoup. Each field tries several sources in
     * turn, and the first non-empty one wins. An invalid URL returns at once and posts nothing.
     */
    fun getPreviewLink(postId: String, url: String) {
        if (!URLUtil.isValidUrl(url)) {
            return
        }
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                val metaData = MetaData()
                // The timeout is 30 × 1000 = 30000 ms. A network or HTTP failure throws into the
                // catch below, which only logs, so that post gets no preview state.
                val doc: Document = Jsoup.connect(url).timeout(30 * 1000).get()

                // Get a list of all meta tags
                val tags = doc.getElementsByTag("meta")
                // The og:title content is used, falling back to the document's <title> text.
                var title = doc.select("meta[property=og:title]")
                    .attr("content")
                if (title.isEmpty()) {
                    title = doc.title()
                }
                metaData.title = title

                // The sources are tried in order: name=description, then name=Description, then
                // og:description.
                var description = doc.select("meta[name=description]")
                    .attr("content")
                if (description.isEmpty()) {
                    description = doc.select("meta[name=Description]")
                        .attr("content")
                }
                if (description.isEmpty()) {
                    description = doc.select("meta[property=og:description]")
                        .attr("content")
                }
                metaData.description = if (description.isEmpty()) "" else description

                val metatype = doc.select("meta[name=medium]")

                val mediatype: String
                // When a name=medium tag exists, its content is used, and "image" is mapped to
                // "photo". For example, "video" stays "video". Otherwise og:type is used.
                if (metatype.size > 0) {
                    val media = metatype.attr("content")
                    mediatype = if (media == "image") "photo" else media
                } else {
                    mediatype = doc.select("meta[property=og:type]").attr("content")
                }
                metaData.mediatype = mediatype

                // Image sources run in this order: og:image, then link image_src, then
                // apple-touch-icon, then icon. A relative source is resolved against the page URL.
                val img = doc.select("meta[property=og:image]")
                if (img.size > 0) {
                    val imgSrc = img.attr("content")
                    if (imgSrc.isNotEmpty()) {
                        metaData.imageurl = resolveURL(url, imgSrc)
                    }
                }
                // This runs only when og:image gave no usable value.
                if (metaData.imageurl.isEmpty()) {
                    val imgSrc = doc.select("link[rel=image_src]").attr("href")
                    if (imgSrc.isNotEmpty()) {
                        metaData.imageurl = resolveURL(url, imgSrc)
                    } else {
                        val touchIconSrc = doc.select("link[rel=apple-touch-icon]").attr("href")
                        if (touchIconSrc.isNotEmpty()) {
                            metaData.imageurl = resolveURL(url, touchIconSrc)
                            // The two icon fallbacks also set favicon here, although the block
                            // below sets favicon again on its own.
                            metaData.favicon = resolveURL(url, touchIconSrc)
                        } else {
                            val iconSrc = doc.select("link[rel=icon]").attr("href")
                            if (iconSrc.isNotEmpty()) {
                                metaData.imageurl = resolveURL(url, iconSrc)
                                metaData.favicon = resolveURL(url, iconSrc)
                            }
                        }
                    }
                }

                // The favicon is always recomputed: apple-touch-icon first, then icon. It
                // overwrites any favicon set by the image fallbacks.
                val src = doc.select("link[rel=apple-touch-icon]").attr("href")
                if (src.isNotEmpty()) {
                    metaData.favicon = resolveURL(url, src)
                } else {
                    val iconSrc = doc.select("link[rel=icon]").attr("href")
                    if (iconSrc.isNotEmpty()) {
                        metaData.favicon = resolveURL(url, iconSrc)
                    }
                }

                // The property value is trimmed before the comparison. If a property appears more
                // than once, the last tag wins.
                for (element in tags) {
                    if (element.hasAttr("property")) {
                        val attr = element.attr("property").trim()
                        if ("og:url" == attr) {
                            metaData.url = element.attr("content")
                        }
                        if ("og:site_name" == attr) {
                            metaData.sitename = element.attr("content")
                        }
                    }
                }
                // Without og:url, the host of the requested URL is used. If the URL does not
                // parse, uri stays null and url is set to null.
                if (metaData.url.isEmpty()) {
                    var uri: URI? = null
                    try {
                        uri = URI(url)
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                    }

                    metaData.url = uri?.host
                }

                // Keyed by the postId string, so the observer can match the preview to its post.
                _state.postValue(CircleViewState.onSuccessPreviewLink(postId, metaData))
            } catch (emit: Exception) {
                Timber.e(emit)
            }
        }
    }

    /**
     * An already valid URL is returned as it is. Otherwise the part is resolved against the page
     * with URI.resolve. For example, "img.png" on a page at path /a/b becomes /a/img.png on the
     * same host. If the page URL fails to parse, the !! throws, and in getPreviewLink that lands
     * in the outer catch.
     */
    private fun resolveURL(url: String, part: String): String {
        if (URLUtil.isValidUrl(part)) {
            return part
        }
        var correctUrl: URI? = null
        try {
            correctUrl = URI(url)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }

        return correctUrl!!.resolve(part).toString()
    }

    /**
     * An empty result is treated as success, and a non-empty one posts nothing.
     */
    fun likePost(postId: String) {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                val result = circlesUseCase.likePost(userId, postId)
                if (result.isEmpty()) {
                    // Like and unlike post the same state with only the postId, so the state does
                    // not say which action succeeded.
                    _state.postValue(CircleViewState.onSuccessLikeState(postId))
                }
            } catch (emit: Exception) {
                Timber.e(emit)
            }
        }
    }

    fun unLikePost(postId: String) {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                val result = circlesUseCase.unLikePost(userId, postId)
                if (result.isEmpty()) {
                    _state.postValue(CircleViewState.onSuccessLikeState(postId))
                }
            } catch (emit: Exception) {
                Timber.e(emit)
            }
        }
    }

    fun attendClass(classId: Int) {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                // A false result posts nothing. attendClass and unAttendClass both post
                // onSuccessAttendState, so the state does not say which one ran.
                val isSuccess = appUseCase.registerClass(classId, userId)

                if (isSuccess) {
                    _state.postValue(CircleViewState.onSuccessAttendState(classId))
                }
            } catch (emit: Exception) {
                Timber.e(emit)
            }
        }
    }

    fun unAttendClass(classId: Int) {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                val isSuccess = appUseCase.unregisterClass(classId, userId)
                if (isSuccess) {
                    _state.postValue(CircleViewState.onSuccessAttendState(classId))
                }
            } catch (emit: Exception) {
                Timber.e(emit)
            }
        }
    }

    /**
     * The userId comes from the caller rather than from userManager. Success posts no state.
     */
    fun reportPost(postId: String, userId: String, issue: Int) {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                circlesUseCase.reportPost(userId, postId, issue)
            } catch (emit: Exception) {
                Timber.e(emit)
            }
        }
    }

    /**
     * The user id is read from the full profile. The delete state is posted once the call returns
     * without throwing.
     */
    fun deletePost(postId: String) {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                val profile = userManager.user.first()
                circlesUseCase.deletePost(profile.userId, postId)
                _state.postValue(CircleViewState.onSuccessDeletePost(postId))
            } catch (emit: Exception) {
                Timber.e(emit)
            }
        }
    }

    fun translatePost(postId: String) {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                // No user id is sent, only the postId.
                val translation = circlesUseCase.translatePost(postId)
                _state.postValue(CircleViewState.onSuccessTranslationPost(postId, translation))
            } catch (emit: Exception) {
                Timber.e(emit)
            }
        }
    }

    /**
     * Takes the indices currently on screen and reports which posts entered or left view. For
     * example, with tracking {1, 2} and visible posts {2, 3}, post 1 is reported with isVisible =
     * false and removed, post 3 with isVisible = true and added, and post 2 gets nothing.
     */
    fun analyzedPost(totalPost: List<CirclePostModel>, positionList: List<Int>) {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                // An index at or beyond the list size is dropped. For example, with 5 posts,
                // positions [3, 4, 5] give posts 3 and 4. A negative index throws and is only
                // logged.
                val result =
                    positionList.filter { it < totalPost.size }.map { totalPost[it] }
                // Any tracked post no longer among the visible ones is reported with
                // isVisible = false and removed from tracking.
                tracking.entries
                    .map { it.value }
                    .filter { tracked -> result.none { it.postId == tracked.postId } }
                    .let { list ->
                        list.map {
                            // Each event is set through value on the main dispatcher in its own
                            // launch, because setValue must run on the main thread.
                            viewModelScope.launch(context = useCaseDispatchers.mainDispatcher) {
                                _state.value = CircleViewState.onTracking(
                                    personId = userId,
                                    postId = it.postId,
                                    isVisible = false,
                                    isDataQuestion = it.isDataQuestion
                                )
                            }
                            tracking.remove(it.postId)
                        }
                    }
                result.map { post ->
                    if (tracking.putIfAbsent(post.postId, post) == null) {
                        viewModelScope.launch(context = useCaseDispatchers.mainDispatcher) {
                            _state.value = CircleViewState.onTracking(
                                personId = userId,
                                postId = post.postId,
                                isVisible = true,
                                isDataQuestion = post.isDataQuestion
                            )
                        }
                    }
                }

            } catch (emit: Exception) {
                Timber.e(emit)
            }
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher, not on IO. The page value is only logged here.
     */
    fun votePoll(postId: Int, optionId: Int, userId: Int) {
        Timber.e("page: $page")
        viewModelScope.launch {
            try {
                circlesUseCase.votePollOption(postId, optionId, userId)
                    .catch { e -> Timber.e("Error catch ${e.message} ${e.cause}") }
                    .collect { event ->
                        when (event.status) {
                            // Only SUCCESS with non-null data posts a state. Every other status is
                            // ignored.
                            Resource.Status.SUCCESS -> {
                                event.data?.let {
                                    _state.postValue(
                                        CircleViewState.onSuccessVotedPoll(
                                            it
                                        )
                                    )
                                }
                            }
                            else -> {
                            }
                        }
                    }
            } catch (emit: Exception) {
                Timber.e(emit)
            }
        }
    }

}
