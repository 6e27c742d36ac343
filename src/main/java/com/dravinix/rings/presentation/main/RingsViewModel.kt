/*
 * Loads a user's daily rings, sessions and recent activity history and exposes each outcome as a
 * RingsViewState on one of two LiveData streams. Each public method starts a coroutine on the
 * use-case IO dispatcher and first resolves the user id from the first value of the UserManager id
 * flow. getRings hands off to getDeviceSyncedData, so the ring result is posted only after the
 * primary data source lookup reports success or error. changeRingSettings stores the home-screen
 * flag locally only after the remote change succeeds.
 */
package com.dravinix.rings.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.PrimaryProvider
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.domain.usecases.ActivityUseCase
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.DeviceSyncingUseCase
import com.dravinix.domain.usecases.RingsUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

import timber.log.Timber

class RingsViewModel @Inject constructor(
    private val ringsUseCase: RingsUseCase,
    private val activityUseCase: ActivityUseCase,
    private val deviceSyncingUseCase: DeviceSyncingUseCase,
    private val appUseCase: AppUseCase,
    internal val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    var formattedFirstDate = ""
    var formattedLastDate = ""
    /**
     * Holds the fetched ring days in reverse of the order returned, for example [d1, d2, d3]
     * becomes [d3, d2, d1]. It is empty when ringsData is null and is replaced on every getRings
     * call that gets this far.
     */
    var currentVisibleDays: List<DailyRingModel> = listOf()

    /**
     * Session, ring and settings results all share this stream, so observers see whichever post
     * arrives last. postValue is used because every write happens off the main thread.
     */
    internal val _state = MutableLiveData<RingsViewState>()
    val state: LiveData<RingsViewState>
        get() = _state

    /**
     * This stream never receives Loading or Error, because getActivityHistory only logs its
     * failures.
     */
    private val _activitiesState = MutableLiveData<RingsViewState>()
    val activitiesState: LiveData<RingsViewState>
        get() = _activitiesState

    fun getUserSession(selectedDate: String) {
        _state.postValue(RingsViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userID = userManager.getUserId().first()
                val sessionDataList =
                    appUseCase.getUserSessions(userID, selectedDate)
                _state.postValue(RingsViewState.onSuccessSessionData(sessionDataList))
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(RingsViewState.Error)
            }
        }
    }

    fun getRings(startDate: String, endDate: String) {
        _state.postValue(RingsViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.getUserId().first()
                val ringsModel = ringsUseCase.getDailyRing(
                    startDate = startDate,
                    endDate = endDate,
                    userId = userId
                )
                // This is set before the provider lookup, so it keeps the new days even if that
                // lookup later throws and Error is posted.
                currentVisibleDays = ringsModel.ringsData?.reversed() ?: listOf()
                // A ResultData is posted for each SUCCESS or ERROR emission of the provider flow.
                // A missing provider name becomes an empty string, and the error branch posts the
                // rings without a provider.
                getDeviceSyncedData(
                    {
                        _state.postValue(
                            RingsViewState.ResultData(
                                ringsModel,
                                it.primaryProvider ?: ""
                            )
                        )
                    },
                    {
                        _state.postValue(RingsViewState.ResultData(ringsModel))
                    }
                )
            } catch (e: Exception) {
                // Failures here are logged and an Error state is posted.
                Timber.e(e)
                _state.postValue(RingsViewState.Error)
            }
        }
    }

    fun getActivityHistory(startDate: String, endDate: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.getUserId().first()
                val list = ringsUseCase.getRecentActivityData(
                    startDate = startDate,
                    endDate = endDate,
                    userId = userId
                )
                _activitiesState.postValue(RingsViewState.ActivitiesResultData(list))

            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun changeRingSettings(showInHome: Boolean) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            // Collection lasts until the flow completes. Statuses other than SUCCESS and ERROR
            // post nothing.
            activityUseCase.changeRingSettings(showInHome, getAppOffset().toLong()).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // The local setting is written only on SUCCESS, and before
                        // ChangedRingSettings is posted.
                        userManager.setShowRingsOnHomeScreen(showInHome)
                        _state.postValue(RingsViewState.ChangedRingSettings(showInHome))
                    }
                    Resource.Status.ERROR -> {
                        _state.postValue(RingsViewState.Error)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * This suspends until the primary-source flow completes, and the user id is looked up again
     * here. Anything this flow throws propagates to the catch block in getRings.
     */
    private suspend fun getDeviceSyncedData(
        onSuccess: (PrimaryProvider) -> Unit,
        onError: () -> Unit
    ) {
        val userId = userManager.getUserId().first()
        deviceSyncingUseCase.getPrimaryDataSource(userId).collect {
            if (it.status == Resource.Status.SUCCESS) {
                // Null data is replaced with a default PrimaryProvider, so onSuccess always
                // receives a non-null value.
                onSuccess.invoke(it.data ?: PrimaryProvider())
            } else if (it.status == Resource.Status.ERROR) {
                onError.invoke()
            }
        }
    }
}
