/*
 * Exposes a flow of recent search strings over a Preferences flow; each collect wraps the
 * downstream collector in a new RecentSearchesMapper.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentSearchesFlow internal constructor(private val flow: Flow<Preferences>) :
    Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        flow.collect(RecentSearchesMapper(collector))
    }
}
