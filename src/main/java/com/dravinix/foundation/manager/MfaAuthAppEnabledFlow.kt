package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A special 'map' transforming [Flow] used to map out a specific value from [Preferences]
 * based on its key.
 */
class MfaAuthAppEnabledFlow (
    private val upstream: Flow<Preferences>
): Flow<Boolean> {
    /**
     * Each call collects upstream afresh and emits one Boolean for every Preferences snapshot.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MfaAuthAppEnabledCollector(collector))
    }
}
