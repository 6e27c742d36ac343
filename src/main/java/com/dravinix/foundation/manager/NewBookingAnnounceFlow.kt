/*
 * Exposes the NewBookingAnnounceModel kept as JSON under
 * PreferencesKeys.NEW_BOOKING_ANNOUNCE_MODEL as a flow that follows upstream Preferences, emitting
 * one nullable model per snapshot. No state is held between snapshots, so each one is decoded from
 * scratch.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import com.dravinix.domain.models.NewBookingAnnounceModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class NewBookingAnnounceFlow(
    private val upstream: Flow<Preferences>
): Flow<NewBookingAnnounceModel?> {

    override suspend fun collect(collector: FlowCollector<NewBookingAnnounceModel?>) {
        upstream.collect { preferences ->
            val value = preferences[PreferencesKeys.NEW_BOOKING_ANNOUNCE_MODEL]
            // A missing or empty entry emits null, the same result as undecodable JSON below.
            if (value.isNullOrEmpty()) {
                collector.emit(null)
            } else {
                // Malformed stored JSON is treated as missing
                val decoded = try {
                    Json.decodeFromString<NewBookingAnnounceModel>(value)
                } catch(_: SerializationException) {
                    null
                }
                collector.emit(decoded)
            }
        }
    }
}
