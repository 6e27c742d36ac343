package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Sets [PreferencesKeys.ENABLE_COMMENTING] status to the app's Preferences Data store
 */
inline fun MutablePreferences.setEnableReplyComments(enable: Boolean) {
    // Writes to ENABLE_COMMENTING, the same key the commenting flag uses, not a reply-specific
    // key.
    return set(PreferencesKeys.ENABLE_COMMENTING, enable)
}
