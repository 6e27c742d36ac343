/*
 * Sets the premium flag in the preferences being edited, then rewrites the stored JSON user so its
 * paid field matches. It suspends until the manager's user flow emits its first value, which is
 * the model that gets copied.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

import com.dravinix.domain.models.UserModel

import kotlinx.coroutines.flow.first
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal suspend fun MutablePreferences.updateUserPremium(
    manager: UserManager,
    isPremium: Boolean
) {
    this[PreferencesKeys.USER_IS_PREMIUM] = isPremium
    // Keep the serialized user model in sync with the flag.
    manager.user.first().let { user: UserModel ->
        val updatedUser: UserModel = user.copy(isPaidUser = isPremium)
        this[PreferencesKeys.USER_INFO] = Json.encodeToString(updatedUser)
    }
}
