package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A 'map' transforming [Flow] that passes each upstream value through
 * [SendBirdAccessTokenCollector] and emits the resulting [String].
 */
class SendBirdAccessTokenFlow (
    private val upstream: Flow<Preferences>
): Flow<String?> {
    /**
     * Each call collects upstream afresh through a new collector, so collectors never share state.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(SendBirdAccessTokenCollector(collector))
    }
}
