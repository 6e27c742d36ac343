/*
 * Receives a paired device-list result and primary-provider result and reports them through two
 * callbacks: onSuccess only when both succeeded, and onError when either failed.
 */
package com.dravinix.home

import com.dravinix.domain.models.PrimaryProvider
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.setting.DeviceSyncingProvider
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceSyncedCollector<T>(
    private val onSuccess: (Pair<List<DeviceSyncingProvider>, PrimaryProvider>) -> Unit,
    private val onError: () -> Unit,
) : FlowCollector<Pair<Resource<List<DeviceSyncingProvider>?>, Resource<PrimaryProvider?>>> {
    override suspend fun emit(
        value: Pair<Resource<List<DeviceSyncingProvider>?>, Resource<PrimaryProvider?>>
    ) {
        // Any other status combination matches no branch, so neither callback fires.
        when {
            value.first.status == Resource.Status.SUCCESS &&
                value.second.status == Resource.Status.SUCCESS -> {
                // A null list becomes empty and a null provider becomes a default PrimaryProvider,
                // so onSuccess never receives null.
                val devices = value.first.data.orEmpty()
                val primary = value.second.data ?: PrimaryProvider()
                onSuccess(Pair(devices, primary))
            }

            value.first.status == Resource.Status.ERROR ||
                value.second.status == Resource.Status.ERROR -> onError()
        }
    }
}
