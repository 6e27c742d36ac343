/*
 * Serializes a FitbitModel to JSON with the default Json instance and keeps the text under one
 * String preferences key.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences
import com.dravinix.domain.models.setting.FitbitModel
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Sets [PreferencesKeys.FITBIT_MODEL] to the App's Preferences Data store
 */
inline fun MutablePreferences.setFitbitConfig(fitbitModel: FitbitModel) {
    // Each call overwrites the whole stored JSON.
    return set(
        key = PreferencesKeys.FITBIT_MODEL,
        Json.encodeToString(serializer = serializer<FitbitModel>(), value = fitbitModel)
    )
}
