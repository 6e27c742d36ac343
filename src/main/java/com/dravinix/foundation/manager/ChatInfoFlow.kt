/*
 * Maps each Preferences snapshot from upstream to the ChatInfo stored as JSON under
 * PreferencesKeys.CHAT_INFO, emitting one value per snapshot. Collecting this flow collects
 * upstream afresh, and unchanged snapshots still re-emit.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import com.dravinix.domain.models.ChatInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class ChatInfoFlow(
    private val upstream: Flow<Preferences>
): Flow<ChatInfo?> {

    override suspend fun collect(collector: FlowCollector<ChatInfo?>) {
        upstream.collect { preferences ->
            val chatInfo = preferences[PreferencesKeys.CHAT_INFO]
            // An absent key and an empty string both yield null without attempting a decode.
            if (chatInfo.isNullOrEmpty()) {
                collector.emit(null)
            } else {
                // Malformed stored JSON is treated as missing
                val decoded = try {
                    Json.decodeFromString<ChatInfo>(chatInfo)
                } catch(_: SerializationException) {
                    null
                }
                collector.emit(decoded)
            }
        }
    }
}
