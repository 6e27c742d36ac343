/*
 * Presents a Preferences flow as an Int flow by wrapping each downstream collector in a
 * LastStepsSyncedCollector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastStepsSyncedFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(LastStepsSyncedCollector(collector))
    }
}
