/*
 * Stores the given code string under the primary device sync key.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setPrimaryDeviceSync(code: String) {
    this[PreferencesKeys.PRIMARY_DEVICE_SYNC] = code
}
