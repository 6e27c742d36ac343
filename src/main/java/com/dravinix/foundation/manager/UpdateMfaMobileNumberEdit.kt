/*
 * Saves a new MFA phone number and marks phone MFA enabled in the same edit, so the two keys
 * change together.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

class UpdateMfaMobileNumberEdit(
    private val number: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.MFA_MOBILE_NUMBER] = number
        preferences[PreferencesKeys.IS_MFA_PHONE_ENABLED] = true
    }
}
