package com.dravinix.circles.presentation.main

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import io.github.ponnamkarthik.richlinkpreview.MetaData
import io.github.ponnamkarthik.richlinkpreview.ResponseListener
import io.github.ponnamkarthik.richlinkpreview.RichPreview
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The community feed: every post the user can see, page by page, in the chosen order.
 */
class MainCirclesViewModel(
    private val circlesUseCase: CirclesUseCase,
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers,
) : ViewModel() {

    /**
     * The feed orders; type is the value the posts request sends as sort_by.
     */
    enum class SortType(val type: String) {
        NEW("new"),
        TRENDING("trending"),
        POPULAR("popular")
    }

    /**
     * Posts last reported as visible, keyed by postId; analyzedPost touches it from IO coroutines.
     */
    private val tracking = ConcurrentHashMap<Int, CirclePostModel>()

    /**
     * Index of the next page. It advances only when a page comes back non-empty.
     */
    private var page = 0

    /**
     * The order chosen last; the next pages keep it. The feed opens on trending.
     */
    private var sortType = SortType.TRENDING

    private val _state = MutableLiveData<MainCirclesViewState>()
    val state: LiveData<MainCirclesViewState>
        get() = _state

    /**
     * Link previews arrive apart from the feed states, so a preview never hides a page result
     * posted at the same time.
     */
    private val _statePreviewLink = MutableLiveData<MainCirclesViewState>()
    val statePreviewLink: LiveData<MainCirclesViewState>
        get() = _statePreviewLink

    fun getUserProfile() {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                _state.postValue(MainCirclesViewState.ResultUserProfile(userManager.user.first()))
            } catch (emit: Exception) {
                Timber.e(emit)
            }
        }
    }

    /**
     * Starts the feed again from the first page in the given order.
     */
    fun sortPosts(postId: String, sortType: SortType, isReset: Boolean = true) {
        this.sortType = sortType
        getPostData(postId, isReset)
    }

    /**
     * Loads the next page in the current order; isReset starts again from the first page.
     */
    fun getPostData(postId: String, isReset: Boolean = false) {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                if (isReset) {
                    page = 0
                }
                val (data, meta) = circlesUseCase.getPosts(
                    userManager.userId.first(),
                    page = page,
                    pageSize = 10,
                    sortBy = sortType.type
                )
                if (data.isNotEmpty()) {
                    page++
                    data.filter { it.isPostUrl() }
                        .forEach { getPreviewLink(it.postId.toString(), it.postDetails.linkPreview) }
                }
                _state.postValue(MainCirclesViewState.ResultData(data, meta, isReset))
            } catch (emit: Exception) {
                Timber.e(emit)
                _state.postValue(MainCirclesViewState.Error)
            }
        }
    }

    fun getPreviewLink(postId: String, url: String) {
        // An invalid URL gets no preview and posts no state.
        if (!URLUtil.isValidUrl(url)) {
            return
        }
        RichPreview(object : ResponseListener {
            override fun onData(metaData: MetaData) {
                _statePreviewLink.postValue(MainCirclesViewState.onSuccessPreviewLink(postId, metaData))
            }

            override fun onError(e: Exception) {
                Timber.e(e)
            }
        }).getPreview(url)
    }

    fun likePost(postId: String) {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                // An empty answer means the like was stored.
                if (circlesUseCase.likePost(userManager.userId.first(), postId).isEmpty()) {
                    _state.postValue(MainCirclesViewState.onSuccessLikeState(postId))
                }
            } catch (emit: Exception) {
                Timber.e(emit)
            }
        }
    }

    fun unLikePost(postId: String) {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                if (circlesUseCase.unLikePost(userManager.userId.first(), postId).isEmpty()) {
                    _state.postValue(MainCirclesViewState.onSuccessLikeState(postId))
                }
            } catch (emit: Exception) {
                Timber.e(emit)
            }
        }
    }

    /**
     * Reports postId, written by userId, for the issue the report sheet gives (1 spam to 4 suicide).
     */
    fun report(postId: String, userId: String, issue: Int) {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                circlesUseCase.reportPost(userId, postId, issue)
            } catch (emit: Exception) {
                Timber.e(emit)
            }
        }
    }

    fun deletePost(postId: String) {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                circlesUseCase.deletePost(userManager.user.first().userId, postId)
                _state.postValue(MainCirclesViewState.onSuccessDeletePost(postId))
            } catch (emit: Exception) {
                Timber.e(emit)
            }
        }
    }

    fun translatePost(postId: String) {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                val translation = circlesUseCase.translatePost(postId)
                _state.postValue(MainCirclesViewState.onSuccessTranslationPost(postId, translation))
            } catch (emit: Exception) {
                Timber.e(emit)
            }
        }
    }

    /**
     * Compares the rows now on screen (positions in totalPost) with those reported before: each
     * post that appears is reported visible once, each that leaves is reported gone and forgotten.
     */
    fun analyzedPost(totalPost: List<CirclePostModel>, positionList: List<Int>) {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                val visible = positionList.filter { it < totalPost.size }.map { totalPost[it] }
                tracking.values
                    .filter { tracked -> visible.none { it.postId == tracked.postId } }
                    .forEach {
                        tracking.remove(it.postId)
                        track(MainCirclesViewState.onTracking(userId, it.postId, false, it.isDataQuestion))
                    }
                visible.filter { !tracking.containsKey(it.postId) }.forEach {
                    tracking[it.postId] = it
                    track(MainCirclesViewState.onTracking(userId, it.postId, true, it.isDataQuestion))
                }
            } catch (emit: Exception) {
                Timber.e(emit)
            }
        }
    }

    /**
     * Set on the main thread one by one: postValue would keep only the last of several events.
     */
    private fun track(event: MainCirclesViewState.onTracking) {
        viewModelScope.launch(context = useCaseDispatchers.mainDispatcher) {
            _state.value = event
        }
    }

    fun votePoll(postId: Int, optionId: Int, userId: Int) {
        viewModelScope.launch(context = useCaseDispatchers.ioDispatcher) {
            try {
                circlesUseCase.votePollOption(postId, optionId, userId)
                    .catch { e -> Timber.e(e) }
                    .collect { event ->
                        if (event.status == Resource.Status.SUCCESS) {
                            event.data?.let {
                                _state.postValue(MainCirclesViewState.onSuccessVotedPoll(it))
                            }
                        }
                    }
            } catch (emit: Exception) {
                Timber.e(emit)
            }
        }
    }
}
