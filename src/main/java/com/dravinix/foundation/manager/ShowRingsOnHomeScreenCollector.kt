/*
 * Extracts the show-rings-on-home-screen flag from each preferences snapshot for a downstream
 * collector.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ShowRingsOnHomeScreenCollector(
    private val downstream: FlowCollector<Boolean>
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key defaults to false, so downstream never sees null.
        val enabled = value[PreferencesKeys.SHOW_RINGS_ON_HOME_SCREEN] ?: false
        downstream.emit(enabled)
    }
}
