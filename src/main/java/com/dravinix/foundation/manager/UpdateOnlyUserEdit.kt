/*
 * Replaces the stored user info with the given user serialized to JSON, and writes no other key.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences
import com.dravinix.domain.models.UserModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class UpdateOnlyUserEdit(
    private val user: UserModel,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.USER_INFO] = Json.encodeToString(user)
    }
}
