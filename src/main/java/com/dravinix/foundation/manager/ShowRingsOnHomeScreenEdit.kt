/*
 * Stores the given flag under SHOW_RINGS_ON_HOME_SCREEN, replacing any earlier value.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.showRingsOnHomeScreenEdit(show: Boolean) {
    this[PreferencesKeys.SHOW_RINGS_ON_HOME_SCREEN] = show
}
