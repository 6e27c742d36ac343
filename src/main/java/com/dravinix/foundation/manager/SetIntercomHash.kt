/*
 * Stores the given hash under the intercom hash key, replacing any prior value.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setIntercomHash(hash: String) {
    this[PreferencesKeys.INTERCOM_HASH] = hash
}
