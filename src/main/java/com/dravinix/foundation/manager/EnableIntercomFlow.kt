/*
 * Presents a Preferences flow as a Boolean flow, where each collect call collects the source
 * through a new EnableIntercomCollector, one flag per snapshot.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnableIntercomFlow(
    private val source: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(EnableIntercomCollector(collector))
    }
}
