/*
 * Maps each emitted preferences snapshot to the end-session chime flag and forwards it downstream,
 * emitting true when the key is unset.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class EndSessionChimeCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result = value[PreferencesKeys.FOCUS_MODE_SETTINGS_IS_END_SESSION_CHIME] ?: true
        collector.emit(result)
    }
}
