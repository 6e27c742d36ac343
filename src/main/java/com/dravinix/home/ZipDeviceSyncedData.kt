/*
 * Combines the device list result and the primary provider result into one unchanged pair, in the
 * shape DeviceSyncedCollector expects, leaving the statuses for that collector to interpret.
 */
package com.dravinix.home

import com.dravinix.domain.models.PrimaryProvider
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.setting.DeviceSyncingProvider

internal suspend fun zipDeviceSyncedData(
    devicesResult: Resource<List<DeviceSyncingProvider>?>,
    primaryProviderResult: Resource<PrimaryProvider?>,
): Pair<Resource<List<DeviceSyncingProvider>?>, Resource<PrimaryProvider?>> = Pair(
    devicesResult,
    primaryProviderResult,
)
