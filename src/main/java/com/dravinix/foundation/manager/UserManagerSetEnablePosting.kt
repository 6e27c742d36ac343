/*
 * Stores the posting flag, overwriting whatever value its key held before.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

inline fun MutablePreferences.setEnablePosting(enable: Boolean) {
    return set(PreferencesKeys.ENABLE_POSTING, enable)
}
