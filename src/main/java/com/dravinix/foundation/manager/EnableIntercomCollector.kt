/*
 * Maps each Preferences value to its ENABLE_INTERCOM flag for the downstream collector, emitting
 * false when the key is absent; a value that is not a Preferences fails the cast.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class EnableIntercomCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[PreferencesKeys.ENABLE_INTERCOM] ?: false)
    }
}
