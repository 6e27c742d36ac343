/*
 * Builds a preferences edit that appends a track to the JSON-encoded favorites list under
 * USER_FAVORITE. It decodes the stored list first, then writes the whole list back. A missing or
 * empty entry starts a new list, and no duplicate check is made, so saving the same track twice
 * stores it twice.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences
import com.dravinix.domain.models.TrackModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun saveFavoriteTrackModelEdit(trackModel: TrackModel): suspend (MutablePreferences) -> Unit =
    { mutablePreferences: MutablePreferences ->
        val userFavoriteString = mutablePreferences[PreferencesKeys.USER_FAVORITE] ?: ""
        var userFavorite = if (userFavoriteString.isEmpty())
            mutableListOf<TrackModel>()
        else
            Json.decodeFromString<List<TrackModel>>(userFavoriteString).toMutableList()

        userFavorite.add(trackModel)

        mutablePreferences[PreferencesKeys.USER_FAVORITE] = Json.encodeToString(userFavorite)
    }
