/*
 * Stores whether the rating session should show, overwriting any previous value with the given
 * flag.
 */
package com.dravinix.foundation.manager

import androidx.datastore.preferences.core.MutablePreferences

class UpdateShowRatingSessionEdit(
    private val show: Boolean,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.SHOW_RATING_SESSION] = show
    }
}
