/*
 * Encodes the intercom model to JSON with the default Json instance and stores the string under
 * the intercom info key, so readers must decode it back.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences
import com.dravinix.domain.models.IntercomDataModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun MutablePreferences.setIntercomInfo(intercomInfo: IntercomDataModel) {
    val jsonString = Json.encodeToString<IntercomDataModel>(intercomInfo)
    this[PreferencesKeys.INTERCOM_INFO] = jsonString
}
