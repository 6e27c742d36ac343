/*
 * Exposes the activity-rings flag as a cold flow: each collect call subscribes to the upstream
 * preferences and wraps the caller's collector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActivityRingsEnabledFlow(
    private val upstream: Flow<Preferences>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            ActivityRingsEnabledCollector(
                collector
            )
        )
    }
}
