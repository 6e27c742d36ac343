/*
 * Maps each preferences snapshot to the remove-rings flag and emits it downstream, defaulting to
 * false when the key is unset.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class RemoveRingsCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result = value[PreferencesKeys.REMOVE_RINGS] ?: false
        collector.emit(result)
    }
}
