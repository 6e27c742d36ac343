/*
 * Records as a boolean whether email verification is needed, in the given preferences.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

internal fun writeEmailVerificationNeeded(preferences: MutablePreferences, isNeeded: Boolean) {
    preferences[PreferencesKeys.IS_EMAIL_VERIFICATION_NEEDED] = isNeeded
}
