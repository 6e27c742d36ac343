/*
 * Stores the given flag under IS_TOPICS_V2, replacing any value stored before.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.topicsV2Edit(isTopicsV2: Boolean) {
    this[PreferencesKeys.IS_TOPICS_V2] = isTopicsV2
}
