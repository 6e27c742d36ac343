/*
 * Builds a preferences edit block that stores the given flag under REMOVE_RINGS, overwriting any
 * earlier value.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

fun removeRingsEdit(remove: Boolean): suspend (MutablePreferences) -> Unit = { mutablePreferences: MutablePreferences ->
    mutablePreferences[PreferencesKeys.REMOVE_RINGS] = remove
}
