/*
 * Maps each Preferences value to its SHOW_MESSAGES_TAB flag for the downstream collector, emitting
 * false for snapshots in which the key was never written.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ShowMessagesTabCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[PreferencesKeys.SHOW_MESSAGES_TAB] ?: false) // Pass default value
    }
}
