/*
 * Takes the device sync result for today's rings, updates the user's phone data collection flag in
 * the view model scope, and posts a RingsDataSuccess state that also carries the sync details.
 */
package com.dravinix.home

import androidx.lifecycle.viewModelScope
import com.dravinix.domain.models.PrimaryProvider
import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.domain.models.rings.RingsModel
import com.dravinix.domain.models.setting.DeviceSyncingProvider
import kotlinx.coroutines.launch

internal class TodayRingsSyncHandler(
    private val viewModel: HomeViewModel,
    private val ringsResult: RingsModel,
    private val isForegroundSync: Boolean,
) : Function1<Pair<List<DeviceSyncingProvider>, PrimaryProvider>, Unit> {
    override fun invoke(deviceSyncResult: Pair<List<DeviceSyncingProvider>, PrimaryProvider>) {
        // Phone data collection follows the connection state of the phone provider
        viewModel.viewModelScope.launch {
            // Looks for the provider whose code is "APHONE"; if none is found the result is null,
            // which is stored as false below.
            val isPhoneConnected =
                deviceSyncResult.first.firstOrNull { it?.providerCode == "APHONE" }?.isConnected
            viewModel.userManager.setIsPhoneDataCollectionEnabled(isPhoneConnected ?: false)
        }
        // Posted at once, without waiting for the launched flag update, so the two steps have no
        // fixed order.
        viewModel._state.postValue(
            HomeViewState.RingsDataSuccess(
                data = ringsResult.ringsData?.firstOrNull() ?: DailyRingModel(),
                isForegroundSync = isForegroundSync,
                isStepsConnected = ringsResult.isStepsConnected,
                deviceSyncDetails = deviceSyncResult,
            ),
        )
    }
}
