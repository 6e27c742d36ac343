/*
 * Gives a Flow of Boolean by collecting the Preferences flow through a
 * UserFlowWithManagerCollector built from the downstream collector and the given UserManager.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFlowWithManager(private val flow: Flow<Preferences>, private val manager: UserManager) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collection gets a new adapter, but all of them share the same manager instance.
        return flow.collect(UserFlowWithManagerCollector(collector, manager))
    }
}
