/*
 * Exposes the hardcore flag as a Flow<Boolean>; each collect call collects upstream afresh through
 * a new FocusModeHardcoreCollector.
 */
package com.dravinix.foundation.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class FocusModeHardcoreFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FocusModeHardcoreCollector(collector))
    }
}
