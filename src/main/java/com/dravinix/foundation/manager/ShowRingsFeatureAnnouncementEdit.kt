/*
 * Stores the given flag under SHOW_RINGS_FEATURE_ANNOUNCEMENT, replacing whatever value was there
 * before.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.showRingsFeatureAnnouncementEdit(show: Boolean) {
    this[PreferencesKeys.SHOW_RINGS_FEATURE_ANNOUNCEMENT] = show
}
