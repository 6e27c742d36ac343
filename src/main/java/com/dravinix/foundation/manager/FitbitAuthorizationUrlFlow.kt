/*
 * Wraps a preferences flow so that each collector receives the Fitbit authorization URL, with a
 * new adapter created on every collect call.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FitbitAuthorizationUrlFlow(
    private val upstream: Flow<Preferences>
): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            FitbitAuthorizationUrlCollector(
                collector
            )
        )
    }
}
