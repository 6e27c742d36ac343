/*
 * Cold Boolean flow: collecting it subscribes to the upstream preferences and forwards each
 * snapshot's remove-rings flag to the caller.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveRingsFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(RemoveRingsCollector(collector))
    }
}
