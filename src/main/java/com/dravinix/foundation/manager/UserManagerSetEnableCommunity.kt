package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Sets [PreferencesKeys.ENABLE_COMMUNITY] status to the app's Preferences Data store
 */
inline fun MutablePreferences.setEnableCommunity(enable: Boolean) {
    // Overwrites the previous flag; false is stored as a value rather than removing the key.
    return set(PreferencesKeys.ENABLE_COMMUNITY, enable)
}
