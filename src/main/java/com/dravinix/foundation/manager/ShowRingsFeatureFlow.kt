/*
 * Presents a Preferences flow as a Boolean flow by wrapping each downstream collector in a
 * ShowRingsFeatureCollector, together with the UserManager it reads.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowRingsFeatureFlow(private val upstream: Flow<Preferences>, private val manager: UserManager
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ShowRingsFeatureCollector(collector, manager))
    }
}
