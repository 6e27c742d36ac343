/*
 * Builds a preferences edit block that stores the given flag under SHOW_FAMILY_ONBOARD, replacing
 * any previous value.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

fun saveShowFamilyOnboardEdit(showFamilyOnBoard: Boolean): suspend (MutablePreferences) -> Unit = {
    mutablePreferences: MutablePreferences ->
    mutablePreferences[PreferencesKeys.SHOW_FAMILY_ONBOARD] = showFamilyOnBoard
}
