/*
 * Emits the stored reminder string for each preferences snapshot, substituting an empty string
 * when the key is unset.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserReminderCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result = value[PreferencesKeys.USER_REMINDER] ?: ""
        collector.emit(result)
    }
}
