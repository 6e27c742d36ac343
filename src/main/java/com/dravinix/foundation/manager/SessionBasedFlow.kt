/*
 * Projects each upstream Preferences snapshot onto the IS_SESSION_BASED flag, emitting one Boolean
 * per snapshot.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionBasedFlow(
    private val upstream: Flow<Preferences>
): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A never-written key reads as false.
        upstream.collect { preferences ->
            collector.emit(preferences[PreferencesKeys.IS_SESSION_BASED] ?: false)
        }
    }
}
