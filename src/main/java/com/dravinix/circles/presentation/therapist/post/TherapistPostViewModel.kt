/*
 * Loads and manages a therapist's post feed and publishes every outcome through one LiveData of
 * TherapistPostViewState values. Post pages come from CirclesUseCase, using a shared page counter
 * that getPostData and sortPosts only touch under a mutex. For posts whose isPostUrl() is true, a
 * separate coroutine scrapes the linked page with Jsoup and emits the preview later, keyed by post
 * id. Like, attend, report, delete and translate actions each launch one IO coroutine that logs
 * failures with Timber instead of surfacing them. analyzedPost keeps a map of posts reported as
 * visible and emits enter and leave events when that set changes.
 */
package com.dravinix.circles.presentation.therapist.post

import android.webkit.URLUtil

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.circles.presentation.main.MainCirclesViewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUser
import com.dravinix.foundation.manager.getUserId

import io.github.ponnamkarthik.richlinkpreview.MetaData

import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

import timber.log.Timber

/**
 * Nearly every public action launches its own coroutine on the IO dispatcher and returns at once,
 * so callers learn of results only by observing state.
 */
class TherapistPostViewModel(
    private val circlesUseCase: CirclesUseCase,
    private val appUseCase: AppUseCase,

    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
): ViewModel() {

    /**
     * Every kind of result shares this single holder, so observers must branch on the concrete
     * TherapistPostViewState subtype they receive.
     */
    private val _state = MutableLiveData<TherapistPostViewState>()
    val state: LiveData<TherapistPostViewState> get() = _state

    /**
     * Zero-based index of the next page to request. It advances only when a non-empty page
     * arrives, so after pages 0 and 1 load it holds 2, and an empty response leaves it unchanged
     * for the next call.
     */
    private var page = 0

    /**
     * Serializes page loads so each reads and advances page in turn.
     */
    private val pageMutex = Mutex()

    /**
     * Maps post id to each post last reported visible. Concurrent analyzedPost coroutines on the
     * IO dispatcher can read and change it at the same time.
     */
    private val tracking = ConcurrentHashMap<Int, CirclePostModel>()

    /**
     * Takes only the first emission of the user flow and publishes it as ResultUserProfile. A
     * failure is logged and nothing is emitted.
     */
    fun getUserProfile() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val profile = userManager.getUser().first()
                viewState(TherapistPostViewState.ResultUserProfile(profile))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * The stored user id goes in as userId and the argument as requestedUserId, with 10 posts per
     * page. The pair's first element is the post list, and both elements are forwarded unchanged
     * in ResultData.
     */
    fun getPostData(userId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Holding the lock across the request makes reading and advancing page one step,
                // so two quick calls fetch pages 0 and 1 rather than page 0 twice.
                pageMutex.withLock {
                    val result = circlesUseCase.getPosts(
                        userId = userManager.userId.first(),
                        requestedUserId = userId,
                        page = page,
                        pageSize = 10
                    )
                    // Preview fetches run in their own coroutines, so ResultData is posted before
                    // any onSuccessPreviewLink for these posts arrives.
                    if (result.first.isNotEmpty()) {
                        page++
                        result.first.filter { it.isPostUrl() }.forEach {
                            getPreviewLink(it.postId.toString(), it.postDetails.linkPreview)
                        }
                    }
                    viewState(TherapistPostViewState.ResultData(result.first, result.second))
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * A null or malformed url fails URLUtil.isValidUrl and returns before any network work. Only
     * IOException, which covers Jsoup connection and HTTP errors, is caught here.
     */
    private fun getPreviewLink(postId: String, url: String?) {
        if (!URLUtil.isValidUrl(url))
            return

        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val metaData = MetaData()
                // Blocking fetch of the whole page with a 30-second timeout; this is why the work
                // runs on the IO dispatcher.
                val doc: Document = Jsoup.connect(url.orEmpty()).timeout(30000).get()
                val elements: Elements = doc.getElementsByTag("meta")
                // Title comes from og:title and falls back to the document's <title> element.
                metaData.title = doc.select("meta[property=og:title]").attr("content")
                if (metaData.title.isEmpty()) metaData.title = doc.title()
                // Description falls back in order: meta name=description, then name=Description,
                // then og:description.
                metaData.description = doc.select("meta[name=description]").attr("content")
                if (metaData.description.isEmpty())  {
                    metaData.description = doc.select("meta[name=Description]").attr("content")
                }
                if (metaData.description.isEmpty()) {
                    metaData.description = doc.select("meta[property=og:description]").attr("content")
                }
                if (metaData.description.isEmpty()) metaData.description = ""
                // A meta name=medium value of "image" is stored as "photo"; without that tag,
                // og:type is used.
                val type: Elements = doc.select("meta[name=medium]")
                if (type.size > 0) {
                    var mediaType = type.attr("content")
                    if ("image" == mediaType) mediaType = "photo"
                    metaData.mediatype = mediaType
                } else {
                    metaData.mediatype = doc.select("meta[property=og:type]").attr("content")
                }
                // Relative og:image paths are made absolute against the page url through
                // resolveURL.
                val imgSelect: Elements = doc.select("meta[property=og:image]")
                if (imgSelect.size > 0) {
                    val img = imgSelect.attr("content")
                    if (img.isNotEmpty()) {
                        metaData.imageurl = resolveURL(url, img)
                    }
                }
                // Image fallback chain when og:image gave nothing: link rel=image_src, then
                // apple-touch-icon, then icon. The two icon fallbacks also fill favicon.
                if (metaData.imageurl.isEmpty()) {
                    val link: Elements = doc.select("link[rel=image_src]")
                    val src: String
                    if (link.attr("href").also { src = it }.isNotEmpty()) {
                        metaData.imageurl = resolveURL(url, src)
                    } else {
                        val thumb: Elements = doc.select("link[rel=apple-touch-icon]")
                        val thref: String
                        if (thumb.attr("href").also { thref = it }.isNotEmpty()) {
                            metaData.imageurl = resolveURL(url, thref)
                            metaData.favicon = resolveURL(url, thref)
                        } else {
                            val thumb2: Elements = doc.select("link[rel=icon]")
                            val thref2: String
                            if (thumb2.attr("href").also { thref2 = it }.isNotEmpty()) {
                                metaData.imageurl = resolveURL(url, thref2)
                                metaData.favicon = resolveURL(url, thref2)
                            }
                        }
                    }
                }
                // Favicon is recomputed here on its own, overwriting any value set above, and
                // prefers apple-touch-icon over icon.
                val thumb: Elements = doc.select("link[rel=apple-touch-icon]")
                val thref: String
                if (thumb.attr("href").also { thref = it }.isNotEmpty()) {
                    metaData.favicon = resolveURL(url, thref)
                } else {
                    val favicon: Elements = doc.select("link[rel=icon]")
                    val thref2: String
                    if (favicon.attr("href").also { thref2 = it }.isNotEmpty()) metaData.favicon = resolveURL(url, thref2)
                }
                // Scans every meta tag for og:url and og:site_name. A later match overwrites an
                // earlier one.
                for (element in elements) {
                    if (element.hasAttr("property")) {
                        val s = element.attr("property").trim()
                        if (s == "og:url") metaData.url = element.attr("content")
                        if (s == "og:site_name") {
                            metaData.sitename = element.attr("content")
                        }
                    }
                }
                if (metaData.url == "" || metaData.url.isEmpty()) {
                    var uri: URI? = null
                    try {
                        uri = URI(url)
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                    }
                    metaData.url = uri?.host
                }
                viewState(TherapistPostViewState.onSuccessPreviewLink(postId, metaData))
            } catch (e: IOException) {
                Timber.e(e)
            }
        }
    }

    private fun resolveURL(url: String?, part: String): String {
        var href: String = part
        return if (!URLUtil.isValidUrl(href)) {
            var uri: URI? = null
            try {
                uri = URI(url)
                href = uri.resolve(href).toString()
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            href
        } else href
    }

    /**
     * Emits onSuccessLikeState only when the returned value is empty; a non-empty result emits
     * nothing. unLikePost emits the same state type, so it does not say which action succeeded.
     */
    fun likePost(postId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val likePost = circlesUseCase.likePost(
                    userManager.getUserId().first(),
                    postId
                )
                if (likePost.isEmpty()) {
                    viewState(TherapistPostViewState.onSuccessLikeState(postId))
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Mirrors likePost with the unlike call: success is again an empty result, and the same
     * onSuccessLikeState is emitted.
     */
    fun unLikePost(postId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val unLikePost = circlesUseCase.unLikePost(
                    userManager.getUserId().first(),
                    postId
                )
                if (unLikePost.isEmpty()) {
                    viewState(TherapistPostViewState.onSuccessLikeState(postId))
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * registerClass returns a Boolean, and state is emitted only on true. unAttendClass emits the
     * same onSuccessAttendState on success.
     */
    fun attendClass(classId: Int) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val ok = appUseCase.registerClass(
                    classID = classId,
                    userId = userManager.getUserId().first()
                )
                if (ok) {
                    viewState(TherapistPostViewState.onSuccessAttendState(classId))
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Passes class id and user id positionally to unregisterClass and emits onSuccessAttendState
     * only when it returns true.
     */
    fun unAttendClass(classId: Int) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val success = appUseCase.unregisterClass(
                    classId,
                    userManager.getUserId().first()
                )
                if (success) {
                    viewState(TherapistPostViewState.onSuccessAttendState(classId))
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Uses the userId argument rather than the stored user id. It emits no state, so observers get
     * no signal of success or failure.
     */
    fun report(postId: String, userId: String, issue: Int) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val report = circlesUseCase.reportPost(
                    userId = userId,
                    postId = postId,
                    issue = issue
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * The user id comes from the full profile. onSuccessDeletePost is emitted whenever deletePost
     * returns without throwing, whatever value it returns.
     */
    fun deletePost(postId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val profile = userManager.getUser().first()
                val result = circlesUseCase.deletePost(profile.userId, postId)
                viewState(TherapistPostViewState.onSuccessDeletePost(postId))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * The translation result is passed with the post id in onSuccessTranslationPost. A failure is
     * only logged.
     */
    fun translatePost(postId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val result = circlesUseCase.translatePost(postId)
                viewState(TherapistPostViewState.onSuccessTranslationPost(postId, result))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * positionList holds indexes into totalPost, and indexes at or past its size are dropped. The
     * result is compared with tracking: if posts 1 and 2 are tracked and 2 and 3 are now visible,
     * post 1 gets isVisible=false, post 3 gets isVisible=true, and post 2 emits nothing.
     */
    fun analyzedPost(totalPost: List<CirclePostModel>, positionList: List<Int>) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val currentUserId = userManager.getUserId().first()

                val onTracking = positionList.filter { it < totalPost.size }.map { totalPost[it] }
                // Tracked posts no longer among the visible ones stop being tracked
                val onRemove = tracking.entries.map { it.value }.filter { tracked ->
                    onTracking.none { it.postId == tracked.postId }
                }
                onRemove.forEach {
                    // Tracking events are set with _state.value on the main dispatcher, since
                    // setValue must run on the main thread. Each event gets its own launch.
                    viewModelScope.launch(useCaseDispatchers.mainDispatcher) {
                        _state.value = TherapistPostViewState.onTracking(
                            personId = currentUserId,
                            postId = it.postId,
                            isVisible = false
                        )
                    }
                    // The entry is removed right away, without waiting for the main-thread
                    // emission to run.
                    tracking.remove(it.postId)
                }
                onTracking.forEach {
                    // Only posts not already tracked are added and announced, so repeated calls
                    // with the same visible posts emit nothing.
                    if (!tracking.containsKey(it.postId)) {
                        tracking[it.postId] = it
                        viewModelScope.launch(useCaseDispatchers.mainDispatcher) {
                            _state.value = TherapistPostViewState.onTracking(
                                personId = currentUserId,
                                postId = it.postId,
                                isVisible = true
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Same paging flow as getPostData, plus sortBy. With the default isReset=true, page returns to
     * 0 so a new sort order starts at its first page. isReset=false fetches the next page in the
     * current order.
     */
    fun sortPosts(userId: String, sortType: MainCirclesViewModel.SortType, isReset: Boolean = true) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                pageMutex.withLock {
                    if (isReset) page = 0
                    val result = circlesUseCase.getPosts(
                        userId = userManager.userId.first(),
                        requestedUserId = userId,
                        page = page,
                        pageSize = 10,
                        sortBy = sortType.type
                    )
                    if (result.first.isNotEmpty()) {
                        page++
                        result.first.filter { it.isPostUrl() }.forEach {
                            getPreviewLink(it.postId.toString(), it.postDetails.linkPreview!!)
                        }
                    }
                    viewState(TherapistPostViewState.ResultData(result.first, result.second))
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * postValue hands the value to the main thread from any thread. If several are posted before
     * it runs, observers receive only the last one.
     */
    private fun viewState(state: TherapistPostViewState) {
        _state.postValue(state)
    }
}
