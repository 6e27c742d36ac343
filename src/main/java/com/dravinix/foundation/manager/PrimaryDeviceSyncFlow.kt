/*
 * Presents a Preferences flow as a String flow by wrapping each downstream collector in a
 * PrimaryDeviceSyncCollector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrimaryDeviceSyncFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(PrimaryDeviceSyncCollector(collector))
    }
}
