/*
 * Turns each Preferences snapshot into the focus-mode hardcore flag and passes it downstream,
 * using true when the key is absent.
 */
package com.dravinix.foundation.manager

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class FocusModeHardcoreCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        downstream.emit(preferences[PreferencesKeys.FOCUS_MODE_SETTINGS_IS_HARDCORE] ?: true)
    }
}
