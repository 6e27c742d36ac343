/*
 * Derives whether the Fitbit option is hidden from the JSON Fitbit model stored in preferences,
 * emitting one value per snapshot.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.Preferences
import com.dravinix.domain.models.setting.FitbitModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class FitbitOptionHiddenCollector(
    private val downstream: FlowCollector<Boolean?>
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val fitbitModel = value[PreferencesKeys.FITBIT_MODEL]
        // A model with showFitbitOption true emits false. A missing or empty model emits null,
        // which is distinct from both true and false.
        val result =
            if (fitbitModel != null && fitbitModel.isNotEmpty()) {
                !Json.decodeFromString<FitbitModel>(fitbitModel).showFitbitOption
            } else {
                null
            }
        downstream.emit(result)
    }
}
