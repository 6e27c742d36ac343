/*
 * Backs the home screen. Each public method launches a coroutine in viewModelScope, mostly on the
 * injected IO dispatcher. The coroutine reads the user id, token or uuid as the first value of a
 * UserManager flow, calls a use case, and turns the result or the exception into a HomeViewState.
 * States go to four LiveData streams: a general one for profile, mood, classes, sessions, post
 * actions and rings, and separate ones for the recommendation box, the home layout and Circles
 * posts, so one section's loading state never replaces another's. Several methods set a loading
 * state with value before launching, so they must be called on the main thread, and they publish
 * results with postValue from the worker thread.
 */
package com.dravinix.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.dravinix.common.livedata.SingleLiveData
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.PrimaryProvider
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.setting.DeviceSyncingProvider
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.DeviceSyncingUseCase
import com.dravinix.domain.usecases.HomeUseCase
import com.dravinix.domain.usecases.RingsUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.home.enum_.BreatheType
import com.dravinix.resources.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class HomeViewModel @Inject constructor(
    internal val userManager: UserManager,
    private val homeUseCase: HomeUseCase,
    private val circlesUseCase: CirclesUseCase,
    private val appUseCase: AppUseCase,
    private val ringsUseCase: RingsUseCase,
    private val deviceSyncingUseCase: DeviceSyncingUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    /**
     * Internal rather than private, so code in the same module that holds this view model can post
     * to it directly; callers outside the module only see the read-only state below.
     */
    internal val _state = SingleLiveData<HomeViewState>()
    val state: LiveData<HomeViewState> = _state

    // Recommendations
    private val _recommendationState = MutableLiveData<HomeViewState>()
    val recommendationState: LiveData<HomeViewState> = _recommendationState

    // Home layout
    private val _homeV2State = MutableLiveData<HomeViewState>()
    val homeV2State: LiveData<HomeViewState> = _homeV2State

    // Hot Circles posts
    private val _circlesPostsState = MutableLiveData<HomeViewState>()
    val circlesPostsState: LiveData<HomeViewState> = _circlesPostsState

    // Version of the last loaded recommendation box
    private var _recommendedBoxVersion: String = ""
    /**
     * Holds the second element of the pair returned by getBox. It is empty until a box has loaded,
     * and it keeps the previous value when a later load fails.
     */
    val recommendedBoxVersion: String
        get() = _recommendedBoxVersion

    /**
     * Starts three independent coroutines whose results can arrive in any order, each on its own
     * stream: Circles posts, live classes on state, and the recommendation box. The home layout is
     * not part of this; getHomeV2 loads it separately.
     */
    fun getHomeData() {
        getWhatsHotInCircles()
        getLiveClasses()
        getRecommendation()
    }

    /**
     * Takes only the first emission of the user flow, so later profile changes are not pushed by
     * this call.
     */
    fun getUserProfile() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val user = userManager.user.first()
                _state.postValue(HomeViewState.ResultUserProfile(user))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Titles are indexed by moodId - 1, so the ids run from 1 to 5; for example moodId 3 picks
     * index 2, the neutral title. An id outside that range throws inside the try block and ends as
     * a failure state.
     */
    fun getMoodRecommendations(moodId: Int) {
        val titles = arrayListOf(
            R.string.home_mood_extHappy,
            R.string.home_mood_happy,
            R.string.home_mood_neutral,
            R.string.home_mood_sad,
            R.string.home_mood_extSad
        )
        _state.value = HomeViewState.MoodRecommendationsLoading
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Holds the loading state for at least 400 ms before the request starts.
                delay(400)
                // A null result and an empty list both fall through the elvis operator to the same
                // failure state as a thrown exception.
                appUseCase.getMoodRecommendations(
                    userId = userManager.userId.first(),
                    moodId = moodId,
                    tzOffset = getAppOffset().toLong()
                )?.takeIf { it.isNotEmpty() }?.let {
                    _state.postValue(
                        HomeViewState.MoodRecommendationsLoaded(
                            titles[moodId - 1],
                            it,
                            moodId
                        )
                    )
                } ?: _state.postValue(HomeViewState.MoodRecommendationsFailure("Fail to load"))
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(HomeViewState.MoodRecommendationsFailure("Fail to load"))
            }
        }
    }

    /**
     * The loading state is set synchronously, so observers see it before any result is posted from
     * the IO thread.
     */
    fun getRecommendation() {
        _recommendationState.value = HomeViewState.RecommendationLoading
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                appUseCase.getBox(
                    token = userManager.token.first(),
                    userId = userManager.userId.first()
                ).let {
                    // The version is assigned before the loaded state is posted.
                    _recommendedBoxVersion = it.second
                    _recommendationState.postValue(
                        HomeViewState.RecommendationLoaded(
                            it.first
                        )
                    )
                }
            } catch (e: Exception) {
                Timber.e("Error: $e")
                _recommendationState.postValue(HomeViewState.RecommendationFailure("Fail to load"))
            }
        }
    }

    /**
     * Loads the tile layout for the user's current offset and posts it to its own stream, so the
     * layout state does not mix with the other sections.
     */
    fun getHomeV2() {
        _homeV2State.value = HomeViewState.HomeV2Loading
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val tiles =
                    appUseCase.getHomeLayout(userManager.userId.first(), getAppOffset().toLong())
                _homeV2State.postValue(HomeViewState.HomeV2Loaded(tiles))
            } catch (e: Exception) {
                Timber.e("Error: $e")
                // Kotlin's CancellationException is an alias of this Java class, so a job
                // cancelled with viewModelScope posts no failure; any other exception shows the
                // failure state.
                if (e !is CancellationException)
                    _homeV2State.postValue(HomeViewState.HomeV2Failure)
            }
        }
    }

    /**
     * The uuid is passed by position and the user id and offset by name. Nothing is posted back to
     * the UI.
     */
    fun userClick(eventName: String, properties: HashMap<String, String>) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                appUseCase.userClick(
                    eventName,
                    properties,
                    userManager.uuid.first(),
                    userId = userManager.userId.first(),
                    tzOffset = getAppOffset().toLong()
                )
            } catch (e: Exception) {
                // Tracking failures are ignored
            }
        }
    }

    /**
     * Asks for the first page of two posts in home mode and posts only the first element of the
     * returned pair.
     */
    fun getWhatsHotInCircles() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                circlesUseCase.getPosts(
                    userId = userManager.userId.first(),
                    page = 0,
                    pageSize = 2,
                    isHome = true
                ).let {
                    _circlesPostsState.postValue(HomeViewState.CirclesLoaded(it.first))
                }
            } catch (e: Exception) {
                _circlesPostsState.postValue(HomeViewState.CirclesFailure("Fail to load Circles"))
            }
        }
    }

    /**
     * Posts the first element of the returned pair to the general state stream, not to a dedicated
     * one.
     */
    private fun getLiveClasses() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val id = userManager.userId.first()
                val args = hashMapOf<String, Any>("user_id" to id)
                appUseCase.getLiveClasses(args).let {
                    _state.postValue(HomeViewState.ClassesLoaded(it.first))
                }
            } catch (e: Exception) {
                // Live classes are optional; failures are ignored
            }
        }
    }

    /**
     * Shares the recommendation stream with getRecommendation, so the loading state here replaces
     * whatever box state was shown.
     */
    fun addBoxAnswer(data: RecommendationItemModel, id: String, answerValue: String) {
        // The item is not reloaded. On success the same item is re-posted marked completed, which
        // shows the answered box.
        _recommendationState.value = HomeViewState.RecommendationLoading
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                appUseCase.addBoxAnswer(id, userManager.userId.first(), answerValue)
                _recommendationState.postValue(
                    HomeViewState.RecommendationSentAnswers(
                        data.copy(isCompleted = true)
                    )
                )
            } catch (e: Exception) {
                // A failed answer posts the same failure state as a failed load, so the box is
                // replaced instead of keeping the unanswered item.
                _recommendationState.postValue(HomeViewState.RecommendationFailure("Fail to load"))
                Timber.e(e)
            }
        }
    }

    /**
     * The created id must be positive to count as success; for example 0 or -1 posts
     * CreateAudioSessionFailure even though no exception was thrown.
     */
    fun createAudioSession(trackModel: TrackModel) {
        _state.value = HomeViewState.CreateAudioSessionLoading
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                appUseCase.createAudioSession(
                    userId = userManager.userId.first(),
                    mediaIds = arrayListOf(trackModel.mediaId),
                    uuid = userManager.uuid.first(),
                    recommendationUniqueId = trackModel.uniqueId
                ).let {
                    if (it > 0) _state.postValue(
                        HomeViewState.CreateAudioSessionSuccess(
                            createdSessionId = it,
                            track = trackModel
                        )
                    )
                    else _state.postValue(HomeViewState.CreateAudioSessionFailure)
                }
            } catch (e: Exception) {
                Timber.e("Fail to create audio session: $e")
                _state.postValue(HomeViewState.CreateAudioSessionFailure)
            }
        }
    }

    /**
     * Does two requests in order: it fetches the media details first, then creates the session
     * from the returned track. It posts the same success and failure states as createAudioSession.
     */
    fun createAudioSessionByMediaId(mediaId: Int) {
        _state.value = HomeViewState.CreateAudioSessionLoading
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val track = appUseCase.getMediaDetails(
                    userId = userManager.userId.first(),
                    mediaId = mediaId
                )
                // A non-positive media id in the details means the media could not be resolved.
                // The coroutine ends before any session request is made.
                if (track.mediaId <= 0) {
                    _state.postValue(HomeViewState.CreateAudioSessionFailure)
                    return@launch
                }
                appUseCase.createAudioSession(
                    userId = userManager.userId.first(),
                    mediaIds = arrayListOf(track.mediaId),
                    uuid = userManager.uuid.first(),
                    recommendationUniqueId = track.uniqueId
                ).let {
                    if (it > 0) _state.postValue(
                        HomeViewState.CreateAudioSessionSuccess(
                            createdSessionId = it,
                            track = track
                        )
                    )
                    else _state.postValue(HomeViewState.CreateAudioSessionFailure)
                }
            } catch (e: Exception) {
                Timber.e("Error createAudioSessionByMediaId: $e")
                _state.postValue(HomeViewState.CreateAudioSessionFailure)
            }
        }
    }

    /**
     * An empty result means success. A non-empty result posts nothing, so the UI keeps its
     * previous like state.
     */
    fun likePost(postId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                circlesUseCase.likePost(userId = userManager.userId.first(), postId).also {
                    if (it.isEmpty())
                        _state.postValue(HomeViewState.onSuccessLikeState(true, postId))
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Mirrors likePost, with false in the success state so observers can tell an unlike from a
     * like.
     */
    fun unLikePost(postId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                circlesUseCase.unLikePost(userId = userManager.userId.first(), postId).also {
                    if (it.isEmpty())
                        _state.postValue(HomeViewState.onSuccessLikeState(false, postId))
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Posts only when registerClass returns true. The success state carries just the class id, the
     * same one unAttendClass posts.
     */
    fun attendClass(classId: Int) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                appUseCase.registerClass(classId, userManager.userId.first()).also {
                    if (it)
                        _state.postValue(HomeViewState.onSuccessAttendState(classId))
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Posts the same state as attendClass, so observers cannot tell from the state alone whether
     * the class was joined or left.
     */
    fun unAttendClass(classId: Int) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                appUseCase.unregisterClass(classId, userManager.userId.first()).also {
                    if (it)
                        _state.postValue(HomeViewState.onSuccessAttendState(classId))
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Uses the userId passed in by the caller instead of reading it from userManager. Nothing is
     * posted on success or failure.
     */
    fun report(postId: String, userId: String, issue: Int) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                circlesUseCase.reportPost(userId, postId, issue)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Takes the id from the full user profile rather than the userId flow. The success state is
     * posted only after deletePost returns without throwing.
     */
    fun deletePost(postId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val user = userManager.user.first()
                circlesUseCase.deletePost(user.userId, postId)
                _state.postValue(HomeViewState.onSuccessDeletePost(postId))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * The translation result is posted with the post id so observers can match it to the right
     * post.
     */
    fun translatePost(postId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                circlesUseCase.translatePost(postId).also {
                    _state.postValue(HomeViewState.onSuccessTranslationPost(postId, it))
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Unlike the other loaders, the loading state is set with postValue, so this method can be
     * called off the main thread.
     */
    fun createBreatheSession(breatheType: BreatheType, selectedDurationInSec: Int) {
        _state.postValue(HomeViewState.CreateBreatheSessionLoading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Integer division drops leftover seconds: 90 s sends 1 minute and 59 s sends 0,
                // while the success state still carries the original seconds.
                val duration = (selectedDurationInSec / 60)
                val breathType = breatheType.typeId.toString()
                appUseCase.createBreatheSession(
                    userId = userManager.userId.first(),
                    selectedDuration = duration,
                    breatheType = breathType,
                    tzOffset = getAppOffset().toLong(),
                    uuid = userManager.uuid.first()
                ).also {
                    _state.postValue(
                        HomeViewState.CreateBreatheSessionSuccess(
                            it,
                            selectedDurationInSec,
                            breatheType
                        )
                    )
                }
            } catch (e: Exception) {
                Timber.e("Error: $e")
                _state.postValue(HomeViewState.CreateBreatheSessionFailure)
            }
        }
    }

    /**
     * Runs two requests in sequence: the daily ring, then the device-sync data.
     * getDeviceSyncedData suspends this coroutine until its flow finishes, and both handlers
     * receive the same ring result.
     */
    fun getTodayRingsData(isForegroundSync: Boolean = false) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // The date uses the device's default time zone. Locale.ENGLISH keeps the digits
                // ASCII whatever the user's locale. The same date is passed as both ends of the
                // range.
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
                val userId = userManager.userId.first()
                ringsUseCase.getDailyRing(
                    date, date, userId
                ).also {
                    // Both device-sync results succeeding posts the rings with the providers. A
                    // failed one still posts the rings, without them.
                    getDeviceSyncedData(
                        TodayRingsSyncHandler(this@HomeViewModel, it, isForegroundSync),
                        TodayRingsFallback(this@HomeViewModel, it, isForegroundSync)
                    )
                }
            } catch (e: Exception) {
                // Only failures of the ring request and anything thrown outside the flow's
                // upstream reach here. Device-sync errors inside the flow go through
                // handleDeviceSyncError instead.
                Timber.e(e)
                _state.postValue(HomeViewState.Error)
            }
        }
    }

    /**
     * zip pairs each provider list with the primary source emitted at the same position and stops
     * when either flow ends. The combined pair is what onSuccess receives.
     */
    suspend fun getDeviceSyncedData(
        onSuccess: (Pair<List<DeviceSyncingProvider>, PrimaryProvider>) -> Unit,
        onError: () -> Unit
    ) {
        val userId = userManager.userId.first()
        // flowOn moves only the upstream requests and zipping onto the IO dispatcher. catch
        // handles errors from that upstream but not exceptions thrown by the collector.
        deviceSyncingUseCase.getIntegrationProviders(userId)
            .zip(deviceSyncingUseCase.getPrimaryDataSource(userId), ::zipDeviceSyncedData)
            .flowOn(useCaseDispatchers.ioDispatcher)
            .catch { e -> handleDeviceSyncError(this, e) }
            .collect(DeviceSyncedCollector<Unit>(onSuccess, onError))
    }

    /**
     * Launched without a dispatcher, so it runs on viewModelScope's default dispatcher. The userId
     * comes from the caller rather than from userManager.
     */
    fun votePoll(postId: Int, optionId: Int, userId: Int) {
        viewModelScope.launch {
            try {
                // Errors emitted by the vote flow go to votePollErrorLogger. The try block catches
                // exceptions thrown while creating the flow or by the collector.
                circlesUseCase.votePollOption(
                    postId = postId,
                    pollOptionId = optionId,
                    userId = userId
                ).catch { votePollErrorLogger(this, it) }
                    .collect(VotePollResultCollector<Unit>(this@HomeViewModel))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
