/*
 * Sets the therapist flag in the preferences being edited and rewrites the stored JSON user with
 * the same value. It suspends on the manager's user flow and copies the first model it emits
 * before serializing it.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

import com.dravinix.domain.models.UserModel

import kotlinx.coroutines.flow.first
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal suspend fun MutablePreferences.updateUserTherapist(
    manager: UserManager,
    isTherapist: Boolean
) {
    this[PreferencesKeys.USER_IS_THERAPIST] = isTherapist
    // Keep the serialized user model in sync with the flag.
    manager.user.first().let { user: UserModel ->
        val updatedUser: UserModel = user.copy(isTherapist = isTherapist)
        this[PreferencesKeys.USER_INFO] = Json.encodeToString(updatedUser)
    }
}
