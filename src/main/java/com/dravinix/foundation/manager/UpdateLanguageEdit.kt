/*
 * Saves the chosen language, copies it to the subtitle locale only when one is already set, and
 * mirrors it onto the user manager.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.first

class UpdateLanguageEdit(
    private val language: String,
    private val userManager: UserManager,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.USER_LANGUAGE] = language

        //set subtitle Locale
        if (userManager.subtitleLocale.first().isNotEmpty()) {
            preferences[PreferencesKeys.USER_SUBTITLE_LOCALE] = language
        }

        userManager.language = language
    }
}
