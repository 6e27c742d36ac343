/*
 * Stores the activity rings flag, replacing any earlier value under its key.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

inline fun MutablePreferences.setEnableActivityRings(isEnabled: Boolean) {
    return set(PreferencesKeys.ENABLE_ACTIVITY_RINGS, isEnabled)
}
