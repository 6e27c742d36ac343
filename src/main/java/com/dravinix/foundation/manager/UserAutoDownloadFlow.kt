/*
 * Exposes the auto-download flag as a Flow<Boolean>, routing upstream Preferences through a new
 * UserAutoDownloadCollector on every collect call.
 */
package com.dravinix.foundation.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class UserAutoDownloadFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UserAutoDownloadCollector(collector))
    }
}
