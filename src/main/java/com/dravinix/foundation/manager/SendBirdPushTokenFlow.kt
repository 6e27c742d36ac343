package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A special 'map' transforming [Flow] used to map out a specific value from [Preferences]
 * based on its key.
 */
class SendBirdPushTokenFlow (
    private val upstream: Flow<Preferences>
): Flow<String> {
    /**
     * Every call re-collects upstream with its own collector and emits once per Preferences
     * snapshot.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SendBirdPushTokenCollector(collector))
    }
}
