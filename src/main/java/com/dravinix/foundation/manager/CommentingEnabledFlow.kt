/*
 * Exposes ENABLE_COMMENTING as a Flow of Boolean by collecting the Preferences flow through a
 * CommentingEnabledCollector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommentingEnabledFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
    /**
     * A new adapter is made on each collect, and one Boolean goes out per upstream snapshot,
     * repeats included.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) { return flow.collect(CommentingEnabledCollector(collector)) }
}
