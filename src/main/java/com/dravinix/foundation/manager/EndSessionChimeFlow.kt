/*
 * Cold Boolean flow: each collect subscribes to the upstream preferences and wraps the caller's
 * collector so every snapshot becomes a chime flag.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EndSessionChimeFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(EndSessionChimeCollector(collector))
    }
}
