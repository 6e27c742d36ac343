/*
 * Cold String flow: each collect subscribes upstream and forwards every snapshot's stored favorite
 * string through the favorite collector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFavoriteFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UserFavoriteCollector(collector))
    }
}
