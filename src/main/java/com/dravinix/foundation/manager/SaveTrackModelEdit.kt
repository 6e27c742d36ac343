/*
 * Builds a preferences edit that appends a track to the JSON-encoded download list under
 * USER_DOWNLOAD_FILE, decoding the stored list and re-encoding it whole. An empty or absent entry
 * starts a fresh list, and no duplicate check is made, so a track saved twice appears twice.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences
import com.dravinix.domain.models.TrackModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun saveTrackModelEdit(trackModel: TrackModel): suspend (MutablePreferences) -> Unit = { mutablePreferences: MutablePreferences ->
    val userDownloadFileString = mutablePreferences[PreferencesKeys.USER_DOWNLOAD_FILE] ?: ""
    var userDownloadFile: MutableList<TrackModel> =
        if (userDownloadFileString.isEmpty()) mutableListOf() else Json.decodeFromString<List<TrackModel>>(
            userDownloadFileString
        ).toMutableList()

    userDownloadFile.add(trackModel)

    mutablePreferences[PreferencesKeys.USER_DOWNLOAD_FILE] = Json.encodeToString(userDownloadFile)
}
