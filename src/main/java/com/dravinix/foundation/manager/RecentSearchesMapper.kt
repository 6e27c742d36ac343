/*
 * Decodes the recent searches stored as one JSON string from each Preferences snapshot.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class RecentSearchesMapper(private val collector: FlowCollector<List<String>>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key or empty string yields emptyList without decoding; malformed JSON throws
        // from decodeFromString into the collecting coroutine.
        collector.emit(value[PreferencesKeys.RECENT_SEARCHES]?.takeIf { it.isNotEmpty() }?.let {
            Json.decodeFromString<List<String>>(it)
        } ?: emptyList())
    }

}
