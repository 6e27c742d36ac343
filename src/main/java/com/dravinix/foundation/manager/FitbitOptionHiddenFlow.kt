/*
 * Presents the Fitbit-hidden state as a nullable Boolean flow by routing each upstream preferences
 * emission through a fresh FitbitOptionHiddenCollector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FitbitOptionHiddenFlow(
    private val upstream: Flow<Preferences>
): Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(
            FitbitOptionHiddenCollector(
                collector
            )
        )
    }
}
