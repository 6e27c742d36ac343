/*
 * Emits the stored user id from each preferences snapshot, or an empty string when the id key is
 * absent.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UserIdCollector(private val downstream: FlowCollector<String>):
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferencesKeys.USER_INFO_ID] ?: "")
    }
}
