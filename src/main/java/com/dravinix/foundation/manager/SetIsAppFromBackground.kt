/*
 * Writes the given flag under the app-from-background key, overwriting any previous value.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setIsAppFromBackground(isAppFromBackground: Boolean) {
    this[PreferencesKeys.IS_APP_FROM_BACKGROUND] = isAppFromBackground
}
