/*
 * Lists the states of the device-syncing settings screen: loading, an error message, a provider
 * list with the primary provider's code, and two events about the primary data source.
 */
package com.dravinix.setting.presentation.syncing

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.setting.DeviceSyncingProvider

sealed class SettingDeviceSyncingViewState : BaseViewState {
    object Loading : SettingDeviceSyncingViewState()
    class Error(val message: String) : SettingDeviceSyncingViewState()
    class Success(val providers: List<DeviceSyncingProvider>, val primary: String) : SettingDeviceSyncingViewState()
    class GetPrimaryDataSource(val providerCode: String) : SettingDeviceSyncingViewState()
    object UpdatePrimaryDataSourceToPhone : SettingDeviceSyncingViewState()
}
