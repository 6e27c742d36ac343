/*
 * Turns each Preferences snapshot into the stored focus-mode grace period and passes it
 * downstream, using 10 when the key is absent.
 */
package com.dravinix.foundation.manager

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class FocusModeGracePeriodCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        downstream.emit(preferences[PreferencesKeys.FOCUS_MODE_SETTINGS_GRACE_PERIOD] ?: 10)
    }
}
