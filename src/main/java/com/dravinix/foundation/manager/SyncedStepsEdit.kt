/*
 * Saves the step count under LAST_STEPS_SYNCED, overwriting any earlier stored count.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.syncedStepsEdit(steps: Int) {
    this[PreferencesKeys.LAST_STEPS_SYNCED] = steps
}
