/*
 * Stores isHomeV2 under its Boolean key, replacing any earlier value.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

inline fun MutablePreferences.setHomeV2(isHomeV2: Boolean) {
    return set(PreferencesKeys.IS_HOME_V2, isHomeV2)
}
