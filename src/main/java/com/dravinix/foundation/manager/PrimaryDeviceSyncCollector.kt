/*
 * Turns each Preferences snapshot into the stored primary sync device string and passes it to the
 * wrapped String collector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PrimaryDeviceSyncCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key emits an empty string.
        val primaryDevice = value[PreferencesKeys.PRIMARY_DEVICE_SYNC] ?: ""
        collector.emit(primaryDevice)
    }
}
