/*
 * Turns each emitted Preferences snapshot into the FIXED_SESSION_DURATION Int and forwards it to
 * the wrapped collector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FixedSessionDurationCollector(private val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
    /**
     * When the key is absent, 0 is forwarded.
     */
    override suspend fun emit(value: Preferences) = collector.emit(value[PreferencesKeys.FIXED_SESSION_DURATION] ?: 0)
}
