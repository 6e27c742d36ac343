/*
 * Sets the company key in a mutable preferences instance being edited.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

internal fun writeCompany(preferences: MutablePreferences, company: String) {
    preferences[PreferencesKeys.USER_INFO_COMPANY] = company
}
