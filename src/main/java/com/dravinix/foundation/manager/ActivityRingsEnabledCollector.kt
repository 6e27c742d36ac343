/*
 * Turns each preferences snapshot into the activity-rings flag for a downstream collector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ActivityRingsEnabledCollector(
    private val downstream: FlowCollector<Boolean>
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key yields false, never null.
        val enabled = value[PreferencesKeys.ENABLE_ACTIVITY_RINGS] ?: false
        downstream.emit(enabled)
    }
}
