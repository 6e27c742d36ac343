/*
 * Exposes a Boolean flow over a Preferences flow; each collect wraps the downstream collector in a
 * new TopicsV2Mapper.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicsV2Flow internal constructor(private val flow: Flow<Preferences>) :
    Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(TopicsV2Mapper(collector))
    }
}
