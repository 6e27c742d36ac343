/*
 * Replaces the stored download list with the whole given track list encoded as one JSON string; an
 * empty list is stored as an empty JSON array, not removed.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences
import com.dravinix.domain.models.TrackModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class UpdateListTrackModelEdit(
    private val data: List<TrackModel>,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.USER_DOWNLOAD_FILE] = Json.encodeToString(data)
    }
}
