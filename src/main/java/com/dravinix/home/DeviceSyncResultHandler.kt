package com.dravinix.home

import androidx.lifecycle.viewModelScope
import com.dravinix.domain.models.PrimaryProvider
import com.dravinix.domain.models.setting.DeviceSyncingProvider
import kotlinx.coroutines.launch

class DeviceSyncResultHandler(private val fragment: DynamicHomeFragment) : (Pair<List<DeviceSyncingProvider>, PrimaryProvider>) -> Unit {
    override fun invoke(deviceSyncResult: Pair<List<DeviceSyncingProvider>, PrimaryProvider>) {
        // Launched asynchronously, so verifySessions below may run before the flag is stored.
        // A list without an APHONE entry counts as the phone not connected.
        fragment.viewModel.viewModelScope.launch {
            // Phone data collection follows the connection state of the phone provider
            fragment.userManager.setIsPhoneDataCollectionEnabled(deviceSyncResult.first.firstOrNull { it.providerCode == "APHONE" }?.isConnected ?: false)
        }
        // Sessions are verified only when no primary provider is set.
        if (deviceSyncResult.second.primaryProvider == null) {
            fragment.verifySessions()
        }
    }
}
