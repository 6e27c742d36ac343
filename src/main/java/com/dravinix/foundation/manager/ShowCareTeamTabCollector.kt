/*
 * Maps each Preferences value to its SHOW_CARE_TEAM_TAB flag for the downstream collector,
 * emitting false when the key is absent or unset.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ShowCareTeamTabCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[PreferencesKeys.SHOW_CARE_TEAM_TAB] ?: false)
    }
}
