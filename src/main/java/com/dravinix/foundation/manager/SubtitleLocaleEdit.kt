/*
 * Saves the locale string under USER_SUBTITLE_LOCALE, replacing any previously stored locale.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.subtitleLocaleEdit(locale: String) {
    this[PreferencesKeys.USER_SUBTITLE_LOCALE] = locale
}
