/*
 * Maps each Preferences value to its SHOW_GMC_TAB flag for the downstream collector, so the tab
 * stays hidden until the key is stored.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ShowGmcTabCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[PreferencesKeys.SHOW_GMC_TAB] ?: false) // Pass default value
    }
}
