/*
 * Stores the fixed session duration as an Int, overwriting any earlier value.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

inline fun MutablePreferences.setFixedSessionDuration(duration: Int) {
    return set(PreferencesKeys.FIXED_SESSION_DURATION, duration)
}
