/*
 * Exposes the show-rating-session flag as a Flow<Boolean>, routing upstream Preferences through a
 * new ShowRatingSessionCollector per collection.
 */
package com.dravinix.foundation.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class ShowRatingSessionFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ShowRatingSessionCollector(collector))
    }
}
