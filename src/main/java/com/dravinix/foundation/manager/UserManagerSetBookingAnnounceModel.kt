/*
 * Encodes a NewBookingAnnounceModel as JSON text with the default Json instance and writes it to
 * one preferences key inside a DataStore edit block.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences
import com.dravinix.domain.models.NewBookingAnnounceModel
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Sets [NewBookingAnnounceModel] values to the app Preferences Data store
 */
inline fun MutablePreferences.setBookingAnnounceModel(
    newBookingAnnounceModel: NewBookingAnnounceModel
) {
    // The key has to hold a String, and any earlier text under it is replaced.
    return set(key = PreferencesKeys.NEW_BOOKING_ANNOUNCE_MODEL,
        Json.encodeToString(serializer = serializer<NewBookingAnnounceModel>(), value = newBookingAnnounceModel))
}
