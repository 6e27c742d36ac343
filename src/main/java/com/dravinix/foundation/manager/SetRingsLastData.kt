/*
 * Encodes the daily ring model to JSON and saves it under the last rings data key, overwriting the
 * previous snapshot.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences
import com.dravinix.domain.models.rings.DailyRingModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun MutablePreferences.setRingsLastData(data: DailyRingModel) {
    val jsonString = Json.encodeToString(data)
    this[PreferencesKeys.RINGS_LAST_DATA] = jsonString
}
