/*
 * Sets only the authenticator-app MFA flag to the given value; the other MFA keys stay as stored.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

class UpdateMfaEnableAuthenticatorEdit(
    private val enable: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.IS_MFA_AUTH_APP_ENABLED] = enable
    }
}
