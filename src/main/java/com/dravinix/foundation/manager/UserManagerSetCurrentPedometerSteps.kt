package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Sets the current pedometer steps to the App's Preferences Data store
 */
inline fun MutablePreferences.setCurrentPedometerSteps(steps: Int) {
    // Replaces the previous count with no range check, so negative values are stored as given.
    return set(PreferencesKeys.CURRENT_PEDOMETER_STEPS, steps)
}
