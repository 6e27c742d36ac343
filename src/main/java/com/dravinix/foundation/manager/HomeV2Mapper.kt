/*
 * Maps each Preferences snapshot to one Boolean for the wrapped collector, emitting false whenever
 * the IS_HOME_V2 key is unset.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class HomeV2Mapper(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesKeys.IS_HOME_V2] ?: false)
    }

}
