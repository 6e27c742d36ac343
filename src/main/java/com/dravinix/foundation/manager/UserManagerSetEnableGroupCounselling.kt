package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Sets [PreferencesKeys.ENABLE_GROUP_COUNSELLING] status to the app's Preferences Data store
 */
inline fun MutablePreferences.setEnableGroupCounselling(enable: Boolean) {
    // Each call replaces the stored flag, and false keeps the key present.
    return set(PreferencesKeys.ENABLE_GROUP_COUNSELLING, enable)
}
