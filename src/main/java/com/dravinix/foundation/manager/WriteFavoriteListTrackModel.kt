/*
 * Serializes the favorite track list to a JSON string and stores it under one preferences key,
 * replacing any earlier list.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences
import com.dravinix.domain.models.TrackModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal fun writeFavoriteListTrackModel(preferences: MutablePreferences, data: List<TrackModel>) {
    preferences[PreferencesKeys.USER_FAVORITE] = Json.encodeToString(data)
}
