/*
 * Presents a Preferences flow as an Int flow by wrapping each downstream collector in a
 * StepsNotSyncedCollector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StepsNotSyncedFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(StepsNotSyncedCollector(collector))
    }
}
