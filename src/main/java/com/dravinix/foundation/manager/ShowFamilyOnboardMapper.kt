/*
 * Maps each Preferences snapshot to one Boolean for the wrapped collector, emitting false whenever
 * the SHOW_FAMILY_ONBOARD key is unset.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ShowFamilyOnboardMapper(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesKeys.SHOW_FAMILY_ONBOARD] ?: false)
    }

}
