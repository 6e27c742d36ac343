/*
 * Records the step count under STEPS_NOT_SYNCED, overwriting the previously stored count.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.stepsNotSyncedEdit(steps: Int) {
    this[PreferencesKeys.STEPS_NOT_SYNCED] = steps
}
