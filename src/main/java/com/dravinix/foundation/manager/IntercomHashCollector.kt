/*
 * Forwards the INTERCOM_HASH string from each Preferences value downstream, substituting an empty
 * string when the key is absent or unset.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IntercomHashCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[PreferencesKeys.INTERCOM_HASH] ?: "")
    }
}
