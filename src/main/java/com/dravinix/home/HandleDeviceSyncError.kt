/*
 * Handles a failure in the device sync flow by logging the throwable and then posting
 * HomeViewState.Error to the home view model's state.
 */
package com.dravinix.home

import com.dravinix.domain.models.PrimaryProvider
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.setting.DeviceSyncingProvider
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun HomeViewModel.handleDeviceSyncError(
    collector: FlowCollector<Pair<Resource<List<DeviceSyncingProvider>?>, Resource<PrimaryProvider?>>>,
    throwable: Throwable,
) {
    Timber.e(throwable)
    _state.postValue(HomeViewState.Error)
}
