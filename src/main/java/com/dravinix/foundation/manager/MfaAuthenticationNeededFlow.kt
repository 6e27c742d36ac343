package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A special 'map' transforming [Flow] used to map out a specific value from [Preferences]
 * based on its key.
 */
class MfaAuthenticationNeededFlow (
    private val upstream: Flow<Preferences>
): Flow<Boolean> {
    /**
     * Each call re-collects upstream with a new collector and emits one Boolean per snapshot.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MfaAuthenticationNeededCollector(collector))
    }
}
