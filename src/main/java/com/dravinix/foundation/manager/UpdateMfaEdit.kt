/*
 * Copies the MFA state into preferences in one edit, writing every flag and the phone number each
 * time so no stale value survives.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences
import com.dravinix.domain.models.setting.MFAModel

class UpdateMfaEdit(
    private val mfa: MFAModel,
    private val isNeedMFAAuthentication: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // A missing authenticator or phone section stores false, and a missing phone or number
        // stores an empty string.
        preferences[PreferencesKeys.IS_MFA_AUTH_APP_ENABLED] = mfa.authenticator?.isEnabled ?: false
        preferences[PreferencesKeys.IS_MFA_PHONE_ENABLED] = mfa.phone?.isEnabled ?: false
        preferences[PreferencesKeys.MFA_MOBILE_NUMBER] = mfa.phone?.number ?: ""
        preferences[PreferencesKeys.IS_MFA_AUTHENTICATION_NEEDED] = isNeedMFAAuthentication
    }
}
