/*
 * Adapts a DailyRingModel? collector so it can receive Preferences directly: the
 * PreferencesKeys.RINGS_LAST_DATA JSON in each emitted snapshot is decoded and forwarded.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import com.dravinix.domain.models.rings.DailyRingModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

internal class RingsLastDataCollector(
    private val collector: FlowCollector<DailyRingModel?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val json = value[PreferencesKeys.RINGS_LAST_DATA]
        val result = if (json.isNullOrEmpty()) {
            null
        } else {
            try {
                // Decoding as a nullable type means the stored text "null" also yields null rather
                // than an exception.
                Json.decodeFromString<DailyRingModel?>(json)
            } catch(_: SerializationException) {
                null
            }
        }
        collector.emit(result)
    }
}
