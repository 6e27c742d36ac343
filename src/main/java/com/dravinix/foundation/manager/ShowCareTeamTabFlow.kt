/*
 * Presents a Preferences flow as a Boolean flow, where each collect call collects the source
 * through a new ShowCareTeamTabCollector, one flag per snapshot.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowCareTeamTabFlow(
    private val source: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ShowCareTeamTabCollector(collector))
    }
}
