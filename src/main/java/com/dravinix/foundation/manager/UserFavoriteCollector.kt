/*
 * Emits the stored favorite string for each preferences snapshot, or the empty JSON array "[]"
 * when the key is unset.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserFavoriteCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result = value[PreferencesKeys.USER_FAVORITE] ?: "[]"
        collector.emit(result)
    }
}
