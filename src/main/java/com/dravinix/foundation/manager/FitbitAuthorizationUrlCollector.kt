/*
 * Emits the stored Fitbit authorization URL for each preferences snapshot by decoding the
 * JSON-serialized Fitbit model kept under one key.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import com.dravinix.domain.models.setting.FitbitModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class FitbitAuthorizationUrlCollector(
    private val downstream: FlowCollector<String>
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val fitbitModel = value[PreferencesKeys.FITBIT_MODEL]
        // Null or empty stored text gives an empty string. decodeFromString throws on text it
        // cannot parse, and the exception propagates out of emit.
        val result =
            if (fitbitModel != null && fitbitModel.isNotEmpty()) {
                Json.decodeFromString<FitbitModel>(fitbitModel).fitbitAuthorizationUrl
            } else {
                ""
            }
        downstream.emit(result)
    }
}
