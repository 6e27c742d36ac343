/*
 * Loads rings-screen data and creates breathe and audio sessions, publishing each outcome as a
 * RingsHistoryViewState on one of three LiveData streams. Each call sets an optional loading
 * state, launches a coroutine in viewModelScope on the IO dispatcher, reads the current user id
 * (and uuid for sessions) from UserManager, calls a use case and posts a success or failure state.
 * Results use postValue because they come from a background thread. Methods that set the loading
 * state with value must be called on the main thread. Calls don't wait on each other, so two calls
 * on one stream may post in any order.
 */
package com.dravinix.rings.presentation.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.common.enum_.BreatheType
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.RingsUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.resources.R
import com.dravinix.rings.presentation.holder.ActivityHistoryItemHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class RingsHistoryViewModel @Inject constructor(
    private val circleUseCase: CirclesUseCase,
    private val ringsUseCase: RingsUseCase,
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
    /**
     * Shared by the breathe, audio, posts and today's-rings calls, so an observer sees whichever
     * of them posted last.
     */
    private val _state = MutableLiveData<RingsHistoryViewState>()
    val state: LiveData<RingsHistoryViewState>
            get() = _state
    private val _activityHistoryState = MutableLiveData<RingsHistoryViewState>()
    val activityHistoryState : LiveData<RingsHistoryViewState>
            get() = _activityHistoryState


    private val _recommendationState = MutableLiveData<RingsHistoryViewState>()
    val recommendationState: LiveData<RingsHistoryViewState> get() = _recommendationState

    /**
     * The date string goes to the use case unchanged. The loading state is set with value, so this
     * must run on the main thread.
     */
    fun getActivityHistory(date: String) {
        _activityHistoryState.value = RingsHistoryViewState.ActivityHistoryLoading
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // first() suspends until the userId flow emits, then takes that single value.
                val userId = userManager.userId.first()
                val listData = ringsUseCase.getRecentActivityData(date, userId = userId)
                // On an exception the activity history moves to Error.
                _activityHistoryState.postValue(RingsHistoryViewState.ActivityHistoryLoaded(listData))
            }catch (exception: Exception){
                Timber.e(exception)
                _activityHistoryState.postValue(RingsHistoryViewState.Error)
            }
        }
    }

    /**
     * moodId is treated as a 1-based index into textRecommendation: 1 picks home_mood_extHappy and
     * 5 picks home_mood_extSad. An id outside 1..5 throws only when recommendations come back; the
     * catch below turns that into a failure state.
     */
    fun getMoodRecommendations(moodId: Int) {
        val textRecommendation = arrayListOf(
            R.string.home_mood_extHappy,
            R.string.home_mood_happy,
            R.string.home_mood_neutral,
            R.string.home_mood_sad,
            R.string.home_mood_extSad,
        )

        _recommendationState.value = RingsHistoryViewState.MoodRecommendationsLoading

        viewModelScope.launch (useCaseDispatchers.ioDispatcher) {
            try {
                delay(400)
                val userId = userManager.userId.first()
                val listData =
                    appUseCase.getMoodRecommendations(userId, moodId, getAppOffset().toLong())
                // A null or empty result gets the same failure message as an exception, so
                // observers can't tell the two apart.
                if (!listData.isNullOrEmpty()) {
                    val title = textRecommendation[moodId - 1]
                    _recommendationState.postValue(
                        RingsHistoryViewState.MoodRecommendationsLoaded(
                            title,
                            listData
                        )
                    )
                } else {
                    _recommendationState.postValue(RingsHistoryViewState.MoodRecommendationsFailure("Fail to load"))
                }

            } catch (e: Exception) {
                Timber.e(e)
                _recommendationState.postValue(RingsHistoryViewState.MoodRecommendationsFailure("Fail to load"))
            }
        }
    }

    fun createBreatheHistorySession(breatheType: ActivityHistoryItemHolder.BreatheHistory, selectedDurationInSec: Int) {
        // Loading is posted rather than set, so this can be called off the main thread. The
        // loading state then arrives asynchronously.
        _state.postValue(RingsHistoryViewState.CreateBreatheSessionLoading)
        viewModelScope.launch (useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                // Integer division truncates to whole minutes, for example 90 s becomes 1 and 59 s
                // becomes 0. The success state still carries the original seconds.
                val duration = (selectedDurationInSec / 60)
                val timeZone = getAppOffset().toLong()
                val uuid = userManager.uuid.first()
                // This variant sends breatheType.type as the type string, while
                // createBreatheSession sends typeId.
                val sessionId = appUseCase.createBreatheSession(
                    userId, duration.toInt(),
                    breatheType.type.toString(), timeZone, uuid
                )
                _state.postValue(
                    RingsHistoryViewState.CreateBreatheHistorySessionSuccess(
                        sessionId.toInt(),
                        selectedDurationInSec,
                        breatheType
                    )
                )
            } catch (e: Exception) {
                Timber.e("Error: $e")
                _state.postValue(RingsHistoryViewState.CreateBreatheSessionFailure)
            }
        }
    }

    /**
     * Same flow as createBreatheHistorySession but for a BreatheType. It posts
     * CreateBreatheSessionSuccess and shares the same loading and failure states.
     */
    fun createBreatheSession(breatheType: BreatheType, selectedDurationInSec: Int) {
        _state.postValue(RingsHistoryViewState.CreateBreatheSessionLoading)
        viewModelScope.launch (useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                val duration = (selectedDurationInSec / 60)
                val timeZone = getAppOffset().toLong()
                val uuid = userManager.uuid.first()
                val sessionId = appUseCase.createBreatheSession(userId, duration.toInt(), breatheType.typeId.toString(), timeZone, uuid)
                _state.postValue(RingsHistoryViewState.CreateBreatheSessionSuccess(sessionId.toInt(),selectedDurationInSec,breatheType))
            } catch (e: Exception) {
                Timber.e("Error: $e")
                _state.postValue(RingsHistoryViewState.CreateBreatheSessionFailure)
            }
        }
    }

    fun createAudioSession(trackModel: TrackModel) {
        _state.value = RingsHistoryViewState.CreateAudioSessionLoading
        viewModelScope.launch (useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                val trackList = arrayListOf(trackModel.mediaId)
                val uuid = userManager.uuid.first()
                // A single-track list is sent. The Long response is used as the session id, and
                // only a positive value counts as success.
                val response = appUseCase.createAudioSession(userId, trackList, uuid = uuid, recommendationUniqueId = trackModel.uniqueId)
                // A response of 0 or below goes to CreateAudioSessionFailure, the same state a
                // thrown exception produces.
                if (response > 0) {
                    _state.postValue(RingsHistoryViewState.CreateAudioSessionSuccess(response.toInt(), trackModel))
                } else {
                    _state.postValue(RingsHistoryViewState.CreateAudioSessionFailure)
                }

            } catch (e: Exception) {
                Timber.e("Fail to create audio session: $e")
                _state.postValue(RingsHistoryViewState.CreateAudioSessionFailure)
            }
        }

    }

    /**
     * Without endData the range collapses to the single day startDate.
     */
    fun getMyPostData(startDate:String, endData:String? = null){
        _state.value = RingsHistoryViewState.MyPostsDataLoading
        viewModelScope.launch (useCaseDispatchers.ioDispatcher) {
            try{
                val userId = userManager.userId.first()
                val rangeDate = endData ?: startDate
                val myPostData = ringsUseCase.getMyPosts(userId, startDate = startDate,endDate = rangeDate)
                // The use case returns a pair whose two parts become the two arguments of
                // MyPostsData.
                _state.postValue(RingsHistoryViewState.MyPostsData(myPostData.first,myPostData.second))
            }catch (ex:Exception){
                _state.postValue(RingsHistoryViewState.Error)
                Timber.e(ex)
            }
        }

    }

    /**
     * No state is posted here. Success is silent and failures are only logged, so the UI must
     * update its own favourite flag.
     */
    fun updateFavouriteTrack(mediaId: Int, isFavourite: Boolean) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                appUseCase.favouriteTrack(userId, mediaId, isFavourite)
            } catch (e: Exception) {
                Timber.e("Fail to favourite track: $e")
            }
        }
    }

    fun getTodayRingsData() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Locale.ENGLISH keeps the digits ASCII whatever the device locale. Date() is
                // formatted in the default time zone, so "today" follows the device clock.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val date = dateFormat.format(Date())
                val userId = userManager.userId.first()
                // The same date is passed as start and end, asking for one day.
                val dailyRingModel= ringsUseCase.getDailyRing(date,date, userId)
                // A null ringsData falls back to an empty DailyRingModel. An empty list throws
                // NoSuchElementException, which the catch turns into Error.
                val ringData = dailyRingModel.ringsData?.first() ?: DailyRingModel()
                _state.postValue(RingsHistoryViewState.RingsDataSuccess(ringData))
            } catch (exception: Exception) {
                Timber.e(exception)
                _state.postValue(RingsHistoryViewState.Error)
            }
        }
    }
}
