/*
 * Turns each upstream Preferences snapshot into the IntercomDataModel decoded from the JSON string
 * under PreferencesKeys.INTERCOM_INFO, or null. Every snapshot produces exactly one emission, so
 * writes to unrelated keys re-emit the same model.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import com.dravinix.domain.models.IntercomDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class IntercomDataFlow(
    private val upstream: Flow<Preferences>
): Flow<IntercomDataModel?> {

    override suspend fun collect(collector: FlowCollector<IntercomDataModel?>) {
        upstream.collect { preferences ->
            val intercomInfo = preferences[PreferencesKeys.INTERCOM_INFO]
            // Null or "" short-circuits to null, and only non-empty text reaches the decoder.
            if (intercomInfo.isNullOrEmpty()) {
                collector.emit(null)
            } else {
                // Malformed stored JSON is treated as missing
                val decoded = try {
                    Json.decodeFromString<IntercomDataModel>(intercomInfo)
                } catch(_: SerializationException) {
                    // Only SerializationException is caught, so other exceptions from the decoder
                    // reach the collector.
                    null
                }
                collector.emit(decoded)
            }
        }
    }
}
