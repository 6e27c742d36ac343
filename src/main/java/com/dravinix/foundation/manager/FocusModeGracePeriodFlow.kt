/*
 * Exposes the grace period as a Flow<Int>; each collect call collects upstream afresh through a
 * new FocusModeGracePeriodCollector.
 */
package com.dravinix.foundation.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class FocusModeGracePeriodFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(FocusModeGracePeriodCollector(collector))
    }
}
