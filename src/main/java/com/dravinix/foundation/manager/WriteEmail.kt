/*
 * Stores the email string under its key in the given preferences.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

internal fun writeEmail(preferences: MutablePreferences, email: String) {
    preferences[PreferencesKeys.USER_EMAIL] = email
}
