/*
 * Writes a new access token under its own key and into the stored JSON user record.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences
import com.dravinix.domain.models.UserModel
import kotlinx.coroutines.flow.first
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal suspend fun UserManager.writeAccessToken(token: String, preferences: MutablePreferences) {
    preferences[PreferencesKeys.USER_INFO_ACCESS_TOKEN] = token
    // Suspends for the user flow's first value, then re-encodes it with the token replaced.
    preferences[PreferencesKeys.USER_INFO] = Json.encodeToString(user.first().copy(accessToken = token))
}
